/*
 * Marks a proxied method parameter as the request parameters (a Map or JsonObject) or as the
 * BaseView.
 */
package com.selmenex.tjt.utils.httpAnnotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Param {
}
