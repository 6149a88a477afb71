/*
 * Runtime method annotation naming the HTTP verb that the getHttpModel proxy dispatches on; when
 * the value is omitted it defaults to POST.
 */
package com.selmenex.tjt.utils.httpAnnotation.annotation;

import com.selmenex.tjt.utils.httpAnnotation.enums.HttpMethodType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpMethod {
    HttpMethodType value() default HttpMethodType.POST;
}
