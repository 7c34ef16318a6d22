/*
 * Shows the shop settings screen and sends each row tap to the screen that edits that setting.
 * Every onResume, and any RefreshEvent whose message is shop_set, posts a shop-info request. Its
 * success callback stores the response data, the verify object and the bulletin info in fields
 * that later clicks pass to the next screen, and it shows the push status. The bulletin screen is
 * opened for a result, so the info it returns replaces the stored value. The EventBus registration
 * in initData is paired with the unregistration in onDestroy.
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
import com.biz.httputils.mode.Verify;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

//商铺设置
public class ShopSettingActivity extends BaseActivity {

    /**
     * These are package-visible so the view binder can assign them, and they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    TextView titleName;
    TextView tvIdentityStatus;
    TextView tvBusinessStatus;
    TextView tvCateringStatus;
    TextView tvBankStatus;
    TextView tvAlbum;
    TextView tvPush;
    /**
     * Bulletin text. It is set from each successful shop-info response and from the bulletin
     * screen's result, and it is sent back to that screen on the next tap.
     */
    private String info;
    /**
     * Latest shop-info response; null until the first request succeeds, like verify below.
     */
    private Data data;
    private Verify verify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        // Binding must follow setContentView, because the binder looks up views in the inflated
        // layout and fails on any missing id.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Registered here and unregistered in onDestroy, so shop_set refresh events reach this
        // screen for its whole life.
        EventBus.getDefault().register(this);

        titleName.setText(R.string.店铺设置);

    }

    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // title_back is matched through the com.caihong.waimaibiz R class, the same one the binder
        // used for it.
        switch (view.getId()) {
            case com.caihong.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.ll_verify_identity:
                intent.setClass(this, IdentityVerifyActivity.class);
                // verify is null until the first shop-info request succeeds, so a tap before then
                // puts a null extra.
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_business_license:
                intent.setClass(this, BusinessLicenseActivity.class);
                bundle.putSerializable("verify", verify);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_catering_license:
                intent.setClass(this, CateringLicenseActivity.class);
                bundle.putSerializable("verify", verify );
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_bank_setting:
                intent.setClass(this, SetBankActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_album:
                intent.setClass(this, EviAlbumActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_bulletin:
                intent.setClass(this, BulletinManagerActivity.class);
                intent.putExtra("info",info);
                // Request code 101 is matched in onActivityResult to take back the edited bulletin
                // info.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_push:
                // The web view opens only after a response has arrived with a non-empty url;
                // otherwise the tap does nothing.
                if(data!=null && !TextUtils.isEmpty(data.url)){
                    Intent mIntent = new Intent(this, IdentifyWebViewActivity.class);
                    mIntent.putExtra("url", data.url);
                    this.startActivity(mIntent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // The request runs on every resume, including the return from a child screen, so the push
        // status reflects edits made there.
        super.onResume();
        //请求店铺信息
        requestData("biz/shop/info/info");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, so the info taken here is replaced once the
        // refresh started in onResume succeeds.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    info = data.getStringExtra("info");
                    break;
                default:
                    break;
            }
        }
    }

    public void requestData(String url){
        JSONObject jsonObject = new JSONObject();
        // The body is always an empty JSON object, so json is {}.
        String json = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(ShopSettingActivity.this);
        HttpRequestUtil.httpRequest(url, json, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                ProgressDialogUtil.dismiss();

                //store shop info
                data = bizResponse.data;
                verify = data.verify;
                info = data.info;

                // Only the exact string 1 counts as enabled. For example, is_push of 0 or null
                // shows the not-enabled text.
                tvPush.setText("1".equals(data.is_push) ? R.string.已开启 : R.string.未开启);
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressDialogUtil.dismiss();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // Only a message equal to shop_set triggers a reload; any other RefreshEvent is ignored.
        if (event.getmMsg().equals("shop_set")) {
            requestData("biz/shop/info/info");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
