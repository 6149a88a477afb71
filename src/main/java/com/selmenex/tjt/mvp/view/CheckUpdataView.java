/*
 * Callback contract for a version check, giving either the update bean or an error string.
 */
package com.selmenex.tjt.mvp.view;

import com.selmenex.tjt.bean.VersionUpdataBean;

public interface CheckUpdataView {
    void setUpdataBean(VersionUpdataBean updataBean);

    void getUpdataError(String data);


}
