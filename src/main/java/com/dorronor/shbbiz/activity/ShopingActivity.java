/*
 * Logs a shop user in. The phone number comes from the launching intent's mobile extra and the
 * password from the edit text, and the login button posts both to the account login endpoint. On
 * success the returned user data and token are saved with Hawk and the token is also put in
 * Api.TOKEN. The app then moves to MainActivity and this screen closes.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.widget.ClearEditText;
import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopingActivity extends BaseActivity {

    TextView titleName;
    TextView tvLoginPhone;
    ClearEditText etLoginUserPwd;
    /**
     * Taken from the mobile extra. It is null when the launching intent has none, and then the
     * label keeps its layout text.
     */
    private String usePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText("我要开店");
        usePhone = getIntent().getStringExtra("mobile");
        if (!TextUtils.isEmpty(usePhone)) {
            tvLoginPhone.setText(usePhone);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case com.caihong.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.bt_login:
                // trim makes a password of only spaces count as empty, so the prompt is shown and
                // no request is sent.
                String usePwd = etLoginUserPwd.getText().toString().trim();
                //判断是否填写了密码
                if (TextUtils.isEmpty(usePwd)) {
                    ToastUtil.show(this, R.string.请输入密码);
                    return;
                }
                requestLogin("biz/account/login", usePhone, usePwd);
                break;
        }
    }

    private void requestLogin(String url, String mobile, String passwd) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If usePhone is null, org.json's put with a null value removes the key, so the body
            // would carry only passwd.
            jsonObject.put("mobile", mobile);
            jsonObject.put("passwd", passwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(ShopingActivity.this);
        HttpRequestUtil.httpRequest(url, json, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();
                //登陆成功,把登陆信息保存
                Data data = bizResponse.data;
                // Hawk keeps these in storage across restarts, and Api.TOKEN is the static copy
                // set right after.
                Hawk.put("user", data);
                Hawk.put("token", data.token);
                Api.TOKEN = data.token;
                //启动主页面
                Intent intent = new Intent(ShopingActivity.this, MainActivity.class);
                startActivity(intent);
                ToastUtil.show(ShopingActivity.this, getString(R.string.登录成功));
                // Finishing after starting MainActivity keeps this screen off the back stack, so
                // pressing back from the main page does not return here.
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure only the dialog is closed; the user stays on this screen and can tap
                // login again.
                ProgressDialogUtil.dismiss();
            }
        });
    }

}
