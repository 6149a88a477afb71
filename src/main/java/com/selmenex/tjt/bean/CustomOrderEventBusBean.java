/*
 * Carries a customer order status string to any subscriber of this type on the default EventBus.
 */
package com.selmenex.tjt.bean;

import de.greenrobot.event.EventBus;

public class CustomOrderEventBusBean {

    public String status;

    public CustomOrderEventBusBean(String status) {
        this.status = status;
    }

    public static void notifyCustomOrderChange(String status) {
        EventBus.getDefault().post(new CustomOrderEventBusBean(status));
    }
}
