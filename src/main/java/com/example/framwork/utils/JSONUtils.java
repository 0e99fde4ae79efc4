package com.example.framwork.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** fastjson helpers; malformed input gives null (objects) or an empty list (lists). */
public class JSONUtils {

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) return null;
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) return new ArrayList<>();
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** The array member key of the object json, as beans. */
    public static <T> List<T> parserArray(String json, String key, Class<T> clazz) {
        try {
            JSONArray array = JSON.parseObject(json).getJSONArray(key);
            return array == null ? new ArrayList<>() : array.toJavaList(clazz);
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** Member key of the object json as clazz; a member holding JSON text is parsed too. */
    @SuppressWarnings("unchecked")
    public static <T> T parserObject(String json, String key, Class<T> clazz) {
        try {
            JSONObject object = JSON.parseObject(json);
            if (clazz == String.class) return (T) object.getString(key);
            Object value = object.get(key);
            if (value instanceof String) return JSON.parseObject((String) value, clazz);
            return object.getObject(key, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** String value of member key of the object json, or null. */
    public static String getNoteJson(String json, String key) {
        try {
            return JSON.parseObject(json).getString(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJsonString(Object obj) {
        return JSON.toJSONString(obj);
    }
}
