/*
 * Contract for a model that builds the home-screen menu.
 */
package com.selmenex.tjt.mvp.model;

public interface HomeMenuModel {
    public void createHomeMenu();
}
