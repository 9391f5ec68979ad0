/*
 * Android Service with the public no-argument constructor the system needs to create it, and no
 * other setup.
 */
package com.beltetor.screens;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EmptyService extends Service {
    public EmptyService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
