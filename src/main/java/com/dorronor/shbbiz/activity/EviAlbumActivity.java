/*
 * Shows only the shared title bar from initTitle; the content frame below stays empty.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;

import com.dorronor.shbbiz.R;

/**
 * 店铺相册: a title bar with back.
 */
public class EviAlbumActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.店铺相册);
    }
}
