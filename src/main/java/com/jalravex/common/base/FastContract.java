package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.request.UploadFileRequestBody;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Groups the model, view and presenter types used for posting data and uploading files. The
 * presenter turns a parameter map and an api path into a model call that returns an Observable of
 * JSONObject. Results come back through the view's onSuccess or onError, each tagged with the
 * caller's extra string, so one view can tell several requests apart.
 */
public interface FastContract {


    interface IModel extends BaseModel {

        Observable<JSONObject> postData(RequestBody body, String api);

        Observable<JSONObject> uploadHeadImg(String reg, String s, String k,
                                             String l);

        Observable<JSONObject> uploadFeil(Map<String,Object> params, File file, UploadFileRequestBody.ProgressListener listener);
    }

    interface IView extends IBaseView {

        void onSuccess(JSONObject response, String extra);

        /**
         * The argument order is extra first, then message; FastPresenter passes the response code
         * in the extra slot.
         */
        void onError(String extra, String msg);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {

        public abstract void postData(Map<String, Object> params, String api, String extra);

        public abstract void postData(Map<String, Object> params, String api, String extra, boolean isShowDialog);
        public abstract void uploadHeadImg(String reg, String s, String k,
                                           String l, String extra);

        /**
         * extra is returned to the view unchanged, and listener is handed to the model together
         * with the file.
         */
        public abstract void getUplodFiel(Map<String, Object> params, File file, String extra, final UploadFileRequestBody.ProgressListener listener);

        public abstract void getUplodFiel(Map<String, Object> params, File file, String extra,boolean isShowDialog, final UploadFileRequestBody.ProgressListener listener);

    }
}
