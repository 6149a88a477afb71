/*
 * Turns order status codes into display text from string resources, then collapses accepted and
 * not-accepted variants into two labels.
 */
package com.selmenex.tjt.config;

import android.support.annotation.NonNull;

import com.selmenex.tjt.R;
import com.selmenex.tjt.activity.App;

public class OrderStatusHelp {
    /**
     * Checks 已接 before 未接, so a text holding both reads 已接单. An empty string contains neither and
     * is returned unchanged.
     */
    public static String getStatusDesc(String status) {
        String orderStatus = getString(status);
        if (orderStatus.contains("已接")) {
            orderStatus = "已接单";
        } else if (orderStatus.contains("未接")) {
            orderStatus = "未接单";
        }
        return orderStatus;
    }

    @NonNull
    private static String getString(String status) {
        // Calls equals on each literal, so a null status is handled and falls through to "" like
        // "8". Needs App.getInstance() to return a live instance for resource lookup.
        return "0".equals(status) ? App.getInstance().getResources().getString(R.string.draft) :
                "1".equals(status) ? App.getInstance().getResources().getString(R.string.has_been_submitted) :
                        "7".equals(status) ? App.getInstance().getResources().getString(R.string.existing_customer_manager)
                                : "3".equals(status) ? App.getInstance().getResources().getString(R.string.bind_order_no_accept) :
                                "4".equals(status) ? App.getInstance().getResources().getString(R.string.allocation_order_no_accept) :
                                        "5".equals(status) ? App.getInstance().getResources().getString(R.string.bind_order_accept) :
                                                "6".equals(status) ? App.getInstance().getResources().getString(R.string.allocation_order_accept) :
                                                        "";
    }
}
