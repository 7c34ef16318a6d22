/*
 * Shows a WaiMaiOrderListFragment for status 23 in the frame that initTitle provides.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.fragment.WaiMaiOrderListFragment;

/**
 * 预订单: the list of status 23.
 */
public class AdvanceOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.预订单);
        // On recreation the fragment manager restores the fragment; adding it again would stack a
        // second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, WaiMaiOrderListFragment.newInstance(23, null, null)).commit();
        }
    }
}
