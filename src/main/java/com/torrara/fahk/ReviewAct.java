/*
 * Shows the activity_review layout as its content once the superclass onCreate has run.
 */
package com.torrara.fahk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import xmx.proxy.R;

public class ReviewAct extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_review);
    }
}
