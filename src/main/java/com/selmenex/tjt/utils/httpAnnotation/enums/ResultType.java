/*
 * Says whether a response is mapped to one bean or to a list of beans.
 */
package com.selmenex.tjt.utils.httpAnnotation.enums;

public enum ResultType {
    OBJECT, LIST
}
