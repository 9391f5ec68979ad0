package com.dordezo.ruwd.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvedor.ads.formats.InterstitialAdManager;

import xmx.proxy.R;

public class ConfirmDialog extends BaseDialog {

    InterstitialAdManager interstitialAd;
    TextView messageView;

    public ConfirmDialog(Context context, InterstitialAdManager interstitialAd, String message) {
        super(context);

        this.interstitialAd = interstitialAd;
        contentView = LayoutInflater.from(context).inflate(R.layout.res_tgcp, null, false);
        setupWindow(context);
        setContentView(contentView);

        messageView = findViewById(R.id.res_mhvapeey);
        messageView.setText(message);
        findViewById(R.id.res_wavm).setOnClickListener(this);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.res_wavm:
                if (interstitialAd != null) {
                    interstitialAd.showAd();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
