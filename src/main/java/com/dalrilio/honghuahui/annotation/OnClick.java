/*
 * Runtime annotation for fields or methods that holds a view id and a parent view id, both -1 by
 * default, plus a methodName that also has a default.
 */
package com.dalrilio.honghuahui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 点击事件注解
 */
@Inherited
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int id() default -1;
    int parentViewId() default -1;
    String methodName() default "";
}
