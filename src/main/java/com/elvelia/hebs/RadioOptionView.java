/*
 * A radio button that adds no behaviour to AppCompatRadioButton; each of its three constructors
 * forwards its arguments unchanged to the matching superclass constructor.
 */
package com.elvelia.hebs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioOptionView extends AppCompatRadioButton {
    public RadioOptionView(Context context) {
        super(context);
    }

    /**
     * Two-argument form is the one layout inflation calls for views declared in XML.
     */
    public RadioOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
