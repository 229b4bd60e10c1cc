/*
 * Declares Retrofit endpoints that return RxJava Observables of fastjson JSONObject. There is a
 * multipart file upload with query parameters, a form-encoded photo upload with four fields, and a
 * generic JSON POST whose path is supplied at call time. Each upload has a Demo twin that is bound
 * to exactly the same path.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface FastApi {

    /**
     * These path constants repeat the literals used in the annotations below, so changing a
     * constant does not change any endpoint.
     */
    String fiel = "/TinaNurse/AstinaWS.asmx/WSUploadFile";

    String photo = "/TinaNurse/AstinaWS.asmx/WSPhoto";

    String PHOTO_DEMO = "/TinaNurse/AstinaWS.asmx/WSPhoto";

    String FIEL_DEMO = "/TinaNurse/AstinaWS.asmx/WSUploadFile";

    @POST("/TinaNurse/AstinaWS.asmx/WSUploadFile")
    @Multipart
    Observable<JSONObject> uploadFile(@QueryMap Map<String, Object> maps, @PartMap Map<String, RequestBody> params);

    @POST("/TinaNurse/AstinaWS.asmx/WSUploadFile")
    @Multipart
    Observable<JSONObject> uploadFileDemo(@QueryMap Map<String, Object> maps, @PartMap Map<String, RequestBody> params);

    @POST("/TinaNurse/AstinaWS.asmx/WSPhoto")
    @FormUrlEncoded
    Observable<JSONObject> uploadHeadImg(@Field("reg") String reg, @Field("s") String s, @Field("k") String k,
                                         @Field("l") String l);

    @POST("/TinaNurse/AstinaWS.asmx/WSPhoto")
    @FormUrlEncoded
    Observable<JSONObject> uploadHeadImgDemo(@Field("reg") String reg, @Field("s") String s,
                                             @Field("k") String k, @Field("l") String l);

    /**
     * With encoded = true, the caller's path is inserted without percent-encoding, so any slashes
     * in it stay path separators; the body is sent as given, under a JSON content type.
     */
    @POST("{param}")
    @Headers("Content-Type:application/json")
    Observable<JSONObject> postData(@Path(value = "param", encoded = true) String string, @Body RequestBody body);

}
