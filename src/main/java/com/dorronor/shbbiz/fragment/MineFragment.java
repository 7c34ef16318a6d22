/*
 * A fragment for the shop's own account screen. It shows printer connection status, auto-print and
 * auto-receive switches, a keep-screen-on switch, the shop's name, avatar, message indicator and
 * business status, and offers logout and links to other screens. onCreateView binds views through
 * the generated binder and observes the protocol view model, which fills the static Api URLs that
 * onClick opens. onResume and onHiddenChanged both call printerStatus and, when the fragment is
 * showing, initData, which wires the switches to ValueStoreUtil and Hawk and requests shop info
 * from the server. The business status can be changed through a bottom sheet, and the label
 * updates after the server accepts.
 */
package com.dorronor.shbbiz.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.common.activity.PrintSettingActivity;
import com.common.bleutils.ValueStoreUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dorronor.shbbiz.MyApplication;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.BaseActivity;
import com.dorronor.shbbiz.activity.IdentifyWebViewActivity;
import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.activity.MessageManagerActivity;
import com.dorronor.shbbiz.activity.MessageSetActivity;
import com.dorronor.shbbiz.activity.ReportServiceActivity;
import com.dorronor.shbbiz.activity.ShopBasicInfoActivity;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.model.MyProtocolViewModel;
import com.dorronor.shbbiz.model.ProtocolModel;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.dorronor.shbbiz.utils.Utils;
import com.dorronor.shbbiz.widget.RoundImageView;
import com.orhanobut.hawk.Hawk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment {

    TextView tvConnect;
    ToggleButton tbSet;
    RoundImageView ivHead;
    TextView tvShopName;
    ImageView ivMessageShow;
    TextView tvStatus;
    ToggleButton tbAutoReceive;
    ToggleButton tbScreenLongLight;
    TextView tvVersion;
    LinearLayout lProtocol;
    LinearLayout lYinsi;
    /**
     * Starts true, so a fragment that is never hidden reloads on every resume. onHiddenChanged
     * keeps it in step with the show and hide calls.
     */
    boolean isVisible = true;
    private String mDownUrl;
    private String mVersion;
    private String mBizInfo;
    private String registrationID;
    private MyApplication application;
    private boolean bluSelected = false;private boolean cloudSelected = false;
    /** Set by initData; a tab added hidden skips it at resume and runs it when first shown. */
    private boolean dataLoaded = false;
    private static final String TAG = "jyw";

    /**
     * Set in onAttach and read only in the logout success callback, which skips stopping push if
     * the context has been collected.
     */
    private WeakReference<Context> contextWeakReference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no parent, so the root's layout_* attributes are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, view);
        // Kept only to send as register_id in the logout request.
        registrationID = JPushInterface.getRegistrationID(getContext());
        application = (MyApplication) getContext().getApplicationContext();
        tbScreenLongLight.setChecked(application.keepScreenLongLight);
        MyProtocolViewModel myProtocolViewModel = ViewModelProviders.of(this).get(MyProtocolViewModel.class);
        // Tied to the view lifecycle, so it stops with the view. Until the first emission, the
        // protocol and policy pages open whatever Api.protocol and Api.privacy_policy already
        // hold.
        myProtocolViewModel.getContent().observe(getViewLifecycleOwner(), new Observer<ProtocolModel>() {
            @Override
            public void onChanged(ProtocolModel protocolModel) {
                Log.d(TAG, "initData: 数据发生变化了... "  + protocolModel.getPrivacy_protocol());
                Api.privacy_protocol = protocolModel.getPrivacy_protocol();
                Api.privacy_policy = protocolModel.getPrivacy_policy();
                Api.protocol = protocolModel.getProtocol();
            }
        });
        return view;
    }

    /**
     * Called by the binder's check listener. Stores the flag on the application, asks a
     * BaseActivity host to apply it, and shows a toast only when the switch is turned off.
     */
    public void onCheckChanged(CompoundButton tb, boolean checked) {
        application.keepScreenLongLight = checked;
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).keepScreenLongLight();
        }
        if (!checked) {
            Toast.makeText(application, R.string.请开启屏幕常亮, Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Held weakly so the pending logout callback does not keep the host context alive.
        contextWeakReference = new WeakReference<>(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs on show and hide transactions. It refreshes the printer label each time, loads data on
     * the first show after resume if initData has not run yet, and on every show rereads
     * autoReceiveOrder so the switch shows changes made while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isVisible = !hidden;
        printerStatus();
        if (!hidden && !dataLoaded && isResumed()) {
            initData();
        }

        // The null check covers a show or hide that arrives before the views are bound.
        if(!hidden && tbAutoReceive != null) {
            Boolean autoReceiveObj = (Boolean) ValueStoreUtil.getInstance().getValue("autoReceiveOrder");
            boolean autoReceive = autoReceiveObj == null ? false : autoReceiveObj;
            tbAutoReceive.setChecked(autoReceive);
        }
    }

    /**
     * The label depends only on whether "connectedBluetooth" holds a value. Null gives the first
     * text, and any id, even an empty one, gives the second.
     */
    private void printerStatus(){
        String printerId = (String)ValueStoreUtil.getInstance().getValue("connectedBluetooth");

        String connected = printerId == null ? "未连接" : "已连接";
        tvConnect.setText(connected);

    }

    @Override
    public void onResume() {
        super.onResume();
        printerStatus();
        // Nothing here checks dataLoaded, so every resume while visible rewires the switches and
        // fetches shop info again.
        if (isVisible) {
            initData();
        }
    }

    /**
     * Listeners are attached before the stored states are applied. Because CompoundButton calls
     * its listener only when setChecked changes the state, each restore below that flips a switch
     * also writes its store again.
     */
    private void initData() {
        dataLoaded = true;
        // auto print change
        tbSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ValueStoreUtil.getInstance().putValue("autoPrint", isChecked);
                if (isChecked) {
                    Hawk.put("auto", true);
                } else {
                    Hawk.put("auto", false);
                }
            }
        });

        tbAutoReceive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ValueStoreUtil.getInstance().putValue("autoReceiveOrder", isChecked);
            }
        });

        // init data
        Boolean autoPrintObj = (Boolean) ValueStoreUtil.getInstance().getValue("autoPrint");
        // A missing value counts as off.
        boolean autoPrint = autoPrintObj == null ? false : autoPrintObj;
        tbSet.setChecked(autoPrint);
        // Hawk "auto" has the last word. For example, suppose the switch is off, ValueStoreUtil
        // holds true and Hawk holds false. setChecked(true) fires the listener, which writes true
        // to Hawk, so the Hawk read then returns true and the switch stays on. If the switch was
        // already on, there is no fire, Hawk still reads false, and the switch ends off.
        try {
            if (Hawk.get("auto", false)) {
                tbSet.setChecked(true);
            } else {
                tbSet.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Boolean autoReceiveObj = (Boolean) ValueStoreUtil.getInstance().getValue("autoReceiveOrder");
        boolean autoReceive = autoReceiveObj == null ? false : autoReceiveObj;
        tbAutoReceive.setChecked(autoReceive);

        // The version label is refreshed on every load, then the shop info request shows a
        // progress dialog while it runs.
        tvVersion.setText(Utils.getVersion());
        request("biz/shop/shop/info");
    }

    /**
     * The only click handler, called by the binder for every bound view. It switches on view id,
     * and the one Intent is filled in by whichever branch opens an activity.
     */
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.bt_back://退出登录
                requestData();
                break;
            case R.id.l_protocol://服务协议
                intent.setClass(getActivity(), IdentifyWebViewActivity.class);
                intent.putExtra("url", Api.protocol);
                startActivity(intent);
                break;
            case R.id.l_yinsi://隐私政策
                intent.setClass(getActivity(), IdentifyWebViewActivity.class);
                intent.putExtra("url", Api.privacy_policy);
                startActivity(intent);
                break;
            case R.id.ll_base_info://基本资料
                intent.setClass(getActivity(), ShopBasicInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_feedback://意见反馈
                intent.setClass(getActivity(), ReportServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_message_set://消息设置
                intent.setClass(getActivity(), MessageSetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_message://我的消息
                intent.setClass(getActivity(), MessageManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_print_set://打印机设置
                intent.setClass(getActivity(), PrintSettingActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_use_desc://使用说明
                intent.setClass(getActivity(), IdentifyWebViewActivity.class);
                // The about page is built from Api.BASE_URL_NOHTTP with a plain http scheme.
                intent.putExtra("url", "http://" + Api.BASE_URL_NOHTTP + "/page/about.html ");
                startActivity(intent);
                break;

            case R.id.ll_version://版本更新
                // Goes through the static MainActivity.instance, so it depends on that activity
                // existing at click time.
                MainActivity.instance.upData(true);
                break;
            case R.id.ll_work_status://营业状态设置
                showWorkStatusDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录
     */
    private void requestData() {
        // The logout body carries only the push registration id read in onCreateView.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("register_id", registrationID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequestUtil.httpRequest("biz/account/logout", jsonObject.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // Push is stopped only while the context is still reachable, but the app goes to
                // login either way.
                Context context = contextWeakReference.get();
                if (context != null) {
                    //注销极光推送，不收通知消息
                    JPushInterface.stopPush(context.getApplicationContext());
                }
                Utils.goLogin(getActivity());
            }

            @Override
            public void goLogin() {
                Utils.goLogin(getActivity());
            }

            // On failure nothing happens, and the user stays on this screen, still logged in.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 获取店铺资料
     *
     * @param url
     */
    public void request(String url) {
        // The request body is always the empty object "{}". Each of the three callbacks dismisses
        // the progress dialog before anything else.
        JSONObject jsonObject = new JSONObject();
        String body = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(getActivity());
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                // A null data object lands in the catch and shows a toast. The labels are set by
                // id, so a fragment detached before the reply needs no context for them.
                try {
                    Data data = response.data;
                    tvShopName.setText(data.shop_title);
                    // String concatenation turns a null face into the text "null" before it is
                    // passed to Utils.setImg.
                    Utils.setImg(getActivity(), ivHead, data.face + "");
                    // Only the exact string "0" hides the indicator. Any other value, including
                    // null, shows it.
                    if ("0".equals(data.msg)) {
                        ivMessageShow.setVisibility(View.GONE);
                    } else {
                        ivMessageShow.setVisibility(View.VISIBLE);
                    }
                    // Only "1" selects the first label, and any other value, including null,
                    // selects the second.
                    if ("1".equals(data.yy_status)) {
                        tvStatus.setText(R.string.营业中);
                    } else {
                        tvStatus.setText(R.string.打烊中);
                    }
                } catch (Exception e) {
                    Toast.makeText(application, "出现异常！", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                ProgressDialogUtil.dismiss();
                // Failure clears the dialog and shows a toast but leaves the labels as they were.
                Toast.makeText(application, "加载失败，请检查网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void goLogin() {
                ProgressDialogUtil.dismiss();
                Utils.goLogin(getActivity());
            }
        });
    }

    /**
     * 营业状态设置
     */
    public void showWorkStatusDialog() {
        // Position 0 is the heading entry, and positions 1 and 2 are the two selectable states.
        List<TieBean> items = new ArrayList<>();
        items.add(new TieBean(getString(R.string.修改营业状态)));
        items.add(new TieBean(getString(R.string.营业中)));
        items.add(new TieBean(getString(R.string.已打烊)));
        DialogUIUtils.showSheet(getActivity(), items, getString(R.string.取消), Gravity.BOTTOM, true, true, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                String yy_status = "";
                // Position 1 sends yy_status "1" and position 2 sends "0". Any other position,
                // including 0, does nothing. Both cases use the same close_shop endpoint and
                // differ only in yy_status.
                switch (position) {
                    case 1:
                        yy_status = "1";
                        requestWork("biz/shop/shop/close_shop", yy_status);
                        break;
                    case 2:
                        yy_status = "0";
                        requestWork("biz/shop/shop/close_shop", yy_status);
                        break;
                }
            }

            @Override
            public void onBottomBtnClick() {

            }
        }).show();
    }

    /**
     * 修改营业状态
     *
     * @param url
     */
    public void requestWork(String url, final String yy_status) {
        // The body is {"yy_status": value}, and the same value decides the label in the success
        // callback.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("yy_status", yy_status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(getActivity());
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                // The label and Hawk "work" change only after the server accepts. On failure both
                // keep their previous state. The label is set by id, as the fragment may be detached.
                if ("0".equals(yy_status)) {
                    tvStatus.setText(R.string.打烊中);
                    Hawk.put("work", false);
                } else {
                    tvStatus.setText(R.string.营业中);
                    Hawk.put("work", true);
                }
            }
            @Override
            public void goLogin() {
                ProgressDialogUtil.dismiss();
                Utils.goLogin(getActivity());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure the dialog is dismissed with no message.
                ProgressDialogUtil.dismiss();
            }
        });
    }



}
