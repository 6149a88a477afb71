/*
 * Runtime annotation whose class AnnotationUtil.instanseModle instantiates with a no-argument
 * constructor and stores in the annotated field.
 */
package com.selmenex.tjt.utils.httpAnnotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ClassModel {
    Class value();
}
