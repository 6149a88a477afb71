/*
 * One house-valuation order held as read-only text fields. status tells which of housePrice and
 * assessReason applies.
 */
package com.selmenex.tjt.bean;

public class HousePriceHistoryBean {

    private String orderNo;
    /**
     * "0" pending, "1" valued (housePrice set), "2" rejected (assessReason set).
     */
    private String status;
    /**
     * Meaningful only when status is "1".
     */
    private String housePrice;
    /**
     * Meaningful only when status is "2", giving why the valuation was refused.
     */
    private String assessReason;
    private String address;
    /**
     * The area is kept as text, exactly as received.
     */
    private String square;
    private String createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public String getAssessReason() {
        return assessReason;
    }

    public String getAddress() {
        return address;
    }

    public String getSquare() {
        return square;
    }

    public String getCreateTime() {
        return createTime;
    }
}
