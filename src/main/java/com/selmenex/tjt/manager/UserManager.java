/*
 * Persists login state for two kinds of user in Store, keyed by the App instance, and fans out
 * login and city-change events to static listener lists. A mobile user is saved as its bean's
 * toString under "mobile_user" plus "mid"; a custom user goes under "custom_user", "csid" and
 * "mid". Saving either one removes the other's bean record, and the readers parse these strings
 * with Gson, so toString must produce JSON that Gson can read back. The stored "make_is_business"
 * flag read by isBusiness decides which record the city getters and notifyCityChange use.
 * Registered listeners stay in the static lists until they are unregistered.
 */
package com.selmenex.tjt.manager;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.selmenex.tjt.activity.App;
import com.selmenex.tjt.bean.CustomUserBean;
import com.selmenex.tjt.bean.MobileLoginBean;
import com.selmenex.tjt.datastore.Store;
import com.selmenex.tjt.mvp.view.BaseView;
import com.selmenex.tjt.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class UserManager {
    /**
     * Held statically for the process lifetime; registration skips entries already present by
     * equals.
     */
    static List<OnUserLoginListner> loginListners = new ArrayList<OnUserLoginListner>();
    static List<IOnCityChangeListener> iOnCityChangeListeners = new ArrayList<IOnCityChangeListener>();

    public static void saveMobileUser(MobileLoginBean mobileLoginBean) {
        Store.puts(App.getInstance(), "mobile_user", mobileLoginBean.toString());
        Store.puts(App.getInstance(), "mid", mobileLoginBean.mid);
        // Dropping the custom user's keys makes getUid return "" and getCustomUserBean yield no
        // bean afterwards.
        Store.remove(App.getInstance(), "custom_user");
        Store.remove(App.getInstance(), "csid");
    }

    /**
     * Leaves "make_is_business" and the saved account strings untouched.
     */
    public static void clearUserData() {
        Store.remove(App.getInstance(), "mobile_user");
        Store.remove(App.getInstance(), "mid");
        Store.remove(App.getInstance(), "csid");
        Store.remove(App.getInstance(), "custom_user");
    }

    public static void loginOut() {
        clearUserData();
        // Clears stored data before broadcasting, so receivers of SAFE_EXIT already see a
        // logged-out Store.
        App.getInstance().sendBroadcast(new Intent().setAction(BroadcastActionManager.SAFE_EXIT));
    }

    /**
     * 获得用户信息
     * 
     * @return
     */
    public static MobileLoginBean getMoblileUser() {
        // Returns null when nothing is stored; a Gson parse failure is caught and also yields
        // null.
        MobileLoginBean mobileLoginBean = null;
        try {
            String user = Store.gets(App.getInstance(), "mobile_user", "");
            if (TextUtil.isNull(user)) {
                return null;
            }
            mobileLoginBean = new Gson().fromJson(user, MobileLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mobileLoginBean;
    }

    /**
     * 获取mid
     * 
     * @return
     */
    public static String getMid() {
        return Store.gets(App.getInstance(), "mid", "");
    }

    /**
     * 获得用户的params city_code
     * 
     * @return
     */
    public static String getMobileCityCode() {
        String cityCode = "";
        try {
            // With no stored user, getMoblileUser returns null, and the NullPointerException is
            // caught, so "" is returned.
            cityCode = getMoblileUser().city_code;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityCode;
    }

    /**
     * A custom user (isBusiness true) reads areaCode; otherwise the mobile user's city_code is
     * read. Both paths give "" when no record exists.
     */
    public static String getCityCode() {
        String cityCode = "";
        try {
            if (isBusiness()) {
                cityCode = getCustomUserCityCode();
            } else {
                cityCode = getMobileCityCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityCode;

    }

    /**
     * 获得用户的city_name
     * 
     * @return
     */
    public static String getMobileCityName() {
        String cityName = "";
        try {
            cityName = getMoblileUser().city_name;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityName;
    }

    /**
     * 获得用户的uid
     * 
     * @return
     */
    public static String getUid() {
        return Store.gets(App.getInstance(), "csid", "");
    }

    public static void saveCustomUserBean(CustomUserBean customUserBean) {
        Store.puts(App.getInstance(), "custom_user", customUserBean.toString());
        Store.puts(App.getInstance(), "csid", customUserBean.uid);
        Store.puts(App.getInstance(), "mid", customUserBean.mid);
        Store.remove(App.getInstance(), "mobile_user");
    }

    /**
     * A parse failure is caught and yields null; callers below rely on catching the
     * NullPointerException from a missing bean.
     */
    public static CustomUserBean getCustomUserBean() {
        CustomUserBean customUserBean = null;
        try {
            String customUserStr = Store.gets(App.getInstance(), "custom_user", "");
            customUserBean = new Gson().fromJson(customUserStr, CustomUserBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customUserBean;
    }

    /**
     * 获得委托人城市code
     * 
     * @return
     */
    public static String getCustomUserCityCode() {
        String areaCode = "";
        try {
            areaCode = getCustomUserBean().areaCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return areaCode;
    }

    /**
     * 得到委托人城市名称
     * 
     * @return
     */
    public static String getCustomUserCityName() {
        String areaName = "";
        try {
            areaName = getCustomUserBean().areaName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return areaName;
    }

    /**
     * 变化城市
     */
    public static void notifyCityChange(String areaName, String areaCode) {
        // Writes the new area back through the save methods, which also rewrite "mid" and remove
        // the other user type's bean record. If no bean is stored, the NullPointerException is
        // caught before any listener runs. Listeners must not register or unregister inside
        // onCityChange: the for-each would then throw ConcurrentModificationException, and the
        // catch would silently skip the remaining listeners.
        try {
            boolean isBusiness = isBusiness();
            if (isBusiness) {
                CustomUserBean customUserBean = getCustomUserBean();
                customUserBean.areaCode = areaCode;
                customUserBean.areaName = areaName;
                saveCustomUserBean(customUserBean);
            } else {
                MobileLoginBean mobileLoginBean = getMoblileUser();
                mobileLoginBean.city_code = areaCode;
                mobileLoginBean.city_name = areaName;
                saveMobileUser(mobileLoginBean);
            }
            for (IOnCityChangeListener iOnCityChangeListener : iOnCityChangeListeners) {
                // Skips BaseView listeners whose context is an Activity that is finishing; every
                // other listener is notified in registration order.
                if (iOnCityChangeListener instanceof BaseView && ((BaseView) iOnCityChangeListener).getContext() instanceof Activity && ((Activity) ((BaseView) iOnCityChangeListener).getContext()).isFinishing()) {
                    continue;
                } else {
                    iOnCityChangeListener.onCityChange();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registCityChangeListener(IOnCityChangeListener iOnCityChangeListener) {
        boolean contains = iOnCityChangeListeners.contains(iOnCityChangeListener);
        if (!contains) {
            iOnCityChangeListeners.add(iOnCityChangeListener);
        }
    }

    public static void unRegistCityChangeListener(IOnCityChangeListener iOnCityChangeListener) {
        iOnCityChangeListeners.remove(iOnCityChangeListener);
    }

    public interface IOnCityChangeListener {
        void onCityChange();
    }

    /**
     * Needs a stored mobile user: unlike the getters it has no catch, so a missing user throws.
     * Only the exact string "1" counts as certified.
     */
    public static boolean isIdentity() {
        String cert_identity = getMoblileUser().cert_identity;
        if ("1".equals(cert_identity)) {
            return true;
        }
        return false;
    }

    /**
     * 得到城市名称
     * 
     * @return
     */
    public static String getCityName() {
        String string = "";
        try {
            if (isBusiness()) {
                // Every "市" is stripped from the custom user's area name, so "X市" becomes "X"; the
                // mobile user's city name is returned as stored.
                string = getCustomUserCityName().replace("市", "");
            } else {
                string = getMobileCityName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * 是否是委托人
     * 
     * @return
     */
    public static boolean isBusiness() {
        // Defaults to false, so a missing flag sends every caller down the mobile-user path.
        return Store.getsBoolean(App.getInstance(), "make_is_business", false);
    }

    /**
     * 注册用户登录的回调
     * 
     * @param customerLoginListner
     */
    public static void registLoginListener(OnUserLoginListner customerLoginListner) {
        // Uses equals, so registering the same listener twice keeps one entry and one callback.
        if (!loginListners.contains(customerLoginListner)) {
            loginListners.add(customerLoginListner);
        }
    }

    /**
     * 取消注册用户登录的回调
     * 
     * @param customerLoginListner
     */
    public static void unRegistLoginListener(OnUserLoginListner customerLoginListner) {
        loginListners.remove(customerLoginListner);
    }


    public static interface OnUserLoginListner {
        void onLogin();

        void onLoginError(String msg);
    }

    public static void noticeLogin() {
        // Notifies in registration order while holding the list's lock; a listener that throws
        // stops the loop for those after it.
        synchronized (loginListners) {
            for (OnUserLoginListner loginListner : loginListners) {
                loginListner.onLogin();
            }
        }

    }

    public static void noticeLoginError(String msg) {
        synchronized (loginListners) {
            for (OnUserLoginListner loginListner : loginListners) {
                loginListner.onLoginError(msg);
            }
        }
    }

    /**
     * These account strings use their own keys, which clearUserData does not remove, so they
     * survive loginOut.
     */
    public static void saveAgentAccount(String agentAccount) {        
        Store.puts(App.getInstance(), "agent_account", agentAccount);
    }

    public static String getAgentAccount() {       
        return Store.gets(App.getInstance(), "agent_account", "");
    }
    
    public static void saveCustomerAccount(String customerAccount) {       
        Store.puts(App.getInstance(), "customer_account", customerAccount);
    }

    public static String getCustomerAccount() {       
        return Store.gets(App.getInstance(), "customer_account", "");
    }
    
    public static void saveCurrentUserAccount(String account) {       
        Store.puts(App.getInstance(), "current_user_account", account);
    }

    public static String getCurrentUserAccount() {       
        return Store.gets(App.getInstance(), "current_user_account", "");
    }
}
