package com.jalravex.common.base.request;

import com.google.gson.Gson;
import com.jalravex.common.utils.LogUtils;
import com.jalravex.common.utils.aes.AESUtils;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps an OkHttp request body so that an upload reports its progress. writeTo routes the
 * delegate's bytes through a counting sink, which calls the listener after each chunk and closes
 * the stream once the listener's stop flag is set. The body comes either from a file, with a MIME
 * type guessed from the file name, or from an existing body. getHttpParams builds the encrypted
 * fields that go with an upload, and the type constants name the target category.
 */
public class UploadFileRequestBody extends RequestBody {
    private final RequestBody mRequestBody;
    private final ProgressListener mProgressListener;
    /**
     * Set on each writeTo call and closed from inside the counting sink when a cancel is
     * requested.
     */
    private BufferedSink bufferedSink;

    public static final String FILE_TYPE_USERS = "Users";
    public static final String FILE_TYPE_COMPANIES = "Companies";
    public static final String FILE_TYPE_SHOPS = "Shops";
    public static final String FILE_TYPE_BEACHES = "Beaches";
    public static final String FILE_TYPE_RESTAURANTS = "Restaurants";

    public static final String FILE_TYPE_EXCEL = "GamaExcel";
    public static final String FILE_TYPE_PDF = "GamaPDF";
    public static final String FILE_TYPE_WORD = "GamaWord";
    public static final String FILE_TYPE_VOICE = "GamaVoice";
    public static final String FILE_TYPE_PHOTO = "GamaPhoto";
    public static final String FILE_TYPE_VIDEO = "GamaVideo";

    public static abstract class ProgressListener {
        /**
         * Set to true from outside to cancel the upload; the sink resets it before calling
         * onCancel.
         */
        public boolean mIsStop = false; //取消定义标志位

        public abstract void onProgress(long bytesWritten, long contentLength, boolean done);

        public abstract void onCancel(long bytesWritten, long contentLength, boolean done);
    }

    public UploadFileRequestBody(File file, ProgressListener progressListener) {
        // The MIME type is taken from the file name, and the delegate reads the file itself when
        // the body is written.
        this.mRequestBody = RequestBody.create(guessMimeType(file.getName()), file);
        this.mProgressListener = progressListener;
    }

    /**
     * 根据文件名，获取文件类型
     */
    private MediaType guessMimeType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        // For example, "a#b.png" is looked up as "ab.png".
        fileName = fileName.replace("#", "");   //去掉文件名中的#号
        String contentType = fileNameMap.getContentTypeFor(fileName);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }

    public UploadFileRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.mRequestBody = requestBody;
        this.mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Every write by the delegate passes through the counting sink before it reaches the real
        // sink.
        bufferedSink = Okio.buffer(sink(sink));
        mRequestBody.writeTo(bufferedSink);
        // Flushing pushes the buffered remainder through the counting sink, so the last progress
        // call sees the full count.
        bufferedSink.flush();
    }

    //监听进度
    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {

            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);

                // The length is fetched on the first chunk; a body that reports 0 is queried again
                // on every chunk.
                if (contentLength == 0) {
                    //get ContentLength
                    contentLength = contentLength();
                }


                // For example, a 3000-byte file written as 2048 and then 952 bytes reports (2048,
                // 3000, false) and then (3000, 3000, true).
                bytesWritten += byteCount;
                if (mProgressListener != null) {
                    mProgressListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }

                // This is checked after the progress call, so a listener can request a stop from
                // inside onProgress.
                if (mProgressListener != null && mProgressListener.mIsStop) {
                    // Clearing the flag first means one stop request triggers onCancel only once.
                    mProgressListener.mIsStop = false;
                    mProgressListener.onCancel(bytesWritten, contentLength, bytesWritten == contentLength);
                    // Closing the buffered sink created in writeTo ends the upload stream.
                    bufferedSink.close();
                }
            }
        };
    }


    /**
     * Serializes the inner fields, such as the type and destID, with Gson, logs and encrypts them,
     * and returns outer fields that hold the ciphertext under reg together with fixed s, k and l
     * values.
     */
    public static HashMap<String, Object> getHttpParams(String type, String destID) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("UniqueID", UUID.randomUUID());
        params.put("UserName", "admin");
        params.put("Password", "<password>");
        params.put("SiteID", "1");
        params.put("ID", destID);
        params.put("Type", type);
        params.put("TPP", "北京");

        Gson gson = new Gson();
        String json = gson.toJson(params);
        LogUtils.e("上传图片的reg", json);

        String aes = AESUtils.getInstance().encrypt(json);

        HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("reg", aes);
        requestParams.put("s", "256");
        requestParams.put("k", "");
        requestParams.put("l", "");

        return requestParams;
    }
}
