/*
 * Runs the main screen. It reads the server lines from a raw JSON resource into an expandable list
 * grouped by type, routes five buttons through one click handler, and loads the ads. It then
 * starts and binds the VPN service and shows whether the VPN is running. The status text is set
 * once in onCreate and again from the onServiceReady and onVpnStatusChanged hooks. The
 * interstitial manager is created once and handed to the dialogs that show it.
 */
package com.dordezo.ruwd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dordezo.ruwd.dialog.AppInfoDialog;
import com.dordezo.ruwd.dialog.ConfirmDialog;
import com.dordezo.ruwd.dialog.RewardDialog;
import com.evvedor.ads.formats.BannerAdView;
import com.evvedor.ads.formats.InterstitialAdManager;
import com.proxyclient.core.ConfigStore;
import com.proxyclient.core.ServerResponse;
import com.store.ui.adapter.ExpandableRecordAdapter;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.Scanner;

import xmx.proxy.R;

public class VpnMainActivity extends BaseVpnActivity implements ExpandableRecordAdapter.OnItemClickListener {

    TextView statusView;
    InterstitialAdManager interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_main);
        statusView = findViewById(R.id.main_status);

        ExpandableRecordAdapter adapter = new ExpandableRecordAdapter(this);
        adapter.setListener(this);
        try (InputStream in = getResources().openRawResource(R.raw.servers)) {
            // The "\\A" delimiter makes Scanner return the whole stream as one token; an empty
            // resource makes next() throw, which the catch below turns into an empty list.
            JSONArray lines = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < lines.length(); i++) {
                ServerResponse line = new ServerResponse(lines.getJSONObject(i));
                // Lines are grouped by their type string, so each distinct type becomes one group
                // of the list.
                adapter.addChild(line.getType(), line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ExpandableListView) findViewById(R.id.main_servers)).setAdapter(adapter);

        // Every id here must exist in the layout, or findViewById returns null and
        // setOnClickListener throws.
        for (int id : new int[]{R.id.main_connect, R.id.main_apps, R.id.main_uptime, R.id.main_reward, R.id.main_info}) {
            findViewById(id).setOnClickListener(this);
        }
        // This one manager is shared with ConfirmDialog and AppInfoDialog.
        interstitialAd = new InterstitialAdManager(this, false, null);
        interstitialAd.loadAd();
        ((BannerAdView) findViewById(R.id.main_banner)).loadAd();

        // Starting before binding keeps the service running after the unbind in onDestroy.
        startVpnService();
        bindVpnService();
        // This shows the status before the binding completes; onServiceReady sets it again once
        // the service is ready.
        refreshStatus();
    }

    private void refreshStatus() {
        statusView.setText(isVpnRunning() ? R.string.status_connected : R.string.status_disconnected);
    }

    @Override
    void onServiceReady() {
        refreshStatus();
    }

    @Override
    void onVpnStatusChanged() {
        refreshStatus();
    }

    @Override
    public void onItemClicked(ServerResponse info) {
        // The dialog text names the line stored in the saved AppConfig, read fresh from
        // ConfigStore, not the clicked item.
        new ConfirmDialog(this, interstitialAd, getString(R.string.line_chosen, ConfigStore.load().getServerName())).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_connect:
                requestVpnPermission();
                break;
            case R.id.main_apps:
                startActivity(new Intent(this, ServerListActivity.class));
                break;
            case R.id.main_uptime:
                startActivity(new Intent(this, UptimeActivity.class));
                break;
            case R.id.main_reward:
                new RewardDialog(this).show();
                break;
            case R.id.main_info:
                new AppInfoDialog(this, interstitialAd).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Only the binding is dropped here; the started service keeps running.
        unbindVpnService();
        super.onDestroy();
    }
}
