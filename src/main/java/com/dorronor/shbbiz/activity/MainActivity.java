/*
 * Entry screen: with no stored token it opens the login and closes; otherwise it shows the order
 * and mine tabs by switching fragments in fl_main and asks the server once for a newer version.
 * The static instance points at the live screen until that screen is destroyed, and the tab fields
 * are set only when a token exists.
 */
package com.dorronor.shbbiz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.fragment.MineFragment;
import com.dorronor.shbbiz.fragment.OrderMangerFragment;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;
import com.orhanobut.hawk.Hawk;

/**
 * The start: the order tab and the mine tab, shown and hidden by the two bottom tabs. Without a
 * stored token it opens the login instead.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set only after the token check; cleared in onDestroy only by the same instance.
     */
    public static MainActivity instance;
    private final OrderMangerFragment orderFragment = new OrderMangerFragment();
    private final MineFragment mineFragment = new MineFragment();
    private View tabOrder;
    private View tabMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read with no default, so an absent token is null; TextUtils.isEmpty treats null and ""
        // alike.
        Api.TOKEN = Hawk.get("token");
        if (TextUtils.isEmpty(Api.TOKEN)) {
            Utils.goLogin(this);
            finish();
            // Returns before instance and the tab views are set, so nothing below runs for a
            // finished screen.
            return;
        }
        instance = this;
        setContentView(R.layout.activity_main);
        tabOrder = findViewById(R.id.tab_order);
        tabMine = findViewById(R.id.tab_mine);
        tabOrder.setOnClickListener(v -> showTab(orderFragment, mineFragment));
        tabMine.setOnClickListener(v -> showTab(mineFragment, orderFragment));
        showTab(orderFragment, mineFragment);
        upData(false);
    }

    /**
     * Shows one tab's fragment and hides the other; a fragment is added the first time it shows.
     */
    private void showTab(Fragment show, Fragment hide) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // isAdded decides between show and add, so each fragment is added once.
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(R.id.fl_main, show);
        }
        if (hide.isAdded()) {
            transaction.hide(hide);
        }
        // commitNow runs the transaction at once, so isAdded is already true on the next tab
        // click.
        transaction.commitNow();
        tabOrder.setSelected(show == orderFragment);
        tabMine.setSelected(show == mineFragment);
    }

    /**
     * Asks magic/version for the newest version: offers its download when it is newer than this
     * one, else, when showLatest, says this one is the newest.
     */
    public void upData(final boolean showLatest) {
        HttpRequestUtil.httpRequest("magic/version", "{}", new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                String version = response.data.version;
                // Offers the dialog only when the server version compares greater; an equal or
                // older one stays silent unless showLatest is set.
                if (compareVersion(version, Utils.getVersion()) > 0) {
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle(getString(R.string.发现新版本, version))
                            .setPositiveButton(R.string.下载, (dialog, which) -> startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(response.data.download))))
                            .setNegativeButton(R.string.取消, null)
                            .show();
                } else if (showLatest) {
                    ToastUtil.show(MainActivity.this, R.string.已是最新版本);
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private static int compareVersion(String a, String b) {
        // split takes a regex, so the dot is escaped; trailing empty parts are dropped.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as "0", so "1.2" and "1.2.0" compare equal. If the parts parse
            // to 1,10 and 1,9, the first difference is 0 and the second is 1, so the result is
            // positive.
            int d = Utils.parseInt(i < x.length ? x[i] : "0") - Utils.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An older instance destroyed after a newer one was created must not clear the newer
        // reference.
        if (instance == this) {
            instance = null;
        }
    }
}
