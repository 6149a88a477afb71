/*
 * Contract through which upload code gets local file paths and returns the uploaded URLs to the
 * screen.
 */
package com.selmenex.tjt.mvp.view;

import java.util.List;

public interface UploadView {
    List<String> getfilePaths();

    void retrunUrls(List<String> urls);

    boolean neeUpload();

    void noFileNeedUpload();
}
