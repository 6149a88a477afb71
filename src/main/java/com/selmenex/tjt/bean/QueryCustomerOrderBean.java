package com.selmenex.tjt.bean;

/**
 * Declares no fields or methods.
 */
public class QueryCustomerOrderBean {
}
