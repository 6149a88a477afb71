/*
 * Marks the proxied method parameter whose object receives results; its @ResponseOk and
 * @ResponseError methods are found reflectively.
 */
package com.selmenex.tjt.utils.httpAnnotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ResponseCallback {
}
