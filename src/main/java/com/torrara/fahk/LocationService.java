/*
 * Refuses binding: onBind throws UnsupportedOperationException for every intent, and no other
 * lifecycle method is overridden.
 */
package com.torrara.fahk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
