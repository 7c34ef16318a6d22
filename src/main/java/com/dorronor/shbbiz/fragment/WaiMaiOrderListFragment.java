/*
 * Shows one page of orders as plain text rows. newInstance stores a status and two strings in the
 * arguments. Creating the view registers the fragment on EventBus and loads the list at once. Each
 * load sends all three values, then replaces the cached orders and the adapter rows together, so a
 * row position always indexes its order. Registration lasts from onCreateView to onDestroyView, so
 * refresh events reach the fragment only while its view exists.
 */
package com.dorronor.shbbiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.ReplyReminderActivity;
import com.dorronor.shbbiz.model.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The orders of one status (18 to 23) from biz/waimai/order/items. Each load posts the order
 * counts on EventBus; a RefreshEvent carrying this page's index (status - 18) reloads it. A
 * reminder order (21) opens its reply screen.
 */
public class WaiMaiOrderListFragment extends BaseFragment {
    private static final String ARG_STATUS = "status";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Orders behind the rows, kept in the same order as the adapter's strings; the click handler
     * looks an order up by row position.
     */
    private final List<Data> orders = new ArrayList<>();
    /**
     * Created anew in every onCreateView and filled only by refreshNewOrder.
     */
    private ArrayAdapter<String> adapter;

    public static WaiMaiOrderListFragment newInstance(int status, String param1, String param2) {
        WaiMaiOrderListFragment fragment = new WaiMaiOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Relies on the arguments bundle set in newInstance; if there is no bundle, getArguments
     * returns null and this call throws.
     */
    private int getStatus() {
        return getArguments().getInt(ARG_STATUS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // Only a status 21 page reacts to clicks; position indexes orders, which was filled in the
        // same loop that built the rows.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (getStatus() == 21) {
                Intent intent = new Intent(getActivity(), ReplyReminderActivity.class);
                intent.putExtra("order_id", orders.get(position).order_id);
                startActivity(intent);
            }
        });
        // Registered before the first load so that a RefreshEvent for this page is received from
        // now on; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        refreshNewOrder();
        return listView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        // The event carries a page index, status minus 18: a fragment for status 20 answers to
        // "2". The comparison is by string, so "02" would not match.
        if (String.valueOf(getStatus() - 18).equals(event.getmMsg())) {
            refreshNewOrder();
        }
    }

    public void refreshNewOrder() {
        JSONObject body = new JSONObject();
        try {
            body.put("status", getStatus());
            body.put(ARG_PARAM1, getArguments().getString(ARG_PARAM1));
            body.put(ARG_PARAM2, getArguments().getString(ARG_PARAM2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text built above; the callback may arrive after the view is gone,
        // which the check below handles.
        HttpRequestUtil.httpRequest("biz/waimai/order/items", body.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // adapter stays null until a view has been created, and getContext is null once
                // the fragment is detached; in either case the late response is dropped.
                if (adapter == null || getContext() == null) {
                    return;
                }
                // The cache and the rows are rebuilt in the same pass, which keeps their positions
                // aligned.
                orders.clear();
                orders.addAll(response.data.items);
                adapter.clear();
                for (Data order : orders) {
                    // Each row is the order_format string, filled with contact, mobile, address
                    // and amount in that order.
                    adapter.add(getString(R.string.order_format, order.contact, order.mobile, order.addr, order.amount));
                }
                // Posts the response's count on the default bus after every successful load.
                EventBus.getDefault().post(response.data.count);
            }

            // A failed request leaves the previous rows in place.
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
