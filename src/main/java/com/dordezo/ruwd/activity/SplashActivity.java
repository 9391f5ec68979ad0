package com.dordezo.ruwd.activity;

import android.content.Intent;
import android.os.Bundle;

import com.proxyclient.core.ApiResponse;
import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;
import com.proxycore.common.NetUtils;

import org.json.JSONObject;

import xmx.proxy.R;

public class SplashActivity extends BaseVpnActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.res_zlgdi);
        fetchConfig();
    }

    private void gotoMain() {
        if (destroyed) {
            return;
        }
        startActivity(new Intent(context, VpnMainActivity.class));
        finish();
    }

    private void fetchConfig() {
        try {
        JSONObject body = new JSONObject();
        body.put(NetUtils.decryptString("", ""), NetUtils.decryptString("", ""));
        body.put(NetUtils.decryptString("", ""), getPackageName());
        String url = String.format(NetUtils.decryptString("", ""), getPackageName());
        NetUtils.sendRequest(this, url, body, response -> {
            try {
                AppConfig appConfig = ConfigStore.load();
                String decryptedData = NetUtils.decryptString(response, appConfig.getSecretKey());
                ApiResponse apiResponse = new ApiResponse().parse(decryptedData);
                if (apiResponse.getCode() == 0) {
                    JSONObject responseJson = new JSONObject(apiResponse.getData());
                    int mode = responseJson.optInt(NetUtils.decryptString("", ""));
                    int maxItems = responseJson.optInt(NetUtils.decryptString("", ""));
                    appConfig.setMode(mode);
                    appConfig.setMaxItems(maxItems);
                    ConfigStore.save(appConfig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            gotoMain();

        }, (error)->{
            gotoMain();
        });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
