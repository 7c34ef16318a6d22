/*
 * Runs the registration screen: the user toggles a checkbox that gates submission, requests an SMS
 * code for a mobile number, and submits the number, code and password. Clicks arrive through
 * onClick from the view binder. The code button goes through sendVerifyCode to sendSMS, and when
 * the server answers sms_code "1", a handler message opens an image-code popup; its answer is
 * stored in ImageCodes and triggers sendVerifyCode again. A successful registration stores the
 * returned token, opens IdentifyWebViewActivity and closes this screen.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.App;
import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.ImageCodeUtils;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.TimeCount;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 注册
 */
public class RegisterActivity extends BaseActivity {
    TextView titleName;
    EditText etMobile;
    EditText etVerifyCode;
    EditText etPassword;
    Button btObtainCode;
    ImageView ivRegister;
    TextView tvProtocol;
    Button btCommit;
    /**
     * Checkbox state; it starts false, and while it is false the commit button does nothing.
     */
    private boolean isChecked = false;
    //时间
    private TimeCount time;
    /**
     * Last image code entered in the popup. It is null until then, and once set it is sent with
     * every later SMS request from this screen, since nothing clears it.
     */
    private String ImageCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which looks the views up in it, and initData
        // runs afterwards because it uses bound fields.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleName.setText(R.string.外卖商家入驻);
        // One timer is built here with 60 * 1000 = 60000, 1000 and the code button. Each SMS
        // request that needs no image code starts it, and onDestroy cancels it.
        time = new TimeCount(60 * 1000, 1000, btObtainCode, RegisterActivity.this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // title_back comes from com.caihong.waimaibiz.R and the other cases from
            // com.dorronor.shbbiz.R, matching the ids the binder attached listeners to.
            case com.caihong.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.ll_register:
                // Flips the checkbox and mirrors it on the commit button: a gray background when
                // off, blue when on.
                if (isChecked) {
                    isChecked = false;
                    ivRegister.setBackgroundResource(R.mipmap.checkbox_off_bg);
                    btCommit.setBackgroundResource(R.drawable.bg_common_gray);
                } else {
                    isChecked = true;
                    ivRegister.setBackgroundResource(R.mipmap.checkbox_on_bg);
                    btCommit.setBackgroundResource(R.drawable.bg_common_blu);
                }
                break;
            case R.id.tv_protocol:
                Intent intent = new Intent();
                intent.setClass(RegisterActivity.this, IdentifyWebViewActivity.class);
                intent.putExtra("url", "http://" + Api.BASE_URL_NOHTTP + "/page/protocol");
                startActivity(intent);
                break;
            case R.id.bt_obtain_code:
                sendVerifyCode();
                break;
            case R.id.bt_commit:
                // With the box unchecked, the click is ignored without a message. Only emptiness
                // of the mobile is checked here; the format check runs in sendVerifyCode.
                if (isChecked){
                    String mobile = etMobile.getText().toString().trim();
                    String verifyCode = etVerifyCode.getText().toString().trim();
                    // Trimmed, so "  abc12 " becomes "abc12", five characters, which the length
                    // check below rejects; the trimmed form is what gets sent.
                    String password = etPassword.getText().toString().trim();
                    //手机号
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtil.show(RegisterActivity.this, getString(R.string.手机号为空));
                        return;
                    }
                    //验证码
                    if (TextUtils.isEmpty(verifyCode)) {
                        ToastUtil.show(RegisterActivity.this, getString(R.string.验证码为空));
                        return;
                    }
                    //密码
                    if (TextUtils.isEmpty(password) || password.length() < 6) {
                        ToastUtil.show(RegisterActivity.this, getString(R.string.密码不小于6位));
                        return;
                    }
                    // Arguments go in request's order: mobile, password, then the SMS code.
                    request("biz/account/setmobile", mobile, password, verifyCode);
                }
                break;
        }
    }

    public void sendVerifyCode() {
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(RegisterActivity.this, getString(R.string.手机号为空));
            return;
        }
        // Empty input is caught first for its own message; Utils.isMobileNumber then checks the
        // format before any request is made.
        if (!Utils.isMobileNumber(mobile)) {
            ToastUtil.show(RegisterActivity.this, getString(R.string.手机号长度为11位));
            return;
        }
        sendSMS("magic/sendsms", mobile);
    }

    public void sendSMS(String url, final String mobile) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            // img_code is added only after the image-code popup has supplied a value.
            if (ImageCodes != null) {
                jsonObject.put("img_code", ImageCodes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // error "0" means accepted. Within that, sms_code "1" asks for an image code
                // first, and any other value starts the countdown with a wait message.
                if (response.error.equals("0")) {
                    if (response.data.sms_code.equals("1")) {
                        Message msg = Message.obtain();
                        // what = 1 is the only value mHandel acts on.
                        msg.what = 1;
                        mHandel.sendMessage(msg);
                    } else {
                        time.start();
                        ToastUtil.show(RegisterActivity.this, getString(R.string.请稍等));
                    }
                } else {
                    ToastUtil.show(RegisterActivity.this, response.message);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Shown for every failure, whatever the statusCode.
                ToastUtil.show(RegisterActivity.this,"网络异常！");
            }

            @Override
            public void goLogin() {
                Utils.goLogin(RegisterActivity.this);
            }
        });
    }

    public void request(String url, String mobile, String passwd, String sms) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("passwd", passwd);
            jsonObject.put("sms", sms);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        // Both onSuccess and onFailure dismiss this dialog.
        ProgressDialogUtil.showProgressDialog(RegisterActivity.this);
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                if (response.error.equals("0")) {
                    ToastUtil.show(RegisterActivity.this,getString(R.string.注册成功));
                    // The token is kept in both Api.TOKEN and the App instance. finish follows
                    // startActivity so that back does not return to registration.
                    Api.TOKEN = response.data.token;
                    App.getInstance().setTOKEN(Api.TOKEN);
                    Intent intent = new Intent();
                    intent.setClass(RegisterActivity.this, IdentifyWebViewActivity.class);
                    intent.putExtra("url", Api.IDENTIFY);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(RegisterActivity.this, response.message);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ProgressDialogUtil.dismiss();
                // -1 is a failed exchange; a rejected one already showed the server's message.
                if (statusCode == -1) {
                    ToastUtil.show(RegisterActivity.this,"网络异常！");
                }
            }

            @Override
            public void goLogin() {
                Utils.goLogin(RegisterActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running countdown would otherwise hold this screen until it ends.
        time.cancel();
    }

    /**
     * 显示图片验证码
     */
    private Handler mHandel = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other what values are ignored. The handler was created with the activity, so the
            // popup is shown from that thread's message queue rather than inside the HTTP
            // callback.
            if (msg.what == 1) {
                showImagePupwindows();
            }
        }
    };

    /**
     * 显示图片验证码
     */
    private void showImagePupwindows() {
        ImageCodeUtils imageCodeUtils = new ImageCodeUtils(RegisterActivity.this, new ImageCodeUtils.SandSmsCodeListener() {
            @Override
            public void SendSmsCode(String imageCode) {
                ImageCodes = imageCode;
                // The resend takes the checks of sendVerifyCode and now includes img_code.
                sendVerifyCode();
            }
        });
        // The popup is anchored to the view with id layout in the activity's content.
        imageCodeUtils.ShowImageCodePoouWindow(findViewById(R.id.layout));
    }
}
