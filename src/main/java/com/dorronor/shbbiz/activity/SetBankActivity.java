/*
 * Consists only of BaseActivity's title layout; the back button finishes it and the frame stays
 * empty.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;

import com.dorronor.shbbiz.R;

/**
 * 银行卡设置: a title bar with back.
 */
public class SetBankActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.银行卡设置);
    }
}
