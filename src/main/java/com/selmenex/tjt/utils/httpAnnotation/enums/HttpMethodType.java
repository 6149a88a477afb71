/*
 * HTTP verbs an endpoint annotation can name; UPLOAD sits beside POST and GET.
 */
package com.selmenex.tjt.utils.httpAnnotation.enums;

public enum HttpMethodType {
    POST, GET,UPLOAD;
}
