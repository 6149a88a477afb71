/*
 * Derives a key string from the app's own signing certificate: it reads the first package
 * signature and parses it as an X.509 certificate. It then cuts the modulus digits out of the
 * public key's text form. getNetWorkSignKey caches the result in a static field.
 */
package com.selmenex.tjt.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class ApkKeyUtil {
    /**
     * Cache for getNetWorkSignKey; it stays empty until a lookup yields a non-empty key.
     */
    public static String netWorkSignKey = "";

    /**
     * 获取请求网络时候的公钥
     *
     * @return
     */
    public static String getNetWorkSignKey(Context context) {

        // An empty result is stored but fails this check, so a failed lookup is retried on every
        // call.
        if (!TextUtil.isNull(netWorkSignKey)) {
            return netWorkSignKey;
        }
        String pubKey = getApkSignaturePubKey(context);
        netWorkSignKey = formatPubSignKey(pubKey);
        return netWorkSignKey;
    }

    /**
     * 获取Apk签名公钥
     */
    public static String getApkSignaturePubKey(Context context) {
        String pubKey = "";
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is used, even if the package has several.
            Signature sign = packInfo.signatures[0];
            pubKey = parseSignature(sign.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pubKey;
    }

    /**
     * 解析签名
     */
    private static String parseSignature(byte[] signature) {
        String pubKey = "";
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            // On a CertificateException the method returns "", which formatPubSignKey turns into
            // "".
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signature));
            // The key's toString text is what formatPubSignKey parses, so its layout decides the
            // output.
            pubKey = cert.getPublicKey().toString();
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return pubKey;
    }

    /**
     * 格式化公钥
     */
    public static String formatPubSignKey(String pubKey) {
        /**
         * modulus
         */
        String keyStr = "";
        if (pubKey == null || "".equals(pubKey))
            return keyStr;
        // The offset of 7 skips exactly the word "modulus".
        int index = pubKey.indexOf("modulus");
        if (index != -1) {
            keyStr = pubKey.substring(index + 7);
            // For a text like "modulus: ab cd,\npublic exponent: 3", the tail ": ab cd,\npublic
            // exponent: 3" becomes ":abcdpublicexponent:3".
            keyStr = keyStr.replace(" ", "").replace("\n", "").replace(",", "");
            int idx = keyStr.indexOf("public");
            // Drops the first remaining character and cuts before "public", giving "abcd" above;
            // if "public" is absent, idx is -1 and substring throws
            // StringIndexOutOfBoundsException.
            keyStr = keyStr.substring(1, idx);
        }
        return keyStr;
    }
}
