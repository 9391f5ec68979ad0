/*
 * An image view that adds no behaviour to AppCompatImageView; each of its three constructors
 * forwards its arguments unchanged to the matching superclass constructor.
 */
package com.ixnedex.vizkropy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ThumbnailImageView extends AppCompatImageView {
    public ThumbnailImageView(Context context) {
        super(context);
    }

    /**
     * Two-argument form is the one layout inflation calls for views declared in XML.
     */
    public ThumbnailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
