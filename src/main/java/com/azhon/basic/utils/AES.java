/*
 * Encrypts a string with AES under a fixed 16-byte key and returns the ciphertext as Base64 text.
 * encode turns the input into UTF-8 bytes, gets the key spec from getKey, runs one doFinal in
 * encrypt mode and Base64-encodes the result. Any caught checked exception is printed and the
 * method returns null.
 */
package com.azhon.basic.utils;

import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    private static String Key = "REPLACE_WITH_KEY";

    @Nullable
    public static String encode(String pass) throws NullPointerException {
        try {
            SecretKeySpec key = getKey(Key);
            byte[] bytes = pass.getBytes("UTF8");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Padding fills the input out to whole 16-byte blocks: 5 bytes of input give 16 bytes
            // of ciphertext (24 Base64 characters), and 16 bytes give 32.
            bytes = cipher.doFinal(bytes);
            String encryptedString = Base64.encodeToString(bytes, Base64.NO_WRAP);
            return encryptedString;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 对密钥进行处理
    private static SecretKeySpec getKey(String strKey) throws UnsupportedEncodingException {

        // The fixed 16-byte array makes an AES-128 key. A shorter key string leaves trailing zero
        // bytes, and a longer one is cut off, e.g. a 20-byte string keeps only its first 16 bytes.
        byte[] arrBTmp = new byte[16];     //长度为16. 如果Key长度不是16，最终也会变成16
        Arrays.fill(arrBTmp, (byte) 0);

        byte[] arrB = strKey.getBytes("UTF-8");
        // 取Key的字节数组到arrBTmp中
        for (int i = 0; i < arrB.length && i < arrBTmp.length; i++) {
            arrBTmp[i] = arrB[i];
        }

        SecretKeySpec skeyspec = new SecretKeySpec(arrBTmp, "AES");

        return skeyspec;
    }
}
