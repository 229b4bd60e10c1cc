/*
 * Builds encrypted request payloads. toRequestParams copies the caller's map into a JSON envelope
 * and AES-encrypts it, then toOuterParams wraps the ciphertext in a JSON request body.
 * uploadPhotos builds a fixed set of photo fields for the current user, adds the file encoded as
 * Base64, and returns the encrypted JSON as a string.
 */
package com.jalravex.common.base.request;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalravex.common.base.entety.UserInfoEntity;
import com.jalravex.common.utils.LogUtils;
import com.jalravex.common.utils.aes.AESUtils;
import com.jalravex.common.utils.aes.Base64Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IParams implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int SITE_ID = 1;

    public static RequestBody toRequestParams(Map<String, Object> map) {
        JSONObject params = new JSONObject();
        // A null map does not cause an error; it produces an empty P object.
        if (map != null) {
            List<String> listString = new ArrayList<String>(map.keySet());
            for (int i = 0, size = listString.size(); i < size; i++) {
                params.put(listString.get(i), map.get(listString.get(i)));
            }
        }
        // The envelope has the shape {"P": caller fields, "T": "json"}, and this whole string is
        // what gets encrypted.
        JSONObject p = new JSONObject();
        p.put("P", params);
        p.put("T", "json");
        String content = p.toString();
        String aes = AESUtils.getInstance().encrypt(content);
        // The plain envelope is logged; only the encrypted form is sent.
        LogUtils.json(p.toJSONString());
        return toOuterParams(aes);
    }

    private static RequestBody toOuterParams(String content) {
        JSONObject params = new JSONObject();
        params.put("ref", "app");
        params.put("reg", content);
        // Despite its name, mediaType holds the JSON body text, for example
        // {"ref":"app","reg":"<ciphertext>"}.
        String mediaType = params.toJSONString();
        LogUtils.json(mediaType);
        return RequestBody.create(mediaType, MediaType.parse("application/json; charset=utf-8"));
    }

    public static String uploadPhotos(String friendPath) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("UniqueID", UUID.randomUUID());
        params.put("UserName", "admin");
        params.put("Password", "<password>");
        params.put("SiteID", "1");
        // The ID comes from the stored user info and is sent as a string.
        params.put("ID", "" + UserInfoEntity.getUserInfo().getUserID());
        try {
            // If reading or encoding the file throws, the stack trace is printed and the payload
            // is still encrypted and returned, without a Photo entry.
            params.put("Photo", Base64Utils.encodeBase64File(friendPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("Type", "Users");
        params.put("TPP", "北京");
        Gson gson = new Gson();
        String json = gson.toJson(params);
        return AESUtils.getInstance().encrypt(json);
    }
}
