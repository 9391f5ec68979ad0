package com.dordezo.ruwd.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import xmx.proxy.R;

public class BaseDialog extends Dialog implements View.OnClickListener {

    public View contentView;

    protected ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    protected Context context;

    protected DisplayMetrics displayMetrics;


    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public BaseDialog(Context context) {
        this(context, R.style.res_kzbogjf);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view, layoutParams);
    }

    @Override
    public void show() {
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }

    protected void setupWindow(Context context) {
        layoutParams = getWindow().getAttributes();
        Rect visibleDisplayFrame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
        layoutParams.width = displayMetrics.widthPixels;
    }

    @Override
    public void onClick(View v) {

    }
}
