/*
 * Displays initTitle's header and back button with an empty content frame and nothing else.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;

import com.dorronor.shbbiz.R;

/**
 * 基本资料: a title bar with back.
 */
public class ShopBasicInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.基本资料);
    }
}
