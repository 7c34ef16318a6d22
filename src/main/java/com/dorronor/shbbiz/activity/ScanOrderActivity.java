/*
 * Scans coupon QR codes with the camera or accepts a manually entered code, then opens the screen
 * for the coupon that the server returns. The camera runs between onStart and onStop; each decoded
 * result vibrates the phone and is posted as {"code": result} to "biz/quan/get". The response
 * leads either to a web page when it carries a redirect URL or to WaimaiResumeActivity with the
 * returned Data; manual codes come back from VerificationCodeActivity through onActivityResult.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫一扫界面
 */
public class ScanOrderActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Request code that marks the manual-entry result in onActivityResult.
     */
    private static final int REQUEST_CODE_GET_INPUT_CODE = 0X12;
    TextView titleName;
    ZXingView zxingview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scan_ticket);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        titleName.setText("扫一扫");
        // Registers this activity to receive decode results and camera errors from the scanner
        // view.
        zxingview.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens in onStart and is released in onStop, so it runs only while the screen
        // is visible; startSpot starts decoding and showScanRect draws the scan frame.
        zxingview.startCamera();
        zxingview.startSpot();
        zxingview.showScanRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        zxingview.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingview.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Decoding stays off while the lookup runs; it resumes only when the lookup fails.
        requestCodeGet("biz/quan/get", result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms to confirm the scan; this needs the VIBRATE permission.
        vibrator.vibrate(200);
    }

    public void onClick(View v) {
        int id = v.getId();
        // The back id comes from the com.caihong.waimaibiz R class, matching the id the binder
        // used when it attached this listener.
        if (id == com.caihong.waimaibiz.R.id.title_back) {
            finish();
        } else if (id == R.id.tv_input) {
            // Opens manual code entry; its answer arrives in onActivityResult under
            // REQUEST_CODE_GET_INPUT_CODE.
            Intent intent = new Intent(this, VerificationCodeActivity.class);
            startActivityForResult(intent, REQUEST_CODE_GET_INPUT_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the manual-entry request is handled; a missing "result" extra
        // leaves the scanner open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_GET_INPUT_CODE) {
                Data result = (Data) data.getSerializableExtra("result");
                if (result == null)
                    return;
                Intent intent = new Intent(this, WaimaiResumeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", result);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here means pressing back from the coupon screen does not return to the
                // scanner.
                finish();
            }
        }
    }

    /**
     * 扫码团购券
     */
    public void requestCodeGet(String url, String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        // The progress dialog is shown before the request and dismissed in both callbacks.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest(url, params, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();
                Data data = bizResponse.data;
                // A non-empty redirect_url opens the web view; otherwise the whole Data object is
                // passed to WaimaiResumeActivity under the key "data".
                if (!TextUtils.isEmpty(data.redirect_url)) {
                    Intent intent = new Intent(ScanOrderActivity.this, IdentifyWebViewActivity.class);
                    intent.putExtra("url", data.redirect_url);
                    // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                    // IdentifyWebViewActivity in the task instead of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(ScanOrderActivity.this, WaimaiResumeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the dialog closes and decoding resumes for another attempt.
                ProgressDialogUtil.dismiss();
                zxingview.startSpot();
            }
        });
    }
}
