/*
 * Title bar only: initTitle sets the header and back button, and nothing is added to fl_content.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;

import com.dorronor.shbbiz.R;

/**
 * 我的消息: a title bar with back.
 */
public class MessageManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.我的消息);
    }
}
