/*
 * Inherited runtime annotation for classes that holds an ActivityInfo orientation constant. When
 * no value is given, orientation is SCREEN_ORIENTATION_PORTRAIT.
 */
package com.dalrilio.honghuahui.annotation;

import android.content.pm.ActivityInfo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenOrientation {
    int orientation() default ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
}
