package com.selmenex.tjt.bean;

import com.selmenex.tjt.config.OrderStatusHelp;
import com.selmenex.tjt.utils.TextUtil;

/**
 * Order list row whose getters format the amount and turn the status code into display text.
 */
public class OrderListBean {


    public String status;
    public String amount;
    public String id;
    public String period;
    public String createTime;

    public String getCreateTime() {
        return createTime;
    }


    public String getAmount() {
        String amaount_show = "";
        try {
            // No scaling here, unlike the detail beans: "1500" parses to 1500.0 and "1500.0" is
            // what gets formatted; bad or null input yields an empty string.
            amaount_show = TextUtil.moneyPaser3(String.valueOf(Double.valueOf(amount)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amaount_show;
    }


    public String getStatus() {
        // Looks up the code through OrderStatusHelp, so unknown codes come back as an empty
        // string.
        return OrderStatusHelp.getStatusDesc(status);
    }
}
