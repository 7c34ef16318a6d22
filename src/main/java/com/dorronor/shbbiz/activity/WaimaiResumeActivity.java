/*
 * Shows the voucher from extra "data" as one text under the title.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.R;

/**
 * The voucher of the "data" extra: title, code and amount.
 */
public class WaimaiResumeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.团购券);
        Data data = (Data) getIntent().getSerializableExtra("data");
        TextView content = new TextView(this);
        // quan_format gets title, code and amount in that order; the extra must be present, since
        // data is dereferenced without a check.
        content.setText(getString(R.string.quan_format, data.title, data.code, data.amount));
        ((ViewGroup) findViewById(R.id.fl_content)).addView(content);
    }
}
