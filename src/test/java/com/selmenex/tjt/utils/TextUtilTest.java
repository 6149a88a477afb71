package com.selmenex.tjt.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The text rules the screens rest on: server "null" values, dialog text, evaluated prices. */
public class TextUtilTest {

    @Test
    public void nullTextCountsAsEmpty() {
        assertTrue(TextUtil.isNull(null));
        assertTrue(TextUtil.isNull(""));
        assertTrue(TextUtil.isNull("NULL"));
        assertFalse(TextUtil.isNull("0"));
    }

    /** CommonDialog shows its text through formatText. */
    @Test
    public void dialogTextIsHalfWidth() {
        assertEquals("[提示] 确定删除?OK!", TextUtil.formatText("  【提示】\u3000确定删除？ＯＫ！『』 "));
    }

    /** The evaluation history's prices: thousands grouped, two decimals, no price for "null". */
    @Test
    public void moneyIsGroupedWithTwoDecimals() {
        assertEquals("1,234,567.89", TextUtil.moneyPaser("1234567.891"));
        assertEquals("530.70", TextUtil.moneyPaser(5307000d / 10000 + ""));
        assertEquals("", TextUtil.moneyPaser("null"));
    }
}
