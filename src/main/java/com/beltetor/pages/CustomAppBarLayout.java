/*
 * AppBarLayout subclass that adds no behaviour: both constructors just pass their arguments to the
 * base class.
 */
package com.beltetor.pages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

public class CustomAppBarLayout extends AppBarLayout {

    public CustomAppBarLayout(Context context) {
        super(context);

    }

    /**
     * XML layout inflation uses this two-argument form.
     */
    public CustomAppBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


    }
}
