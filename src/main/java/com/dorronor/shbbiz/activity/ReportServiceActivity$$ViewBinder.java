/*
 * Binds the report screen's views into the activity's fields by looking up each id in the inflated
 * layout, and returns an unbinder that clears those fields again. bind finds every view through
 * the Finder, casts it to its field's type, and hands back an InnerUnbinder that holds the target
 * until unbind is called; a second unbind call throws.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.caihong.waimaibiz.R;

public class ReportServiceActivity$$ViewBinder<T extends ReportServiceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // The title and back ids come from the imported R, the rest from com.dorronor.shbbiz.R. All
        // of them must exist in the layout passed as source.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'tvTitle'"), R.id.title_name, "field 'tvTitle'");

        // castView casts the found view to the field's declared type, so a layout view of a
        // different type fails here at bind time rather than later at use.
        target.mTvPhone = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.phone, "field 'mTvPhone'"), com.dorronor.shbbiz.R.id.phone, "field 'mTvPhone'");
        target.mEdContent = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.content, "field 'mEdContent'"), com.dorronor.shbbiz.R.id.content, "field 'mEdContent'");
        target.mPhotoView = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.rv_photo, "field 'mPhotoView'"), com.dorronor.shbbiz.R.id.rv_photo, "field 'mPhotoView'");
        target.mTvSubmit = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.submit_bt, "field 'mTvSubmit'"), com.dorronor.shbbiz.R.id.submit_bt, "field 'mTvSubmit'");
        // titleBack is declared as a plain View, so it is only looked up and not cast.
        target.titleBack = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound activity so unbind can clear the same fields bind set, and uses a null
     * target to mark the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends ReportServiceActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind may run only once; after the first call the target is null and any later call
            // throws instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls every field that bind assigned, so the activity keeps no references to the views
         * once unbound.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            target.mTvPhone = null;
            target.mEdContent = null;
            target.mPhotoView = null;
            target.mTvSubmit = null;
            target.titleBack = null;
        }
    }
}
