/*
 * A map pre-filled with default request fields, so callers only add the entries specific to their
 * request; each new instance gets its own random UniqueID.
 */
package com.jalravex.common.base.request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class RequestVoid extends HashMap<String, Object> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String SP;

    public Object P;

    public RequestVoid() {
        this.put("UniqueID", UUID.randomUUID());
        this.put("UniqueKey", "");
        this.put("UserID", "0");//用户ID
        this.put("UserName", "admin");
        this.put("Password", "<password>");
        this.put("Reference", "");
        this.put("Language", "zh");
        this.put("UserIP", "192.168.1.208");
    }
}
