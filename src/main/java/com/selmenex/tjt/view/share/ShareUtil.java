/*
 * Builds a ShareDialog, shows it for the entity at once, and returns it to the caller.
 */
package com.selmenex.tjt.view.share;

import android.content.Context;

public class ShareUtil {


    public static ShareDialog share(Context context,IShareEntity iShareEntity) {
    ShareDialog shareDialog = new ShareDialog(context);
    shareDialog.showShareDialog(iShareEntity);
    return shareDialog;
  }

}
