/*
 * Hands out one shared ApiService, built on the first getInstance() call through the holder class
 * using BaseApi's Retrofit setup and BASE_URL, which this class does not declare.
 */
package com.zenvira.tender.api;

import com.azhon.basic.retrofit.BaseApi;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {
    public static final String TAG = "Api";

    // 延迟初始化的单例持有类
    public static class ApiHolder {
        private static Api api = new Api();
        /**
         * This line must stay below api because static initializers run in text order; in the
         * other order, initRetrofit would be called on a null api.
         */
        private static final ApiService apiService = api.initRetrofit(BASE_URL).create(ApiService.class);

        private ApiHolder() {
        }
    }

    public static ApiService getInstance() {
        return ApiHolder.apiService;
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
