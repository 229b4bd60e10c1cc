/*
 * Reads fields out of API response JSON shaped as status, message and results using fastjson, and
 * turns entities back into JSON. Every method catches any exception, prints it and returns a fixed
 * fallback instead of throwing. Depending on the method, callers get -2, an empty string, the
 * unknown-error text, an empty JSON literal, an empty list or null.
 */
package com.jalravex.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CJSON extends JSON {
    public static final String STATUS = "status";//"status": 200    // 状态码
    public static final String MESSAGE = "message";//"message": "操作成功"    // 友好消息
    public static final String RESULTS = "results";//"results":     // 包含所有返回数据
    public static final String SHOPID = "ShopID";//ShopID

    /**
     * 获取状态status
     */
    public static int getStatus(String str) {
        // A missing status makes getInteger return null, whose unboxing throws inside the try, so
        // both unparsable input and an absent field give -2; {"status":200} gives 200.
        try {
            return JSON.parseObject(str).getInteger(STATUS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -2;
    }
    /**
     * 获取ShopID
     */
    public static String getShopid(String str) {
        try {
            return JSON.parseObject(str).getString(SHOPID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取消息message
     */
    public static String getMessage(String str) {
        try {
            // A missing message key returns null from getString; the fallback text appears only
            // when parsing fails, such as for null input.
            return JSON.parseObject(str).getString(MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知错误";
    }
    /**
     * 获取消息message
     */
    public static String getMessage(JSONObject str) {
        try {
            return str.getString(MESSAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知错误";
    }

    /**
     * 获取消息RESULTS
     */
    public static String getResults(JSONObject str) {
        try {
            // Falls back to the same unknown-error text as getMessage, unlike getResultsString,
            // which falls back to an empty string.
            return str.getString(RESULTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知错误";
    }

    /**
     * 获取字符串RESULTS（不是  RESULTS内部的数据转换成字符串）
     */
    public static String getResultsString(String str) {
        try {
            return JSON.parseObject(str).getString(RESULTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取数组RESULTS  不存在是  []
     */
    public static String getResultsList(String str) {
        try {
            // A missing results key makes getJSONArray return null, so toJSONString throws and the
            // method answers [].
            return JSON.parseObject(str).getJSONArray(RESULTS).toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "[]";
    }

    /**
     * 获取对象RESULTS  不存在是  {}
     */
    public static String getResults(String str) {
        try {
            // Same pattern as getResultsList: missing or non-object results give {}.
            return JSON.parseObject(str).getJSONObject(RESULTS).toJSONString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 获取对象RESULTS  不存在是 null
     */
    public static <T> T getResults(JSONObject str, Class<T> c) {
        T entity;
        try {
            // Round-trips results through a string to bind it to the class; a missing results key
            // ends in null.
            entity = JSON.parseObject(str.getJSONObject(RESULTS).toJSONString(), c);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取对象RESULTS 内部数据按key转为实体类  不存在是 null
     */
    public static <T> T getResults(JSONObject str, String key, Class<T> c) {
        T entity;
        try {
            // When results exists but key does not, getString yields null and parseObject of null
            // yields null, not an exception.
            entity = JSON.parseObject(str.getJSONObject(RESULTS).getString(key), c);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取 JSONArray RESULTS  不存在是空列表
     */
    public static <T> List<T> getResultsArray(JSONObject str, Class<T> c) {
        // The initial empty list is what comes back if anything in the chain throws.
        List<T> entity = new ArrayList<>();
        try {
            entity = JSON.parseArray(str.getJSONArray(RESULTS).toJSONString(), c);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * 获取JSONArray RESULTS  不存在是空列表
     */
    public static <T> List<T> getResultsArray(String str, Class<T> c) {
        List<T> entity = new ArrayList<>();
        try {
            entity = JSON.parseArray(JSON.parseObject(str).getJSONArray(RESULTS).toJSONString(), c);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }


    /**
     * 获取对象RESULTS 内部数据按key转为String字符串
     */
    public static String getResult(String str, String key) {
        try {
            return JSON.parseObject(str).getJSONObject(RESULTS).getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取对象RESULTS 内部数据按key转为List
     */
    public static <T> List<T> getResultArray(JSONObject str, String key, Class<T> c) {
        List<T> entity = new ArrayList<>();
        try {
            // If results has no such key, parseArray receives null and returns null, so this
            // method can return null rather than an empty list.
            entity = JSON.parseArray(str.getJSONObject(RESULTS).getString(key), c);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * 获取内部实体类复杂类型
     */
    public static <T> T getEntity(String str, Class<T> c) {
        T entity;
        try {
            // Null or unparsable input gives null, so callers must check the result.
            entity = JSON.parseObject(str, c);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将实体类，转为String字符串
     */
    public static String getJson(Object str) {
        try {
            // Returns null only if serialization throws.
            return JSON.toJSONString(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
