/*
 * Shows the activity_privacy layout as its content once the superclass onCreate has run.
 */
package com.ixnedex.vizkropy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import xmx.proxy.R;

public class PrivacyAct extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
    }
}
