/*
 * Base for API holders. It builds a Retrofit instance with Gson conversion and RxJava2 call
 * adapters, and lets subclasses supply their own OkHttp client or fall back to one using the
 * NetConfig timeouts.
 */
package com.azhon.basic.retrofit;

import com.azhon.basic.utils.NetConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * desc    : Retrofit 的创建. 服务器地址取系统属性 tender.baseUrl (默认本机)
 */
public abstract class BaseApi {

    /**
     * Read once when the class loads, so setting the system property afterwards does not change
     * it.
     */
    public static final String BASE_URL = System.getProperty("tender.baseUrl", "http://localhost:8089/");

    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        // A null from setClient selects the default client; both timeouts are in seconds.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(NetConfig.OKHTTP_CONNECTTIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(NetConfig.OKHTTP_READTIMEOUT, TimeUnit.SECONDS)
                    .build();
        }
        // Retrofit's build rejects a baseUrl with a path that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 子类可提供自己的 OkHttpClient; 返回 null 时使用默认的
     */
    public abstract OkHttpClient setClient();
}
