package com.dordezo.ruwd.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvedor.ads.formats.InterstitialAdManager;

import xmx.proxy.R;

public class AppInfoDialog extends BaseDialog {

    InterstitialAdManager interstitialAd;
    TextView messageView;

    public AppInfoDialog(Context context, InterstitialAdManager interstitialAd) {
        super(context);
        setCancelable(false);
        this.interstitialAd = interstitialAd;

        contentView = LayoutInflater.from(context).inflate(R.layout.res_ipwxt, null, false);
        setupWindow(context);
        setContentView(contentView);

        messageView = findViewById(R.id.res_ufano);
        messageView.setText(context.getString(R.string.res_gxgfit, context.getString(R.string.app_name)));
        findViewById(R.id.res_wavm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.res_wavm:
                dismiss();
                if (interstitialAd != null) {
                    interstitialAd.showAd();
                }
                break;
        }
    }
}
