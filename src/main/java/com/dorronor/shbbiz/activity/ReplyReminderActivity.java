/*
 * Lets the user send a reply for one order. order_id arrives as an intent extra, and two radio
 * buttons fill the reply field with preset texts the user can edit. The save button checks the
 * text and posts it with the order id to biz/waimai/order/cui_reply. A success closes the screen;
 * a failure leaves it open for another try.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 回复催单
 */
public class ReplyReminderActivity extends BaseActivity {
    ImageView titleBack;
    TextView titleName;
    RadioButton rbOne;
    RadioButton rbTwo;
    RadioGroup radioGroup;
    Button btKeep;
    EditText etReplyContent;
    /**
     * Read from the "order_id" extra; null when the extra is missing.
     */
    private String order_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_reminder);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        order_id = getIntent().getStringExtra("order_id");
        titleName.setText(R.string.回复催单);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing a button highlights it, resets the other and replaces the reply text
                // with its preset, discarding anything typed. Other ids, such as -1 when the group
                // is cleared, change nothing.
                switch (checkedId) {
                    case R.id.rb_one:
                        rbOne.setBackgroundResource(R.drawable.bg_orange_simiangle);
                        rbOne.setTextColor(ContextCompat.getColor(ReplyReminderActivity.this, R.color.white));
                        rbTwo.setBackgroundResource(R.drawable.bg_white_simiangle);
                        rbTwo.setTextColor(ContextCompat.getColor(ReplyReminderActivity.this, R.color.text_color));
                        etReplyContent.setText(R.string.你的外卖已送出请留意电话);
                        break;
                    case R.id.rb_two:
                        rbTwo.setBackgroundResource(R.drawable.bg_orange_simiangle);
                        rbTwo.setTextColor(ContextCompat.getColor(ReplyReminderActivity.this, R.color.white));
                        rbOne.setBackgroundResource(R.drawable.bg_white_simiangle);
                        rbOne.setTextColor(ContextCompat.getColor(ReplyReminderActivity.this, R.color.text_color));
                        etReplyContent.setText(R.string.不好意思马上送到);
                        break;
                }
            }
        });
    }

    /**
     * Shows the progress dialog before sending; both callbacks dismiss it.
     */
    public void request(String url, String order_id, String reply) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null order_id makes JSONObject.put remove the key, so the body then carries only
            // reply.
            jsonObject.put("order_id", order_id);
            jsonObject.put("reply", reply);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(ReplyReminderActivity.this);
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // The response is not inspected: any success callback shows the success message
                // and closes the screen.
                ProgressDialogUtil.dismiss();
                ToastUtil.show(ReplyReminderActivity.this, getString(R.string.催单回复成功));
                finish();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Only the dialog is closed; no message is shown and the screen stays open.
                ProgressDialogUtil.dismiss();
            }

        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case com.caihong.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.bt_keep:
                // Trimming makes whitespace-only input count as empty: "   " becomes "" and is
                // rejected.
                String reply = etReplyContent.getText().toString().trim();
                if (TextUtils.isEmpty(reply)) {
                    ToastUtil.show(ReplyReminderActivity.this, getString(R.string.回复内容不能为空));
                } else {
                   request("biz/waimai/order/cui_reply", order_id, reply);
                }
                break;
        }
    }
}
