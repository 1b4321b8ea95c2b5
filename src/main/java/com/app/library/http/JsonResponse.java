package com.app.library.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

/** The server's answer: {"success": true|false, "data": ..., "error": "..."}. */
public class JsonResponse {
    private static final Gson GSON = new Gson();
    private boolean success;
    private JsonElement data;
    private String error;

    static JsonResponse parse(String body) {
        try {
            JsonResponse response = GSON.fromJson(body, JsonResponse.class);
            if (response != null) {
                return response;
            }
        } catch (JsonParseException e) {
            return failure(e.toString());
        }
        return failure("empty answer");
    }

    static JsonResponse failure(String error) {
        JsonResponse response = new JsonResponse();
        response.error = error;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The data as an object of the given class, or null where there is none or it does not fit. */
    public <T> T readObject(Class<T> cls) {
        try {
            return GSON.fromJson(data, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String getData() {
        return String.valueOf(data);
    }

    public String getError() {
        return error;
    }
}
