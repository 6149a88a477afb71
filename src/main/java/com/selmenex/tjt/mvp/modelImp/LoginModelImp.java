/*
 * Implements LoginModel by answering a login after a 500 ms delay with a success callback to the
 * OnUserLoginListener supplied at construction.
 */
package com.selmenex.tjt.mvp.modelImp;

import android.content.Context;
import android.os.Handler;

import com.selmenex.tjt.bean.UserBean;
import com.selmenex.tjt.mvp.model.LoginModel;

/**
 * 登录账户操作Model
 */

public class LoginModelImp implements LoginModel {
    OnUserLoginListener onUserLoginListener;
    Context context;

    public LoginModelImp(Context context) {
        this.context = context;
    }

    public LoginModelImp(OnUserLoginListener onUserLoginListener, Context context) {
        this.onUserLoginListener = onUserLoginListener;
        this.context = context;
    }

    public LoginModelImp(OnUserLoginListener onUserLoginListener) {
        this.onUserLoginListener = onUserLoginListener;
    }

    public interface OnUserLoginListener {
        void onSuccess(UserBean user);

        void onFailure();
    }


    @Override
    public void login(String userName, String password) {

        // new Handler() binds to the calling thread's Looper, so login must be called on a thread
        // that has one, such as the main thread. The callback then runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onUserLoginListener != null)
                    onUserLoginListener.onSuccess(new UserBean("呵呵", "123"));
            }
        }, 500);
    }


}
