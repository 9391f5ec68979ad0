package com.dordezo.ruwd.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;
import com.evvedor.ads.formats.RewardedAdManager;

import xmx.proxy.R;

public class CountdownDialog extends BaseDialog {

    RewardedAdManager rewardedAd;
    TextView timeText;
    private final Handler handler = new Handler();
    Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            try {
                AppConfig appConfig = ConfigStore.load();
                long currentTime = System.currentTimeMillis();
                long expireTime = appConfig.getExpireTime();
                long delta = expireTime - currentTime;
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
                timeText.setText(h + ":" + mm + ":" + s);
                if (isShowing() && ds > 0) {
                    handler.postDelayed(timerTask, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public CountdownDialog(Context context, RewardedAdManager rewardedAd) {
        super(context);
        this.rewardedAd = rewardedAd;

        contentView = LayoutInflater.from(context).inflate(R.layout.res_rpyikgrcd, null, false);
        setupWindow(context);
        setContentView(contentView);
        findViewById(R.id.res_wavm).setOnClickListener(this);
        findViewById(R.id.res_eaav).setOnClickListener(this);
        timeText = findViewById(R.id.res_hxftldg);
        setCancelable(false);
        handler.post(timerTask);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.res_wavm:
                if (rewardedAd != null) {
                    rewardedAd.showAd();
                }
                dismiss();
                break;
            case R.id.res_eaav:
                dismiss();
                break;
            default:
                break;
        }
    }


}
