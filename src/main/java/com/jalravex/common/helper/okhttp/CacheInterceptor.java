/*
 * Sits in the OkHttp chain and passes each request on unchanged, returning the response exactly as
 * received.
 */
package com.jalravex.common.helper.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);
        return response;

    }
}
