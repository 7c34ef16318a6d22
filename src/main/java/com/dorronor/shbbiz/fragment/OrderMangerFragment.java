/*
 * Shows an order-management screen with five tabs, each backed by a WaiMaiOrderListFragment page
 * in a NoSlideViewPager, plus title-bar entries for scanning and for advance orders. onCreateView
 * inflates and binds the layout and registers on the default EventBus, and onActivityCreated then
 * builds the pages and selects tab 0. onDestroyView unregisters and unbinds, in that order.
 * checked() keeps the tab highlight in step with the pager and is called from both the page
 * listener and onClick. Order counts arrive as a string map event and are written into the tab
 * badges.
 */
package com.dorronor.shbbiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AdvanceOrderActivity;
import com.dorronor.shbbiz.activity.ScanOrderActivity;
import com.dorronor.shbbiz.adapter.OrderFragmentAdapter;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.dorronor.shbbiz.utils.Utils;
import com.dorronor.shbbiz.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单管理fragment
 */

public class OrderMangerFragment extends BaseFragment {


    TextView titleName;
    LinearLayout llReceiveOrder;
    LinearLayout llSendOrder;
    NoSlideViewPager viewPage;
    ImageView ivScan;
    TextView rightTv;
    TextView rightSecondTv;
    TextView tvReceiveNum;
    TextView tvSendOrderNum;
    TextView tvTakeOrderNum;
    TextView tvReminderOrderNum;
    TextView tvBackOrderNum;
    /**
     * Stays 0 until the pager reports a selection; onHiddenChanged reads it to say which page
     * should refresh.
     */
    int currentPage = 0;
    ImageView ivReadPoint;

    /**
     * A page's position in this list is its pager position and its tab index.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private OrderFragmentAdapter mFragmentAdapter;
    LinearLayout llTakeOrder;
    LinearLayout llReminderOrder;
    LinearLayout llBackOrder;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder bind;

    /**
     * Returns the field itself, so a caller that changes it changes the same list refreshNewOrder
     * reads.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    public NoSlideViewPager getViewPage() {
        return viewPage;
    }

    public void setViewPage(NoSlideViewPager viewPage) {
        this.viewPage = viewPage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_manager, null);
        // Binding right after inflation sets the fields before onActivityCreated calls initData.
        bind = ButterKnife.bind(this, view);
        // Registration lasts only from view creation until onDestroyView, so onOrderCountChange
        // runs only while the bound views are set.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * EventBus delivers any posted HashMap<String,String> here, because it matches events by
     * class; for example {"wait_jiedan":"3"} sets the receive badge to "3" and the other four
     * badges to "0".
     */
    @Subscribe
    public void onOrderCountChange(HashMap<String,String> map) {
        tvReceiveNum.setText(validateOrderCount(map.get("wait_jiedan")));
        tvSendOrderNum.setText(validateOrderCount(map.get("wait_pei")));
        tvTakeOrderNum.setText(validateOrderCount(map.get("wait_ziti")));
        tvReminderOrderNum.setText(validateOrderCount(map.get("cui")));
        tvBackOrderNum.setText(validateOrderCount(map.get("refund")));
        // The dot shows only when the parsed value is above zero: "2" shows it, and "0" hides it.
        int yuding = Utils.parseInt(map.get("yuding"));
        ivReadPoint.setVisibility(yuding>0?View.VISIBLE:View.GONE);
    }

    /**
     * Turns null or "" into "0" and passes any other string through unchanged, including
     * non-numeric text.
     */
    private String validateOrderCount(String s) {
        return TextUtils.isEmpty(s)?"0":s;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views initData uses are already set.
        initData();
    }

    private void initData() {
        ivScan.setImageResource(R.mipmap.ic_scan);
        rightTv.setText(R.string.录单);
        titleName.setText(R.string.订单管理);
        // This second right-hand title text opens AdvanceOrderActivity through onClick.
        rightSecondTv.setText("预订单");
        rightSecondTv.setVisibility(View.VISIBLE);

        // List order fixes the page index: 0 to 4 must match the tabs in checked() and onClick().
        // A recreated view starts the list again.
        mFragmentList.clear();
        // Pages 0 to 4 receive the arguments 18 to 22, in that order.
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(18, null, null));
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(19, null, null));
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(20, null, null));
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(21, null, null));
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(22, null, null));

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        mFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPage.setAdapter(mFragmentAdapter);
        // With five pages, a limit of 4 keeps every page alive from any position, so switching
        // tabs does not recreate a list.
        viewPage.setOffscreenPageLimit(4);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Keeps the highlight right however the page changes.
                checked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // checked(0) is called directly so the first tab is highlighted whether or not the
        // listener fires for the initial item.
        viewPage.setCurrentItem(0, false);
        checked(0);
    }

    /**
     * Selects only the tab equal to item and clears the rest; an item outside 0 to 4 clears all
     * five.
     */
    public void checked(int item) {
        llReceiveOrder.setSelected(item == 0);
        llSendOrder.setSelected(item == 1);
        llTakeOrder.setSelected(item == 2);
        llReminderOrder.setSelected(item == 3);
        llBackOrder.setSelected(item == 4);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, posts the current page as a string; page 2, for example, posts "2".
        if (!hidden) {
            EventBus.getDefault().post(new RefreshEvent(currentPage + ""));
        }
    }

    /**
     * Each tab case jumps to its page without animation and highlights the matching tab; the other
     * two cases open an activity.
     */
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // title_back is the view bound to ivScan, which initData shows as the scan icon.
            case com.caihong.waimaibiz.R.id.title_back:
                intent.setClass(getActivity(), ScanOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_receive_order:
                viewPage.setCurrentItem(0, false);
                checked(0);
                break;
            case R.id.ll_send_order:
                viewPage.setCurrentItem(1, false);
                checked(1);
                break;
            case R.id.ll_take_order:
                viewPage.setCurrentItem(2, false);
                checked(2);
                break;
            case R.id.ll_reminder_order:
                viewPage.setCurrentItem(3, false);
                checked(3);
                break;
            case R.id.ll_back_order:
                viewPage.setCurrentItem(4, false);
                checked(4);
                break;
            case R.id.right_second_tv:
                intent.setClass(getActivity(), AdvanceOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops count events from reaching views that unbind has set
        // to null.
        EventBus.getDefault().unregister(this);
        bind.unbind();
    }

    /**
     * Forwards only to page 0, the first tab's list; it needs initData to have filled the list,
     * because get(0) on an empty list throws.
     */
    public void refreshNewOrder() {
        Fragment fragment = mFragmentList.get(0);
        if (fragment != null && fragment instanceof WaiMaiOrderListFragment) {
            ((WaiMaiOrderListFragment) fragment).refreshNewOrder();
        }
    }
}
