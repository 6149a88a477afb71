/*
 * Contract for a request model typed by bean T. The three requset overloads take the same view and
 * parameter map and differ only in the callback kind: single object, list, or default response.
 */
package com.selmenex.tjt.mvp.model;

import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

public interface BaseModel<T> {
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<T> iGetObjectResponse);

    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<T> getListResponse);

    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse);
}
