/*
 * Submits a quick evaluation by posting the parameter map to "member/quickEvaluation" through
 * HttpUtils.post, then reports back through the untyped default callback. The class is typed as
 * BaseModel<JSONObject>, yet its JSONObject-typed object and list overloads are empty.
 */
package com.selmenex.tjt.mvp.modelImp;

import com.selmenex.tjt.mvp.model.BaseModel;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.HttpUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：快捷评估接口
 */

public class QuickEvaluationModel implements BaseModel<JSONObject> {

    @Override
    public void requset(BaseView baseView, Map<String,String> map, HttpUtils.IGetObjectResponse<JSONObject> iGetObjectResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetListResponse <JSONObject> iGetListResponse) {

    }

    @Override
    public void requset(BaseView baseView, Map <String, String> map, HttpUtils.IGetDefultResponse iGetDefultResponse) {
        // No bean class is passed, so the reply is not mapped to a type here; the callback gets
        // whatever HttpUtils.post delivers.
        HttpUtils.post(baseView, "member/quickEvaluation", map, iGetDefultResponse);
    }

}
