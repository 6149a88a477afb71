package com.selmenex.tjt.utils;

/**
 * 通用工具类
 */
public class CommonUtils {
}
