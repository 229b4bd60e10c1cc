/*
 * Holds a list response's status, message and items; isSuccess is true only when status equals the
 * success status from FastHttpUtils.
 */
package com.jalravex.common.base.request;

import com.jalravex.common.helper.utils.FastHttpUtils;

import java.io.Serializable;
import java.util.List;

public class BaseListRequest<T> implements Serializable {
    public int status;
    public String message;
    public List<T> results;

    public boolean isSuccess(){
        return status == FastHttpUtils.getRequestSuccessStatus() ;
    }
}
