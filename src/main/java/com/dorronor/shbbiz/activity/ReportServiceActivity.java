/*
 * Shows a feedback form and posts the typed text and a phone number to the "magic/feedback"
 * endpoint. onCreate inflates and binds the views first, then pre-fills the phone from the user
 * stored under the Hawk key "user" and attaches the submit handler. Submitting needs both fields
 * filled, and the screen closes only when the server answers with error "0".
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import org.json.JSONObject;

public class ReportServiceActivity extends AppCompatActivity {

    public static final String PREVIEW = "PREVIEW";
    public static final String DELETE = "DELETE";
    public static final String NODATA = "NODATA";
    private ArrayList<String> mphotoDatalist = new ArrayList<>();
    private final static int REQUEST_CODE_GALLERY = 18;

    TextView tvTitle;
    TextView mTvPhone;
    EditText mEdContent;
    RecyclerView mPhotoView;
    TextView mTvSubmit;
    View titleBack;
    private String staffid;
    private String shopid;
    private String orderId;
    private String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes into views that are bound
        // only in initView.
        initView();
        initData();
    }

    protected void initData() {
        tvTitle.setText("意见反馈");
        // The logged-in shop's mobile; none is stored after a registration, so it is typed then.
        Data user = Hawk.get("user");
        // With no stored user, phoneNum stays null and the phone field starts with no number.
        phoneNum = user == null ? null : user.mobile;
        BindViewData();
        inintPhoto();
    }

    private void inintPhoto() {
        inintEvent();
    }


    private void inintEvent() {
        // Every tap sends a new request; nothing disables the button while one is already in
        // flight.
        mTvSubmit.setOnClickListener(view -> RequertData());
    }

    private void RequertData() {
        // Both the content and the phone must be non-empty, and the same toast covers either
        // missing field.
        if (TextUtils.isEmpty(mEdContent.getText()) || TextUtils.isEmpty(mTvPhone.getText().toString())) {
            ToastUtil.show(this,"内容不能为空！");
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("content", mEdContent.getText().toString());
            params.put("mobile", mTvPhone.getText().toString());
            // The request body is a JSON string such as {"content":"slow delivery","mobile":"…"}
            // built from the two fields.
            HttpRequestUtil.httpRequest("magic/feedback", params.toString(), new HttpRequestCallback() {
                @Override
                public void onSuccess(BizResponse bizResponse) {
                    // Only error "0" counts as success; any other code leaves the form open with
                    // no message to the user.
                    if ("0".equals(bizResponse.error)){
                        ToastUtil.show(ReportServiceActivity.this,"反馈成功");
                        ReportServiceActivity.this.finish();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed request is only logged, so the user sees no feedback and can tap
                    // submit again.
                    Log.e("TAG", "onFailure: "+code+","+msg );
                }
            });

        } catch (Exception e) {
            // Any exception thrown while building or sending the request is printed and otherwise
            // ignored.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Removes entries equal to "photo" from the given list in place and returns that same list.
     */
    private ArrayList<String> trueData(ArrayList<String> mPhotolist) {
        for (int i = 0; i < mPhotolist.size(); i++) {
            if (mPhotolist.get(i).equals("photo")) {
                mPhotolist.remove(i);
            }
        }
        return mPhotolist;
    }


    private void BindViewData() {
        mTvPhone.setText(phoneNum);
    }

    protected void initView() {
        // The layout has to be set before ButterKnife.bind, because the binder looks up every view
        // by id inside it.
        setContentView(R.layout.activity_report_service);
        ButterKnife.bind(this);
        titleBack.setOnClickListener(view -> finish());
    }

}
