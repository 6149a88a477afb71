/*
 * Static helpers for package details, dial and install intents, the distribution channel and
 * manifest metadata. getChannel caches its result in the static channel field, and IS_DEBUG
 * chooses which metadata key getTDAppID reads.
 */
package com.selmenex.tjt.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.selmenex.tjt.manager.IntentManager;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppUtils {
    /**
     * Filled by getChannel only when a matching APK entry is found; null until then.
     */
    public static String channel;
    /**
     * When true, getTDAppID reads the TD_APP_ID_TEST key instead of TD_APP_ID.
     */
    public static boolean IS_DEBUG = false;

    /**
     * Returns null if the package manager can't find this package.
     */
    public static PackageInfo getAppInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo;
    }

    /**
     * 展示拨打电话窗口
     *
     * @param context  context
     * @param phomeNum 电话号码
     */
    public static void showPhoneDialog(Context context, String phomeNum) {
        Bundle bundle = new Bundle();
        // The number goes under KEY_PHONE_NUM; the dial action itself is chosen and started by
        // IntentManager.
        bundle.putString("KEY_PHONE_NUM", phomeNum);
        IntentManager.startIntent(context, IntentManager.INTENT_ACTION_DIAL, bundle);
    }

    /**
     * 安装APK
     *
     * @param context  context
     * @param filePath 路径
     */
    public static void installApk(Context context, String filePath) {
        Bundle bundle = new Bundle();
        // The file path goes under KEY_INSTALL_FILE_PATH for IntentManager's view action.
        bundle.putString("KEY_INSTALL_FILE_PATH", filePath);
        IntentManager.startIntent(context, IntentManager.INTENT_ACTION_VIEW, bundle);
    }

    /**
     * 获取Channel
     *
     * @param context
     * @return
     */
    public static String getChannel(Context context) {
        // A found channel is returned without reopening the APK.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        String ret = "";
        ZipFile zipfile = null;
        try {
            // Reads the app's own installed APK as a zip to look for the channel marker entry.
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Entry "META-INF/tuijiantong_abc" gives channel "abc"; only the first matching
                // entry is used.
                if (entryName.contains("META-INF/tuijiantong_")) {
                    ret = entryName;
                    channel = ret.replaceAll("META-INF/tuijiantong_", "");
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read error returns the default without setting channel, so the next call rescans;
            // the finally block still closes the zip.
            return "0001_360";
        } finally {
            // 关闭
            if (null != zipfile) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //默认值
        if (TextUtils.isEmpty(channel)) {
            // With no marker entry the default is returned and channel stays empty, so every later
            // call scans the APK again.
            return "0001_360";
        }
        return channel;
    }

    public static String getTDAppID(Context context) {
        String appId = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads from manifest meta-data; on NameNotFoundException the method returns "".
            appId = appInfo.metaData.getString(IS_DEBUG ? "TD_APP_ID_TEST" : "TD_APP_ID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appId;
    }

    public static String getAppVersionNumber(Context context) {
        String currentVersion = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            currentVersion = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentVersion;
    }
}
