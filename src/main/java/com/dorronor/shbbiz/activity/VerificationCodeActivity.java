/*
 * Reads a code from the input layout, sends it as {"code": ...} to biz/quan/get, and returns the
 * reply's Data to the caller as "result" before closing.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed voucher code: looked up through biz/quan/get and returned as "result".
 */
public class VerificationCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.输入券码);
        getLayoutInflater().inflate(R.layout.layout_input, (ViewGroup) findViewById(R.id.fl_content));
        final EditText etInput = findViewById(R.id.et_input);
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            // Trimmed, so a code of only spaces counts as empty and is rejected with a toast.
            String code = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show(this, R.string.请输入券码);
                return;
            }
            requestCode(code);
        });
    }

    private void requestCode(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Dismissed in both callbacks below.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest("biz/quan/get", jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                // Data is Serializable, so the whole payload goes into the result Intent, with
                // voucher fields such as code, title and amount.
                setResult(RESULT_OK, new Intent().putExtra("result", response.data));
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                // The screen stays open so the code can be corrected; HttpRequestUtil has already
                // toasted server errors.
                ProgressDialogUtil.dismiss();
            }
        });
    }
}
