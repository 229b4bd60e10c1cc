/*
 * Holds a single-object response's status, message and result; isSuccess compares status with the
 * success status from FastHttpUtils.
 */
package com.jalravex.common.base.request;

import com.jalravex.common.helper.utils.FastHttpUtils;

import java.io.Serializable;

public class BaseRequest<T> implements Serializable {
    public int status;
    public String message;
    public T results;

    public boolean isSuccess(){
        return status == FastHttpUtils.getRequestSuccessStatus() ;
    }
}
