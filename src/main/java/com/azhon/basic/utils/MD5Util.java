/*
 * Turns a string into its MD5 digest as a 32-character lowercase hex string. Null or empty input
 * returns an empty string.
 */
package com.azhon.basic.utils;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String toMD5EEncode(String string) {
        String algorithm = "md5";
        byte[] bytes;
        if (TextUtils.isEmpty(string)) {
            return "";
        } else {
            try {
                MessageDigest md5 = MessageDigest.getInstance(algorithm);
                bytes = md5.digest(string.getBytes());
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("没有这个md5算法！");
            }

            // BigInteger with signum 1 treats the digest as positive but drops leading zero
            // digits, which the loop below restores.
            String md5 = new BigInteger(1, bytes).toString(16);
            // 左侧补0到32位
            while (md5.length() < 32) {
                md5 = "0" + md5;
            }
            return md5;
        }
    }

}
