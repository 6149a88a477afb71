package com.selmenex.tjt.bean;

import android.os.Bundle;

/**
 * Menu entry holding two int ids, a target action byte and an optional Bundle.
 */
public class HomeMenuBean {


    public int imageId;

    public int stringsId;

    public byte targetAction;

    public Bundle bundle;

    public HomeMenuBean(int imageId, int stringsId, byte targetAction) {
        this.imageId = imageId;
        this.stringsId = stringsId;
        this.targetAction = targetAction;
    }

    /**
     * targetAction stays 0 and bundle stays null unless assigned later.
     */
    public HomeMenuBean(int imageId, int stringsId) {
        this.imageId = imageId;
        this.stringsId = stringsId;
    }

}
