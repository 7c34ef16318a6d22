/*
 * Reads the Verify from extra "verify" and shows one status word under the title; subclasses
 * change the title and the field through getTitleRes and getStatus, both called in onCreate.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.biz.httputils.mode.Verify;
import com.dorronor.shbbiz.R;

/**
 * 身份认证: shows the status word of the "verify" extra.
 */
public class IdentityVerifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(getTitleRes());
        Verify verify = (Verify) getIntent().getSerializableExtra("verify");
        TextView status = new TextView(this);
        // Without the extra it shows 未认证 and never calls getStatus, so overrides always get a
        // non-null Verify.
        status.setText(verify == null ? getString(R.string.未认证) : getStatus(verify));
        ((android.view.ViewGroup) findViewById(R.id.fl_content)).addView(status);
    }

    protected int getTitleRes() {
        return R.string.身份认证;
    }

    protected String getStatus(Verify verify) {
        return verify.identity;
    }
}
