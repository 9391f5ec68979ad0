package com.proxyclient.core;

/**
 * The app's saved settings: the chosen server line, the per-app rule, the connection times and
 * the values the config request and the ads read. ConfigStore loads and saves it.
 */
public class AppConfig {

    String serverName;
    /**
     * 1 routes only the selected apps, 2 all apps but them; any other value adds no app rule.
     */
    int level;
    String selectedApps;
    String secretKey;
    /**
     * Milliseconds since the epoch, set each time a tunnel is established; the uptime screen
     * counts from it.
     */
    long startTime;
    /**
     * Milliseconds since the epoch; the rewarded ad adds 7,200,000 (two hours).
     */
    long expireTime;
    int mode;
    int maxItems;
    /**
     * Kept in the column named height.
     */
    int port;
    String node;
    String subtitle;
    String imageUrl;
    /**
     * Kept in the column named page_size.
     */
    int active;
    int adPriority;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The selected apps, as a comma separated list of package names.
     */
    public String getSelectedApps() {
        return selectedApps;
    }

    public void setSelectedApps(String selectedApps) {
        this.selectedApps = selectedApps;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    /**
     * The proxy port of the chosen line.
     */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * The proxy host of the chosen line.
     */
    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getAdPriority() {
        return adPriority;
    }
}
