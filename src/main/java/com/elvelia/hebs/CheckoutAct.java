/*
 * Shows the activity_checkout layout as its content once the superclass onCreate has run.
 */
package com.elvelia.hebs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import xmx.proxy.R;

public class CheckoutAct extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_checkout);
    }
}
