package com.selmenex.tjt.mvp.view;

/**
 * Contract for saving agent info from member id and city code, with message callbacks for both
 * outcomes.
 */
public interface SaveAgentInfoView {

    String getMid();
    String getCityCode();

    void onSaveAgentSuccess(String mag);

    void onSaveAgentError(String mag);
}
