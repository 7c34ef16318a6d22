/*
 * Connects a CallPhoneDialog to its three buttons and its divider. bind finds each required view,
 * casts it into the dialog's field, and routes clicks on the rider, call-customer and cancel
 * buttons to the dialog's single onViewClicked, which tells them apart by view. The unbinder keeps
 * those three buttons so that unbind can clear their listeners and null all four fields; a second
 * unbind throws.
 */
package com.dorronor.shbbiz.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.shbbiz.R;

public class CallPhoneDialog$$ViewBinder<T extends CallPhoneDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    CallPhoneDialog$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_rider, "field 'btRider' and method 'onViewClicked'");
    target.btRider = finder.<Button>castView(view, R.id.bt_rider, "field 'btRider'");
    // Each clickable view is saved on the unbinder so its listener can be removed later.
    unbinder.view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // The divider is stored as a plain View, so it needs no cast and gets no listener.
    target.vDivider = view;
    view = finder.findRequiredView(source, R.id.bt_call_customer, "field 'btCallCustomer' and method 'onViewClicked'");
    target.btCallCustomer = finder.<Button>castView(view, R.id.bt_call_customer, "field 'btCallCustomer'");
    unbinder.view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onViewClicked'");
    target.btCancle = finder.<Button>castView(view, R.id.bt_cancle, "field 'btCancle'");
    unbinder.view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CallPhoneDialog> implements Unbinder {
    private T target;

    View view2131296400;

    View view2131296391;

    View view2131296392;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared at the end of this method, so calling unbind again throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listener removal goes through the saved views, not through the dialog fields that are
      // nulled alongside.
      view2131296400.setOnClickListener(null);
      target.btRider = null;
      target.vDivider = null;
      view2131296391.setOnClickListener(null);
      target.btCallCustomer = null;
      view2131296392.setOnClickListener(null);
      target.btCancle = null;
    }
  }
}
