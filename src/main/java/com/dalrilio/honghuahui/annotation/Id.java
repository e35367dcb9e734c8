/*
 * Field annotation kept at runtime that holds a view id and a parent view id. Both default to -1
 * when not set.
 */
package com.dalrilio.honghuahui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控件注解
 */
@Inherited
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Id {
    int id() default -1;
    int parentViewId() default -1;
}
