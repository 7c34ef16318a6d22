/*
 * Reuses IdentityVerifyActivity's screen and overrides only the two hooks: the title and the
 * Verify field read for the status.
 */
package com.dorronor.shbbiz.activity;

import com.biz.httputils.mode.Verify;
import com.dorronor.shbbiz.R;

/**
 * 营业执照: shows the business licence's status word.
 */
public class BusinessLicenseActivity extends IdentityVerifyActivity {

    @Override
    protected int getTitleRes() {
        return R.string.营业执照;
    }

    @Override
    protected String getStatus(Verify verify) {
        return verify.business;
    }
}
