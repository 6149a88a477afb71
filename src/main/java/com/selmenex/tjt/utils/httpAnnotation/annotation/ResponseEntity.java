/*
 * Runtime-retained marker annotation for method parameters; it declares no elements and carries no
 * value.
 */
package com.selmenex.tjt.utils.httpAnnotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ResponseEntity {
}
