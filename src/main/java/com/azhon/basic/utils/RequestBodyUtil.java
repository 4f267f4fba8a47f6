/*
 * Builds OkHttp request bodies from lists, maps and JSON strings, and signs parameter maps. Lists
 * are serialized with the shared GsonUtils.gson. Maps become a key=value& form body. makeSign
 * returns a new map with lowercased keys, a random nonce and an uppercase double-MD5 signature.
 */
package com.azhon.basic.utils;

import android.util.Log;

import com.azhon.basic.utils.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RequestBodyUtil {

    /**
     * 将列表转化成json格式的请求体
     */
    public static RequestBody getRequestBodyList(List object) {
        String json = null;
        // json stays null when GsonUtils.gson has not been set.
        if (GsonUtils.gson != null) {
            json = GsonUtils.gson.toJson(object);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        return requestBody;
    }


    /**
     * requestbody 格式为:application/x-www-form-urlencoded; charset=utf-8
     */
    public static RequestBody getRequestBody(Map map) {
        StringBuffer buffer = new StringBuffer();

        if (map != null && map.size() > 0) {
            Set<Map.Entry> entrys = map.entrySet();
            Object key;
            Object value;
            for (Map.Entry entry : entrys) {
                key = entry.getKey();
                value = entry.getValue();
                // Keys and values are written as their toString text without URL encoding, each
                // pair ending in &. For example, {a=1} gives "a=1&", and the final & is cut below.
                buffer.append(key).append("=").append(value).append("&");
            }

            String msg = buffer.substring(0, buffer.length() - 1);
            return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8")
                    , msg);
        }
        // A null or empty map yields an empty form body.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8")
                , "");
    }

    /**
     * 将json字符串转化成请求体
     */
    public static RequestBody getRequestBodyJson(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);
        return requestBody;
    }


    /**
     * 生成签名
     */

    public static HashMap<String, String> makeSign(Map<String, String> params) {

        // Writes a fresh random nonce into the caller's map, so params must be mutable and any
        // existing nonce is replaced.
        params.put("nonce", UUID.randomUUID().toString());

        ArrayList<String> list = new ArrayList<>();
        HashMap<String, String> map2 = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keys are lowercased, so two keys that differ only in case collapse into one entry,
            // and the one iterated later wins.
            map2.put(entry.getKey().toLowerCase(), params.get(entry.getKey()));
            list.add(entry.getKey().toLowerCase());
        }


        // Sorting fixes the concatenation order regardless of map order. For example, {b=2, a=1}
        // contributes a1b2, alongside the nonce entry.
        Collections.sort(list);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i) + map2.get(list.get(i)));
        }

        Log.e("请求", "" + sb);
        // The concatenation is uppercased and hashed, that lowercase hex is hashed again, and the
        // final hex is uppercased.
        String sign = MD5Util.toMD5EEncode(MD5Util.toMD5EEncode(sb.toString().toUpperCase())).toUpperCase();
        map2.put("sign", sign);

        Log.e("请求", map2.get("phone") + "&" + map2.get("nonce") + "&" + map2.get("sign"));
        // The returned map is new; the caller's map has gained only the nonce.
        return map2;
    }
}
