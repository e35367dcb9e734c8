/*
 * Inherited runtime class annotation carrying a status bar color both as an int, color, defaulting
 * to -1, and as a string, sColor.
 */
package com.dalrilio.honghuahui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TranslucentStatusBar {
    int color() default -1;
    String sColor() default "";
}
