package com.proxyclient.core;

import org.json.JSONObject;

/**
 * One server line of the shipped list: title is its type, node and height the proxy's host and
 * port.
 */
public class ServerResponse {

    private final String title;
    private final String location;
    private final String node;
    private final int height;
    private final String subtitle;
    private final String imageUrl;
    private final boolean active;

    public ServerResponse(JSONObject json) {
        title = json.optString("type");
        location = json.optString("location");
        node = json.optString("host");
        height = json.optInt("port");
        subtitle = json.optString("subtitle");
        imageUrl = json.optString("imageUrl");
        active = json.optBoolean("active");
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getNode() {
        return node;
    }

    public int getHeight() {
        return height;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isActive() {
        return active;
    }
}
