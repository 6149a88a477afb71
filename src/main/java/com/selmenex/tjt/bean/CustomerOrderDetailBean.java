/*
 * Customer-side order detail record whose getAmount formats the stored amount through TextUtil.
 */
package com.selmenex.tjt.bean;

import com.selmenex.tjt.utils.TextUtil;

import java.util.List;

public class CustomerOrderDetailBean {

    public String agentName;
    public String amount;
    public String status;
    public String agentPhone;
    public String city;
    public String address;
    public String buildSquare;
    public String buildType;
    public String period;
    public List<String> houseCertificate;

    public String getAmount() {
        String amaount_show = "";
        try {
            // Divides by 10000 with integer truncation, so "99999" gives 9; null or unparsable
            // amounts are caught and return an empty string.
            amaount_show = TextUtil.moneyPaser3(String.valueOf(Integer.valueOf(amount) / 10000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amaount_show;
    }
}
