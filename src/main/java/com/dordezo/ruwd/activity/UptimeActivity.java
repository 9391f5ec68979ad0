package com.dordezo.ruwd.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;

import xmx.proxy.R;

public class UptimeActivity extends BaseVpnActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.res_moxhn);
        updateUptime();
    }

    private void updateUptime() {
        try {
        AppConfig appConfig = ConfigStore.load();
        long currentTime = System.currentTimeMillis();
        long start = appConfig.getStartTime();
        long delta = currentTime - start;
        if (delta < 0) {
            delta = 0;
        }
        long ds = delta / 1000;
        int hours = (int) (ds / 3600);
        int seconds = (int) (ds % 60);
        int minutes = (int) ((ds - seconds) % 3600) / 60;
        String h = hours < 10 ? "0" + hours : String.valueOf(hours);
        String mm = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String s = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        TextView timeText = findViewById(R.id.res_hxftldg);
        timeText.setText(h + ":" + mm + ":" + s);
        TextView serverText = findViewById(R.id.res_kfsklovzh);
        serverText.setText(appConfig.getServerName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
