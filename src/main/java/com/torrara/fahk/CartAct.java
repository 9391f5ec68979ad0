/*
 * Shows the activity_cart layout as its content after the superclass onCreate has run.
 */
package com.torrara.fahk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import xmx.proxy.R;

public class CartAct extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cart);
    }
}
