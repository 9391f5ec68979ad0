/*
 * An auto-complete text field that adds no behaviour to AppCompatAutoCompleteTextView; each of its
 * three constructors forwards its arguments unchanged to the matching superclass constructor.
 */
package com.elvelia.hebs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class SearchAutoCompleteView extends AppCompatAutoCompleteTextView {
    public SearchAutoCompleteView(Context context) {
        super(context);
    }

    /**
     * Two-argument form is the one layout inflation calls for views declared in XML.
     */
    public SearchAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchAutoCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
