/*
 * An image button that adds no behaviour to AppCompatImageButton; each of its three constructors
 * forwards its arguments unchanged to the matching superclass constructor.
 */
package com.torrara.fahk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class IconButtonView extends AppCompatImageButton {
    public IconButtonView(Context context) {
        super(context);
    }

    /**
     * Two-argument form is the one layout inflation calls for views declared in XML.
     */
    public IconButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
