/*
 * Builds the app list for the per-app rule, in the order the package manager returns apps.
 */
package com.proxycore.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.proxyclient.core.AppItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps for the per-app rule.
 */
public class listInstalledApps {

    public static List<AppItem> loadApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppItem> apps = new ArrayList<>();
        // Flags 0 returns every installed application, system apps included.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // The label and icon are loaded up front for every app.
            apps.add(new AppItem(info.packageName, pm.getApplicationLabel(info).toString(), pm.getApplicationIcon(info)));
        }
        return apps;
    }
}
