/*
 * Guards against repeated taps by disabling a view and re-enabling it 500 ms later through the
 * view's own Handler.
 */
package com.selmenex.tjt.utils;

import android.os.Handler;
import android.view.View;

import com.selmenex.tjt.R;

public class ViewClickDelayedUtil {

    /** 设置View延时点击可用**/
    public static void delayClickView(final View view){
        Handler handler = view.getHandler();
        // A view with no Handler, such as one not attached to a window, is left untouched and
        // stays enabled.
        if(handler != null) {
            Runnable r = (Runnable) view.getTag(R.id.runnable);
            view.setEnabled(false);
            if (r == null) {
                r = new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                };
                view.setTag(R.id.runnable, r);
            }
            handler.postDelayed(r, 500);
        }
    }
}
