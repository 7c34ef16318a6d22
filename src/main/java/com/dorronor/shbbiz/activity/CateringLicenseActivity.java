/*
 * Same screen as IdentityVerifyActivity; the hooks swap in the catering licence title and the
 * catering field of Verify.
 */
package com.dorronor.shbbiz.activity;

import com.biz.httputils.mode.Verify;
import com.dorronor.shbbiz.R;

/**
 * 餐饮许可证: shows the catering licence's status word.
 */
public class CateringLicenseActivity extends IdentityVerifyActivity {

    @Override
    protected int getTitleRes() {
        return R.string.餐饮许可证;
    }

    @Override
    protected String getStatus(Verify verify) {
        return verify.catering;
    }
}
