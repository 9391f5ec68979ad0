package com.dordezo.ruwd.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.proxyclient.core.ServerResponse;

import java.util.Random;

import xmx.proxy.R;

public class TipDialog extends BaseDialog {

    ServerResponse server;
    String title;

    public TipDialog(Context context, String title, ServerResponse server) {
        super(context);
        this.title = title;
        this.server = server;
        contentView = LayoutInflater.from(context).inflate(R.layout.res_wscennai, null, false);
        setupWindow(context);
        setContentView(contentView);

        findViewById(R.id.res_wavm).setOnClickListener(v->{
            dismiss();
        });

        setRandomMessage();
    }

    private void setRandomMessage() {
        try {
        boolean isSuccess = new Random().nextInt(2) == 0;
        final String randomMessage = isSuccess ? context.getString(R.string.res_izexcqo) : context.getString(R.string.res_qdakohm);
        TextView messageTextView = findViewById(R.id.res_ufano);
        messageTextView.setText(randomMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
