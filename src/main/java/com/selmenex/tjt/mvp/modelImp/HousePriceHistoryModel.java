package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.bean.HousePriceHistoryBean;
import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

/**
 * Loads a list of HousePriceHistoryBean from member/queryEvaluationHistory. Requests go through
 * the list-callback overload, which delegates to HttpUtils.getJsonList.
 */
public class HousePriceHistoryModel implements BaseModel<HousePriceHistoryBean> {
    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetObjectResponse<HousePriceHistoryBean> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetListResponse<HousePriceHistoryBean> getListResponse) {
        // Passes true as getJsonList's first flag, where the other list models here pass false.
        HttpUtils.getJsonList(true, baseView, "member/queryEvaluationHistory", map, HousePriceHistoryBean.class, getListResponse);
    }

    @Override
    public void requset(BaseView baseView, Map<String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {

    }


}
