/*
 * Connects a ClassifyDialog to its cancel and confirm text views and its RecyclerView. bind finds
 * each required view by id, stores it in the dialog's field, and sends both taps to onViewClicked
 * through debounced listeners. The unbinder keeps the two clickable views to detach their
 * listeners when unbind runs, and it nulls all three fields; calling unbind twice throws.
 */
package com.dorronor.shbbiz.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.shbbiz.R;

public class ClassifyDialog$$ViewBinder<T extends ClassifyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ClassifyDialog$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = finder.<TextView>castView(view, R.id.tv_cancle, "field 'tvCancle'");
    // Saved so unbind can detach this listener.
    unbinder.view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.<TextView>castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    unbinder.view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    // The list gets no listener here, so unbind only nulls its field.
    target.rvList = finder.<RecyclerView>castView(view, R.id.rv_list, "field 'rvList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ClassifyDialog> implements Unbinder {
    private T target;

    View view2131297302;

    View view2131297309;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared at the end of this method, so a repeated unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131297302.setOnClickListener(null);
      target.tvCancle = null;
      view2131297309.setOnClickListener(null);
      target.tvConfirm = null;
      target.rvList = null;
    }
  }
}
