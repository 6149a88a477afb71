/*
 * Sends a named custom event to the TCAgent analytics SDK, then logs the event name.
 */
package com.selmenex.tjt.utils;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

public class TalkingDataUtil {

    public static void tcaGenEevent(Context context,String eventName){
        TCAgent.onEvent(context, eventName);
        LoggerUtils.infoN("tcaGenEevent", "事件名称:"+eventName);
    }
}
