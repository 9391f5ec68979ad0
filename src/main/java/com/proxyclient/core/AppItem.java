/*
 * Holds one installed app's package name, label and icon in final fields, filled by
 * listInstalledApps.loadApps and only read afterwards.
 */
package com.proxyclient.core;

import android.graphics.drawable.Drawable;

/**
 * One installed app: title is its package name, summary its label.
 */
public class AppItem {

    private final String title;
    private final String summary;
    private final Drawable icon;

    public AppItem(String title, String summary, Drawable icon) {
        this.title = title;
        this.summary = summary;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public Drawable getIcon() {
        return icon;
    }
}
