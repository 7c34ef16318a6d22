/*
 * Wires ShopSettingActivity to its layout. bind looks up seven TextViews by id and stores them in
 * the activity's fields. It then attaches a click listener to eight views, each forwarding to the
 * activity's single onClick, which tells them apart by view id. The returned InnerUnbinder keeps
 * the clickable views so that unbind can later null the fields and detach every listener. bind
 * must run after the layout is set, because every lookup is required, and unbind may run only once
 * per bind.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.caihong.waimaibiz.R;

/**
 * T lets a subclass of ShopSettingActivity reuse this binder; the fields are assigned directly, so
 * they must stay non-private in the activity.
 */
public class ShopSettingActivity$$ViewBinder<T extends ShopSettingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded in it as soon
        // as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // title_name and title_back use com.caihong.waimaibiz.R and the rest use
        // com.dorronor.shbbiz.R. Each id must exist in activity_shop_setting, or findRequiredView
        // throws an error naming the quoted field.
        target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
        target.tvIdentityStatus = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_identity_status, "field 'tvIdentityStatus'"), com.dorronor.shbbiz.R.id.tv_identity_status, "field 'tvIdentityStatus'");
        target.tvBusinessStatus = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_business_status, "field 'tvBusinessStatus'"), com.dorronor.shbbiz.R.id.tv_business_status, "field 'tvBusinessStatus'");
        target.tvCateringStatus = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_catering_status, "field 'tvCateringStatus'"), com.dorronor.shbbiz.R.id.tv_catering_status, "field 'tvCateringStatus'");
        target.tvBankStatus = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_bank_status, "field 'tvBankStatus'"), com.dorronor.shbbiz.R.id.tv_bank_status, "field 'tvBankStatus'");
        target.tvAlbum = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_album, "field 'tvAlbum'"), com.dorronor.shbbiz.R.id.tv_album, "field 'tvAlbum'");
        // One local is reused for every clickable view; each value is copied into its own unbinder
        // field before the next lookup overwrites it.
        View view;
        // tv_push is both a bound field and a click target, so one lookup serves both and the
        // error text names both uses.
        view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_push, "field 'tvPush' and method 'onClick'");
        target.tvPush = finder.castView(view, com.dorronor.shbbiz.R.id.tv_push, "field 'tvPush'");
        unbinder.pushView = view;
        // DebouncingOnClickListener drops a tap that arrives before it has re-enabled itself after
        // the previous one. doClick passes the clicked view on, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // title_back has no field in the activity, so only the unbinder keeps a reference to it.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        unbinder.titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_verify_identity, "method 'onClick'");
        unbinder.verifyIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_business_license, "method 'onClick'");
        unbinder.businessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_catering_license, "method 'onClick'");
        unbinder.cateringLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_bank_setting, "method 'onClick'");
        unbinder.bankSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_album, "method 'onClick'");
        unbinder.albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_bulletin, "method 'onClick'");
        unbinder.bulletinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    /**
     * A separate factory lets a subclass binder return an unbinder that also clears its own extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and every view that got a listener, since the activity has no field for
     * most of them.
     */
    protected static class InnerUnbinder<T extends ShopSettingActivity> implements Unbinder {
        private T target;

        View pushView;
        View titleBackView;
        View verifyIdentityView;
        View businessLicenseView;
        View cateringLicenseView;
        View bankSettingView;
        View albumView;
        View bulletinView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is null after the first unbind, so a second
            // call throws instead of touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The seven fields are cleared first and the eight listeners are removed after. pushView
         * is the same view as tvPush, so its listener can still be removed here after the field is
         * nulled.
         */
        protected void unbind(T target) {
            target.titleName = null;
            target.tvIdentityStatus = null;
            target.tvBusinessStatus = null;
            target.tvCateringStatus = null;
            target.tvBankStatus = null;
            target.tvAlbum = null;
            target.tvPush = null;

            pushView.setOnClickListener(null);
            titleBackView.setOnClickListener(null);
            verifyIdentityView.setOnClickListener(null);
            businessLicenseView.setOnClickListener(null);
            cateringLicenseView.setOnClickListener(null);
            bankSettingView.setOnClickListener(null);
            albumView.setOnClickListener(null);
            bulletinView.setOnClickListener(null);
        }
    }
}
