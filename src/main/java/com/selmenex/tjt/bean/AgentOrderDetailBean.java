/*
 * Agent-side order detail record, mostly raw strings; getAmount turns the stored amount into
 * display text through TextUtil.
 */
package com.selmenex.tjt.bean;

import com.selmenex.tjt.utils.TextUtil;

import java.util.List;

public class AgentOrderDetailBean {

    public String status;
    public String amount;
    public String customerName;
    public String customerPhone;
    public String customerManager;
    public String phone;
    public String city;
    public String address;
    public String buildSquare;
    public String buildType;
    public String period;
    public List<String> houseCertificate;

    public String getAmount() {
        String amaount_show = "";
        try {
            // Integer division by 10000 truncates, so "1250000" becomes 125 and "9999" becomes 0
            // before formatting. Null text, non-numeric text or text beyond int range throws, is
            // caught here, and leaves an empty string.
            amaount_show = TextUtil.moneyPaser3(String.valueOf(Integer.valueOf(amount) / 10000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amaount_show;
    }

    public String getBuildSquare() {
        return buildSquare;
    }
}
