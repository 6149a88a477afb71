package com.selmenex.tjt.mvp.view;

/**
 * Generic result callback whose onSuccess takes a plain Object, so the type parameter does not
 * constrain the result.
 */
public interface ResultView<T> {
    void onSuccess(Object object);

    void onError(String erro);
}
