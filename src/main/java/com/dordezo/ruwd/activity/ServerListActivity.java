package com.dordezo.ruwd.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.AppItem;
import com.proxyclient.core.ConfigStore;
import com.proxycore.common.listInstalledApps;
import com.store.ui.adapter.AppListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xmx.proxy.R;

public class ServerListActivity extends BaseVpnActivity {

    AppListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.res_lyytlpfny);
        RecyclerView rv_apply = findViewById(R.id.res_lqduvg);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        rv_apply.setLayoutManager(layoutManager);
        adapter = new AppListAdapter(context);
        rv_apply.setAdapter(adapter);

        RadioGroup radioGroup = findViewById(R.id.res_ppvconko);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            AppConfig appConfig = ConfigStore.load();
            switch (checkedId) {
                case R.id.res_etxna:
                    appConfig.setLevel(2);
                    break;
                case R.id.res_tybxqjsv:
                    appConfig.setLevel(1);
                    break;
            }
            ConfigStore.save(appConfig);
        });

        switch (ConfigStore.load().getLevel()) {
            case 1:
                radioGroup.check(R.id.res_tybxqjsv);
                break;
            case 2:
                radioGroup.check(R.id.res_etxna);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshAppList();
    }

    private void refreshAppList() {
        try {
        List<AppItem> appList = listInstalledApps.loadApps(context);
        AppConfig appConfig = ConfigStore.load();
        adapter.clear();
        if (!TextUtils.isEmpty(appConfig.getSelectedApps())) {
            List<AppItem> nonSavedApps = new ArrayList<>();
            List<String> selected = Arrays.asList(appConfig.getSelectedApps().split(","));

            // Apps already selected go first, the rest follow
            for (AppItem app : appList) {
                String title = app.getTitle();
                if (selected.contains(title)) {
                    adapter.add(app);
                } else {
                    nonSavedApps.add(app);
                }
            }

            adapter.addAll(nonSavedApps);
        } else {
            adapter.addAll(appList);
        }
        adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
