/*
 * getInstance looks the base URL string up in a static map and, on a miss, builds a Retrofit with
 * its own OkHttpClient, creates the ApiManager proxy and stores the object, so later calls with
 * the same string reuse it for the life of the process.
 */
package com.dalrilio.honghuahui.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client per base URL. Responses are parsed by Gson into BaseResponse envelopes and
 * returned as RxJava 1 Observables.
 */
public class HttpUtil {
    /**
     * Keyed by the exact string, so addresses that differ only by a trailing slash get separate
     * clients; it is only touched inside the synchronized getInstance.
     */
    private static final Map<String, HttpUtil> instances = new HashMap<>();
    private ApiManager apiManager;

    private HttpUtil(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiManager = retrofit.create(ApiManager.class);
    }

    public static synchronized HttpUtil getInstance(String baseUrl) {
        HttpUtil httpUtil = instances.get(baseUrl);
        if (httpUtil == null) {
            httpUtil = new HttpUtil(baseUrl);
            instances.put(baseUrl, httpUtil);
        }
        return httpUtil;
    }

    public ApiManager getApiManager() {
        return apiManager;
    }
}
