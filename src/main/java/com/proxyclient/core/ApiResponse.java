package com.proxyclient.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply of the config request: {"code": 0, "data": {...}}, code 0 meaning success.
 */
public class ApiResponse {

    private int code;
    private String data;

    /**
     * Throws when code is missing or not a number. A missing data gives an empty string, and an
     * object data is kept as its JSON text.
     */
    public ApiResponse parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        code = object.getInt("code");
        data = object.optString("data");
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
