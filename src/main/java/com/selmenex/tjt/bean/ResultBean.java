package com.selmenex.tjt.bean;

/**
 * Reply of an order action; callers only need that it succeeded.
 */
public class ResultBean {
}
