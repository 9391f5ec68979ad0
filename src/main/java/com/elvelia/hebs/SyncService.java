/*
 * Refuses binding: onBind throws UnsupportedOperationException for every intent, and no other
 * lifecycle method is overridden.
 */
package com.elvelia.hebs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
