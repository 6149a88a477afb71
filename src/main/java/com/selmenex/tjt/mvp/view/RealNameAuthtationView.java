/*
 * Contract for a real-name check screen that supplies name, ID card number and member id and
 * receives a result message.
 */
package com.selmenex.tjt.mvp.view;

public interface RealNameAuthtationView {
    String getRealName();
    String getIdendtityCard();

    String getMid();

    void onAuthtationSuccess(String mag);

    void onAuthtationError(String mag);
}
