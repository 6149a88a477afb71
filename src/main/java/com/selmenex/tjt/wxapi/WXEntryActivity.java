/*
 * Adds nothing to WXCallbackActivity; it only places that callback activity in the wxapi package.
 */
package com.selmenex.tjt.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity  extends WXCallbackActivity {
}
