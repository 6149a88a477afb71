/*
 * Contract for sending a registration text message to the entered phone and reporting the outcome
 * message.
 */
package com.selmenex.tjt.mvp.view;

public interface RegisterSendMsmView {

    String getPhone();
    void getMsmSuccess(String mag);

    void getMsmErro(String mag);
}
