/*
 * Callback reporting a current progress value together with its maximum.
 */
package com.selmenex.tjt.view.progress;

public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
