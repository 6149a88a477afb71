package com.selmenex.tjt.mvp.view;

import java.util.List;

/**
 * Contract for saving an agent order draft: the presenter reads each field from the screen,
 * including the house certificate list, and onSuccess receives an order id.
 */
public interface SaveAgentOrderDraftView {

    String getMid();

    String getType();

    String getAddress();
    String getCity();
    String getBuildType();

    String getBuildSquare();

    String getPeriod();

    String getAmount();

    String getOid();
    List<String> getHouseCertificate();
    void onSuccess(String oid);

    void onError(String erro);

}
