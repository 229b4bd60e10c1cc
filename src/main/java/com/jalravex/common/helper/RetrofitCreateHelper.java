/*
 * One OkHttp client, with 20 s connect, 30 s read and 60 s write timeouts and the cache
 * interceptor, serves every API built here.
 */
package com.jalravex.common.helper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.jalravex.common.helper.okhttp.CacheInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit API of a base url: replies are read as fastjson objects and returned as
 * RxJava observables.
 */
public class RetrofitCreateHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new CacheInterceptor())
            .build();

    /**
     * Each call builds a new Retrofit for baseUrl; Retrofit rejects a base url whose path does not
     * end in '/', and HttpUtils' addresses do end in one.
     */
    public static <T> T createApi(Class<T> clazz, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }
}
