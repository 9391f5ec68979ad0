package com.dordezo.ruwd.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import xmx.proxy.R;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.res_qjucwrz, null, false);
        setupWindow(context);
        setContentView(contentView);
        startSpinnerAnimation();
        setCancelable(false);
    }

    private void startSpinnerAnimation() {
        try {
        View imageView = findViewById(R.id.res_uygnqi);
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 720f);
        rotateAnim.setDuration(1000);

        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnim.setRepeatMode(ObjectAnimator.REVERSE);

        rotateAnim.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
