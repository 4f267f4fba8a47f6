/*
 * Converts the loosely typed data of a response into a concrete type by writing it back to JSON
 * and reading it again. Every method goes through the same round trip on one shared Gson.
 */
package com.azhon.basic.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * desc    : 把已解析的 ResponseEntity.getData() 转成具体的类型
 */
public class GsonUtils {

    /**
     * Shared by all callers; a Gson instance can be used from several threads at once.
     */
    public static final Gson gson = new Gson();

    public static <T> T fromJson(Object data, Class<T> cls) {
        // data is usually a map or list that Gson built from the response, so toJson and then
        // fromJson rebuild it as cls. A null data becomes JSON null and gives a null result.
        return gson.fromJson(gson.toJson(data), cls);
    }

    public static Object fromJson(Object data, Type type) {
        return gson.fromJson(gson.toJson(data), type);
    }

    public static <T> T toBean(Object data, Class<T> cls) {
        return fromJson(data, cls);
    }

    public static Object fromJsonType(Object data, Type type) {
        return fromJson(data, type);
    }

    public static Object convert(Object data, Type type) {
        return fromJson(data, type);
    }

    public static Object toObject(Object data, Type type) {
        return fromJson(data, type);
    }

    /**
     * type must describe the whole list, such as a TypeToken of a List of the element type; a bare
     * element class does not yield a List.
     */
    public static <T> List<T> fromJsonList(Object data, Type type) {
        return gson.fromJson(gson.toJson(data), type);
    }

    public static <T> List<T> toList(Object data, Type type) {
        return fromJsonList(data, type);
    }

    public static <T> List<T> parseList(Object data, Type type) {
        return fromJsonList(data, type);
    }
}
