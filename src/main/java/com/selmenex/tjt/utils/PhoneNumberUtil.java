package com.selmenex.tjt.utils;

public class PhoneNumberUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13-19.
     */
    public static boolean checkPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Replaces the characters from start to end (both included) with '*', e.g. an 18-digit ID
     * number with (2, 13) keeps the first 2 and the last 4.
     */
    public static String getMaskNum(String num, int start, int end) {
        StringBuilder sb = new StringBuilder(num);
        for (int i = start; i <= end && i < sb.length(); i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }
}
