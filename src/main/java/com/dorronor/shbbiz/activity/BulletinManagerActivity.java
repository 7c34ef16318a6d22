/*
 * Fills an input layout with the current bulletin, POSTs the edited text to biz/shop/info/bulletin
 * and, on success, returns it to the caller and closes.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the shop's bulletin ("info" extra), saves it and returns it as "info".
 */
public class BulletinManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.店铺公告);
        // Inflates into fl_content, which exists only after initTitle above.
        getLayoutInflater().inflate(R.layout.layout_input, (ViewGroup) findViewById(R.id.fl_content));
        final EditText etInput = findViewById(R.id.et_input);
        // A missing extra gives null, which leaves the field empty.
        etInput.setText(getIntent().getStringExtra("info"));
        // The text is sent exactly as typed, without trimming.
        findViewById(R.id.bt_confirm).setOnClickListener(v -> save(etInput.getText().toString()));
    }

    private void save(final String info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown before the request and dismissed in onSuccess and onFailure.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest("biz/shop/info/bulletin", jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                // Returns the text that was sent, not a value from the reply.
                setResult(RESULT_OK, new Intent().putExtra("info", info));
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                // The screen stays open for another try; HttpRequestUtil has already toasted
                // server errors.
                ProgressDialogUtil.dismiss();
            }
        });
    }
}
