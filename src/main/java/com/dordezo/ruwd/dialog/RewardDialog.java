package com.dordezo.ruwd.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.proxyclient.core.AppConfig;
import com.proxyclient.core.ConfigStore;
import com.evvedor.ads.formats.AdCallback;
import com.evvedor.ads.formats.RewardedAdManager;

import xmx.proxy.R;

public class RewardDialog extends BaseDialog {

    LoadingDialog loadingDialog;

    public RewardDialog(Context context) {
        super(context);
        setCancelable(false);
        contentView = LayoutInflater.from(context).inflate(R.layout.res_dnsx, null, false);
        setupWindow(context);
        setContentView(contentView);

        findViewById(R.id.res_zkjpssmj).setOnClickListener(this);
        findViewById(R.id.res_fetr).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.res_zkjpssmj:
                dismiss();
                break;
            case R.id.res_fetr:
                dismiss();
                loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
                RewardedAdManager ad  = new RewardedAdManager((Activity) context, false, new AdCallback(){
                    @Override
                    public void onRewardedAdReady(RewardedAdManager rewardedAd) {
                        super.onRewardedAdReady(rewardedAd);
                        loadingDialog.dismiss();
                        if(rewardedAd != null){
                            new CountdownDialog(RewardDialog.this.context, rewardedAd).show();
                        }
                    }

                    @Override
                    public void onRewardEarned(RewardedAdManager rewardedAd, boolean rewarded) {
                        super.onRewardEarned(rewardedAd, rewarded);
                        AppConfig appConfig = ConfigStore.load();
                        appConfig.setExpireTime(appConfig.getExpireTime() + (2 * 3600 * 1000));
                        ConfigStore.save(appConfig);
                    }
                });
                ad.loadAd();
                break;
            default:
                break;
        }
    }
}
