package com.selmenex.tjt.utils;

import java.util.List;

/**
 * Null-and-empty checks for lists and object arrays; null and zero-length inputs count as empty,
 * and each isNotEmpty is the exact negation of the matching empty check.
 */
public class ArraysUtils {

    public static boolean isEmpty(List argList) {
        return argList == null || argList.isEmpty();
    }
    public static boolean isNotEmpty(List argList) {
        return argList != null && !argList.isEmpty();
    }

    /**
     * list是否不为空
     * @param array
     * @return
     */
    public static boolean isNotEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    /**
     * Same result as isNotEmpty(Object[]) negated: true for null or zero length.
     */
    public static boolean isEmptyList(Object[] list) {
        if (list == null || list.length == 0) {
            return true;
        }
        return false;
    }

    /**
     * Gives the same answer as isEmpty(List), for any element type.
     */
    public static boolean isEmptyList(List<?> list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }
}
