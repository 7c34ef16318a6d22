/*
 * Binds ShopingActivity's title, phone and password views into its fields and sends clicks on the
 * back and login buttons to its onClick. It returns an unbinder that can undo both once.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.caihong.waimaibiz.R;
import com.dorronor.shbbiz.widget.ClearEditText;

public class ShopingActivity$$ViewBinder<T extends ShopingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup is required, so a layout without any of these ids fails with an error naming
        // the quoted field. title_name and title_back come from the com.caihong.waimaibiz R class.
        target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
        target.tvLoginPhone = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_login_phone, "field 'tvLoginPhone'"), com.dorronor.shbbiz.R.id.tv_login_phone, "field 'tvLoginPhone'");
        // castView casts to the field's type, so et_login_user_pwd must be a ClearEditText in the
        // layout.
        target.etLoginUserPwd = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_login_user_pwd, "field 'etLoginUserPwd'"), com.dorronor.shbbiz.R.id.et_login_user_pwd, "field 'etLoginUserPwd'");
        View view;
        // title_back and bt_login have no activity fields, so the unbinder keeps them in order to
        // detach their listeners later.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        unbinder.titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.bt_login, "method 'onClick'");
        unbinder.loginView = view;
        // The debouncing listener drops a tap that comes in before it has re-enabled itself, so a
        // rapid second tap on login is not delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ShopingActivity> implements Unbinder {
        private T target;

        View titleBackView;
        View loginView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, since target is cleared after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.titleName = null;
            target.tvLoginPhone = null;
            target.etLoginUserPwd = null;

            titleBackView.setOnClickListener(null);
            loginView.setOnClickListener(null);
        }
    }
}
