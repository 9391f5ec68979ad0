/*
 * Reads one entry of the raw server list. Each opt call returns "", 0 or false for a missing key
 * instead of throwing, so an incomplete entry still yields an object.
 */
package com.proxyclient.core;

import org.json.JSONObject;

/**
 * One server line of the shipped list: node and port are the proxy's host and port.
 */
public class ServerResponse {

    private final String type;
    private final String location;
    private final String node;
    private final int port;
    private final String subtitle;
    private final String imageUrl;
    private final boolean active;

    public ServerResponse(JSONObject json) {
        type = json.optString("type");
        location = json.optString("location");
        // The JSON key "host" is kept as node, matching AppConfig's node field.
        node = json.optString("host");
        port = json.optInt("port");
        subtitle = json.optString("subtitle");
        imageUrl = json.optString("imageUrl");
        active = json.optBoolean("active");
    }

    public String getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public String getNode() {
        return node;
    }

    public int getPort() {
        return port;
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
