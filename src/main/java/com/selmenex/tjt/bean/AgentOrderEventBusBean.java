/*
 * Broadcasts agent order changes as typed events on the default greenrobot EventBus.
 */
package com.selmenex.tjt.bean;

import de.greenrobot.event.EventBus;

public class AgentOrderEventBusBean {

    public AgentActionEnum actionEnum;

    public enum AgentActionEnum {
        saveDraft,commitOrder,deleteOrder
    }

    /**
     * Builds a fresh event with the given action and posts it, so subscribers to this type read
     * actionEnum.
     */
    public static void notifyAgentOrderChange(AgentActionEnum actionEnum) {
        AgentOrderEventBusBean agentOrderEventBusBean = new AgentOrderEventBusBean();
        agentOrderEventBusBean.actionEnum = actionEnum;
        EventBus.getDefault().post(agentOrderEventBusBean);
    }
}
