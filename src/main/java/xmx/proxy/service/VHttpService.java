package xmx.proxy.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ProxyInfo;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;

import java.io.IOException;
import java.net.InetAddress;

/**
 * The VPN: it hands the traffic of the chosen apps to the HTTP proxy of the saved server line.
 * Level 1 takes only the selected apps, level 2 all apps but them; with none selected, all apps.
 */
public class VHttpService extends VpnService {

    /** The status broadcast that BaseVpnActivity listens to. */
    public static final String ACTION_STATUS = "BTHJC6OLPJoRZBf/C6tk9uxq/lEa5Oag/tFePRELUqQ=";
    /**
     * Only this action makes onStartCommand establish a tunnel; launch merely starts the service.
     */
    static final String ACTION_CONNECT = "xmx.proxy.service.CONNECT";

    public class ServiceBinder extends Binder {
        public VHttpService getService() {
            return VHttpService.this;
        }
    }

    private final IBinder binder = new ServiceBinder();
    private ParcelFileDescriptor tunnel;

    public static void launch(Context context) {
        context.startService(new Intent(context, VHttpService.class));
    }

    public static void connect(Context context) {
        context.startService(new Intent(context, VHttpService.class).setAction(ACTION_CONNECT));
    }

    /**
     * True once a tunnel has been established.
     */
    public boolean isRunning() {
        return tunnel != null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with SERVICE_INTERFACE and must get VpnService's own binder; the app's
        // activities get ServiceBinder to reach this instance.
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CONNECT.equals(intent.getAction())) {
            try {
                establish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // START_STICKY lets the system restart the service with a null intent, which starts it
        // without connecting.
        return START_STICKY;
    }

    private void establish() throws IOException {
        AppConfig config = ConfigStore.load();
        Builder builder = new Builder()
                .setSession(config.getServerName())
                .addAddress(InetAddress.getByAddress(new byte[]{10, 0, 0, 2}), 32)
                .setHttpProxy(ProxyInfo.buildDirectProxy(config.getNode(), config.getPort()));
        // An empty list adds no app rule, so every app goes through the interface.
        if (!TextUtils.isEmpty(config.getSelectedApps())) {
            for (String app : config.getSelectedApps().split(",")) {
                try {
                    // Only one of the two rule kinds is used in a single run, as level decides.
                    if (config.getLevel() == 1) {
                        builder.addAllowedApplication(app);
                    } else if (config.getLevel() == 2) {
                        builder.addDisallowedApplication(app);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // an app that is no longer installed, or an empty entry of the list
                }
            }
        }
        // a new connect replaces the interface, with the line and apps saved now
        ParcelFileDescriptor established = builder.establish();
        // establish returns null when the app is not prepared for VPN; the old tunnel, if any,
        // stays up.
        if (established == null) {
            return;
        }
        // The old interface is closed only after the new one exists.
        if (tunnel != null) {
            tunnel.close();
        }
        tunnel = established;
        // Saved only after a successful establish.
        config.setStartTime(System.currentTimeMillis());
        ConfigStore.save(config);
        // setPackage limits the status broadcast to this app.
        sendBroadcast(new Intent(ACTION_STATUS).setPackage(getPackageName()));
    }

    @Override
    public void onDestroy() {
        // Closing the descriptor takes the interface down.
        super.onDestroy();
        try {
            if (tunnel != null) {
                tunnel.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
