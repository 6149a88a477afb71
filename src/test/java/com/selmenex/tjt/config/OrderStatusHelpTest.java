/*
 * Checks OrderStatusHelp.getStatusDesc for codes 0, 1, 7, 4 and 6, and that an unlisted code and
 * null both yield an empty string rather than throwing.
 */
package com.selmenex.tjt.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The order status shown in the order lists: each code's text, accepted / not accepted collapsed. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusHelpTest {

    @Test
    public void statusText() {
        assertEquals("草稿", OrderStatusHelp.getStatusDesc("0"));
        assertEquals("已提交", OrderStatusHelp.getStatusDesc("1"));
        assertEquals("已分配客户经理", OrderStatusHelp.getStatusDesc("7"));
        assertEquals("未接单", OrderStatusHelp.getStatusDesc("4"));
        assertEquals("已接单", OrderStatusHelp.getStatusDesc("6"));
        // Code 8 has no text and maps to "", the same as null on the next line.
        assertEquals("", OrderStatusHelp.getStatusDesc("8"));
        assertEquals("", OrderStatusHelp.getStatusDesc(null));
    }
}
