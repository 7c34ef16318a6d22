/*
 * Binds the scan screen's title text and scanner view into the activity and routes clicks on the
 * back and manual-input views to the activity's onClick. The two clickable views are kept on the
 * unbinder rather than on the activity, so unbind can detach their listeners; unbind nulls the
 * bound fields and may run only once.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.caihong.waimaibiz.R;

public class ScanOrderActivity$$ViewBinder<T extends ScanOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
        target.zxingview = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.zxingview, "field 'zxingview'"), com.dorronor.shbbiz.R.id.zxingview, "field 'zxingview'");
        // The back view is stored on the unbinder because the activity has no field for it, and
        // unbind still needs it to remove the listener.
        unbinder.titleBackView = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a
        // double tap triggers onClick only once.
        unbinder.titleBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        unbinder.tvInputView = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_input, "method 'onClick'");
        unbinder.tvInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ScanOrderActivity> implements Unbinder {
        private T target;
        View titleBackView;
        View tvInputView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, so a second unbind call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.titleName = null;
            target.zxingview = null;
            // Removing the listeners drops their references to the activity captured in bind.
            titleBackView.setOnClickListener(null);
            tvInputView.setOnClickListener(null);
        }
    }
}
