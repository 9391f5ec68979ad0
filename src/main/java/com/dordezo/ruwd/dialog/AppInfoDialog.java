package com.dordezo.ruwd.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvedor.ads.formats.InterstitialAdManager;

import xmx.proxy.R;

public class AppInfoDialog extends BaseDialog {

    InterstitialAdManager listener;
    TextView messageView;

    public AppInfoDialog(Context context, InterstitialAdManager listener) {
        super(context);
        setCancelable(false);
        this.listener = listener;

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
                if (listener != null) {
                    listener.showAd();
                }
                break;
        }
    }
}
