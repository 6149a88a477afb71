/*
 * Contract through which a login presenter reads the entered user name and password; it declares
 * no result callbacks.
 */
package com.selmenex.tjt.mvp.view;

public interface LoginView {

    String getUserName();

    String getPassword();



}
