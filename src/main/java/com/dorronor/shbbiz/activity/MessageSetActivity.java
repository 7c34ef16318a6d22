/*
 * Only the shared title layout with its back button; no content is placed in the frame.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;

import com.dorronor.shbbiz.R;

/**
 * 消息设置: a title bar with back.
 */
public class MessageSetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.消息设置);
    }
}
