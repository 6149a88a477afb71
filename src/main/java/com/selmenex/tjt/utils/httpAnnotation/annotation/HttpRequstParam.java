/*
 * Runtime method annotation describing a proxied request: the path that is sent and matched
 * against callback annotations, the bean class for parsing, a paging flag and the result shape.
 */
package com.selmenex.tjt.utils.httpAnnotation.annotation;

import com.selmenex.tjt.utils.httpAnnotation.enums.ResultType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpRequstParam {
    String urlPath();

    Class beanClass();

    boolean isPageing() default false;

    ResultType resultType() default ResultType.OBJECT;
}
