/*
 * Marker annotation for classes only, kept at runtime for reflection and inherited by subclasses.
 * It carries no values.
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
public @interface FullScreen {
}
