package com.dordezo.ruwd.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.proxyclient.core.ConfigStore;

import xmx.proxy.R;
import xmx.proxy.service.VHttpService;

public class BaseVpnActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int REQUEST_VPN = 1;

    Context context;
    boolean destroyed;

    VHttpService vpnService;
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            VHttpService.ServiceBinder binder = (VHttpService.ServiceBinder) service;
            vpnService = binder.getService();
            onServiceReady();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            vpnService = null;
            onVpnServiceDisconnected();
        }
    };

    void onVpnServiceDisconnected() {

    }

    void onServiceReady() {

    }

    BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onVpnStatusChanged();
        }
    };

    void onVpnStatusChanged() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        registerReceiver(statusReceiver, new IntentFilter("BTHJC6OLPJoRZBf/C6tk9uxq/lEa5Oag/tFePRELUqQ="));
    }

    public void bindVpnService() {
        try {
            Intent intent = new Intent(this, VHttpService.class);
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unbindVpnService() {
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startVpnService() {
        try {
            VHttpService.launch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestVpnPermission() {
        String serverName = ConfigStore.load().getServerName();
        if(TextUtils.isEmpty(serverName)){
            return;
        }
        try {
            Intent intent = VpnService.prepare(this);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_VPN);
            } else {
                onActivityResult(REQUEST_VPN, RESULT_OK, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isVpnRunning() {
        return vpnService != null && vpnService.isRunning();
    }

    @Override
    protected void onStart() {
        super.onStart();
        View view = findViewById(R.id.res_uwntusmha);
        if (view != null) {
            view.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        unregisterReceiver(statusReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_VPN:
                VHttpService.connect(this);
                break;
            default:
                break;
        }
    }
}
