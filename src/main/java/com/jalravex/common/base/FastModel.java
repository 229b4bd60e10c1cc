/*
 * Implements the model by building a FastApi client on each call through RetrofitCreateHelper and
 * applying RxHelper.rxSchedulerHelper to every returned Observable. postData sends a prebuilt body
 * to a caller-given path on the base URL. uploadHeadImg and uploadFeil choose the normal or Demo
 * endpoint by HttpUtils.isRelease, and uploadFeil targets the photo URL instead of the base URL.
 * No request is sent until the returned Observable is subscribed.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.request.UploadFileRequestBody;
import com.jalravex.common.helper.RetrofitCreateHelper;
import com.jalravex.common.helper.RxHelper;
import com.jalravex.common.helper.utils.FastHttpUtils;
import com.jalravex.common.utils.HttpUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class FastModel implements FastContract.IModel {
    @Override
    public Observable<JSONObject> postData(RequestBody body, String api) {
        return RetrofitCreateHelper.createApi(FastApi.class, FastHttpUtils.getBaseUrl())
                .postData(api, body)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<JSONObject> uploadHeadImg(String reg, String s, String k, String l) {
        // Both branches hit the same URL and path; only the interface method that is called
        // differs.
        if (HttpUtils.isRelease) {
            return RetrofitCreateHelper.createApi(FastApi.class, FastHttpUtils.getBaseUrl())
                    .uploadHeadImg(reg, s, k, l).compose(RxHelper.rxSchedulerHelper());
        } else {
            return RetrofitCreateHelper.createApi(FastApi.class, FastHttpUtils.getBaseUrl())
                    .uploadHeadImgDemo(reg, s, k, l).compose(RxHelper.rxSchedulerHelper());
        }
    }

    @Override
    public Observable<JSONObject> uploadFeil(Map<String, Object> params, File file, UploadFileRequestBody.ProgressListener listener) {
        Map<String, RequestBody> Bodys = new HashMap<>();
        UploadFileRequestBody requestBody = new UploadFileRequestBody(file, listener);
        // The key injects a filename into the part header: Retrofit writes name="KEY", so the key
        // avatar"; filename="a.jpg yields name="avatar"; filename="a.jpg". file must be non-null
        // for getName.
        Bodys.put("avatar\"; filename=\"" + file.getName(), requestBody);
        if (HttpUtils.isRelease) {
            return RetrofitCreateHelper.createApi(FastApi.class, FastHttpUtils.getPhotoUrl())
                    .uploadFile(params, Bodys)
                    .compose(RxHelper.rxSchedulerHelper());
        } else {
            return RetrofitCreateHelper.createApi(FastApi.class, FastHttpUtils.getPhotoUrl())
                    .uploadFileDemo(params, Bodys)
                    .compose(RxHelper.rxSchedulerHelper());
        }

    }

}
