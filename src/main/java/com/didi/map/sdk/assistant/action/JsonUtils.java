/*
 * Deserializes JSON text into the given class, creating a new Gson instance on every call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson2(String jsonValue, Class<T> clazz){
        return new Gson().fromJson(jsonValue, clazz);
    }
}
