/*
 * Two dial buttons and a cancel; onViewClicked maps the clicked id to a number, starts the dialer
 * for it and always dismisses.
 */
package com.dorronor.shbbiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dorronor.shbbiz.R;

/**
 * Dials the rider or the customer. Without a rider number its button and divider are hidden.
 */
public class CallPhoneDialog extends Dialog {
    /**
     * Read in onCreate after ButterKnife.bind, so they must be set by then.
     */
    Button btRider;
    View vDivider;
    Button btCallCustomer;
    Button btCancle;
    private final String riderPhone;
    private final String customerPhone;

    public CallPhoneDialog(Context context, String riderPhone, String customerPhone) {
        super(context, R.style.custom_dialog2);
        this.riderPhone = riderPhone;
        this.customerPhone = customerPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
        ButterKnife.bind(this);
        // TextUtils.isEmpty is true for both null and "", so either one hides the rider button and
        // the divider beside it.
        if (TextUtils.isEmpty(riderPhone)) {
            btRider.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_rider:
                dial(riderPhone);
                break;
            case R.id.bt_call_customer:
                dial(customerPhone);
                break;
            case R.id.bt_cancle:
                break;
        }
        // Runs for every id, including cancel and ids that match no case.
        dismiss();
    }

    private void dial(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed so the start works when the dialog's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
