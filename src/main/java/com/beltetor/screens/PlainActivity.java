/*
 * Activity that, once the AppCompat base class has run its creation step, shows the activity_plain
 * layout and nothing else.
 */
package com.beltetor.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import xmx.proxy.R;

public class PlainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }

}
