/*
 * Android Service with the public no-argument constructor the system needs to create it, and no
 * other setup.
 */
package com.beltetor.pages;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DormantService extends Service {
    public DormantService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
