/*
 * Runtime-retained annotation carrying one required string value, allowed on fields, methods and
 * parameters.
 */
package com.selmenex.tjt.utils.httpAnnotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface UrlPath {
    String value();
}
