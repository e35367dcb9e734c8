/*
 * Runtime field annotation with four resource id slots (string, dimen, color and drawable), each
 * defaulting to -1 when not set.
 */
package com.dalrilio.honghuahui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 资源注解
 */
@Inherited
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Resource {
    int string() default -1;
    int dimen() default -1;
    int color() default -1;
    int drawable() default -1;
}
