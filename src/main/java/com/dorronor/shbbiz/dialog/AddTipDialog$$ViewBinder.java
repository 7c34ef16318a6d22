/*
 * Connects an AddTipDialog to its views. bind looks up each required view by id, casts it into the
 * dialog's field, and attaches debounced click listeners that forward confirm and cancel taps to
 * onViewClicked. The returned unbinder keeps the two clickable views so that unbind can detach
 * their listeners and null the dialog's fields; it can run once, and a second call throws.
 */
package com.dorronor.shbbiz.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.shbbiz.R;

public class AddTipDialog$$ViewBinder<T extends AddTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AddTipDialog$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if source lacks the id, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'");
    target.etMsg = finder.<EditText>castView(view, R.id.et_msg, "field 'etMsg'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.<TextView>castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // Kept so unbind can remove this listener after the dialog's field has been nulled.
    unbinder.view2131297309 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // then passes the clicked view to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, com.caihong.waimaibiz.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.<TextView>castView(view, com.caihong.waimaibiz.R.id.tv_cancel, "field 'tvCancel'");
    unbinder.view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tv_price, "field 'tvPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddTipDialog> implements Unbinder {
    private T target;

    View view2131297309;

    View view2131297301;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null at the end of this method, so a repeated unbind fails here instead
      // of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, which stay reachable after the dialog's
     * fields are set to null.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.etMsg = null;
      view2131297309.setOnClickListener(null);
      target.tvConfirm = null;
      view2131297301.setOnClickListener(null);
      target.tvCancel = null;
      target.tvPrice = null;
    }
  }
}
