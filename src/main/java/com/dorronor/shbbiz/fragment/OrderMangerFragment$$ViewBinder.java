/*
 * Wires the views of an OrderMangerFragment layout into that fragment's fields, and sends clicks
 * on seven of them to the fragment's single onClick. bind looks each view up in the given source
 * by id and casts it to the field's type. For each clickable view it also installs a
 * DebouncingOnClickListener and records the view in an InnerUnbinder. The returned unbinder later
 * removes those listeners and nulls every field set here, so bind must run before unbind, and
 * unbind may run only once per bind.
 */
package com.dorronor.shbbiz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.caihong.waimaibiz.R;
import com.dorronor.shbbiz.widget.NoSlideViewPager;

public class OrderMangerFragment$$ViewBinder<T extends com.dorronor.shbbiz.fragment.OrderMangerFragment > implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each clickable view can be stored in it as soon as
    // its listener is set; createUnbinder lets a subclass supply its own InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws rather than returning null when the id is absent from source, and
    // the quoted text names the field in that error; castView then converts the view to the
    // field's declared type.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    // The same view both fills the field and gets the listener, so it is held in the local
    // variable across the next three steps.
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_receive_order, "field 'llReceiveOrder' and method 'onClick'");
    target.llReceiveOrder = finder.castView(view, com.dorronor.shbbiz.R.id.ll_receive_order, "field 'llReceiveOrder'");
    // Keeping the raw view here lets unbind detach the listener without reading the target field
    // it is about to null.
    unbinder.receiveOrderView =  view;
    // DebouncingOnClickListener suppresses clicks that follow one another too quickly, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_send_order, "field 'llSendOrder' and method 'onClick'");
    target.llSendOrder = finder.castView(view, com.dorronor.shbbiz.R.id.ll_send_order, "field 'llSendOrder'");
    unbinder.sendOrderView =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_take_order, "field 'llTakeOrder' and method 'onClick'");
    target.llTakeOrder = finder.castView(view, com.dorronor.shbbiz.R.id.ll_take_order, "field 'llTakeOrder'");
    unbinder.takeOrderView =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_reminder_order, "field 'llReminderOrder' and method 'onClick'");
    target.llReminderOrder = finder.castView(view, com.dorronor.shbbiz.R.id.ll_reminder_order, "field 'llReminderOrder'");
    unbinder.reminderOrderView =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_back_order, "field 'llBackOrder' and method 'onClick'");
    target.llBackOrder = finder.castView(view, com.dorronor.shbbiz.R.id.ll_back_order, "field 'llBackOrder'");
    unbinder.backOrderView =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager gets no listener, so it is only assigned and not kept in the unbinder.
    target.viewPage = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.view_page, "field 'viewPage'"), com.dorronor.shbbiz.R.id.view_page, "field 'viewPage'");
    // The view with id title_back is stored in ivScan, and onClick's title_back case opens the
    // scan screen.
    view = finder.findRequiredView(source, R.id.title_back, "field 'ivScan' and method 'onClick'");
    target.ivScan = finder.castView(view, R.id.title_back, "field 'ivScan'");
    unbinder.scanView =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightTv = finder.castView(finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'"), R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.right_second_tv, "field 'rightSecondTv' and method 'onClick'");
    target.rightSecondTv = finder.castView(view, com.dorronor.shbbiz.R.id.right_second_tv, "field 'rightSecondTv'");
    unbinder.rightSecondView =  view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five count labels and the dot take no clicks; the fragment fills them when it receives
    // order counts.
    target.tvReceiveNum = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_receive_num, "field 'tvReceiveNum'"), com.dorronor.shbbiz.R.id.tv_receive_num, "field 'tvReceiveNum'");
    target.tvSendOrderNum = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_send_order_num, "field 'tvSendOrderNum'"), com.dorronor.shbbiz.R.id.tv_send_order_num, "field 'tvSendOrderNum'");
    target.tvTakeOrderNum = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_take_order_num, "field 'tvTakeOrderNum'"), com.dorronor.shbbiz.R.id.tv_take_order_num, "field 'tvTakeOrderNum'");
    target.tvReminderOrderNum = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_reminder_order_num, "field 'tvReminderOrderNum'"), com.dorronor.shbbiz.R.id.tv_reminder_order_num, "field 'tvReminderOrderNum'");
    target.tvBackOrderNum = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_back_order_num, "field 'tvBackOrderNum'"), com.dorronor.shbbiz.R.id.tv_back_order_num, "field 'tvBackOrderNum'");
    target.ivReadPoint = finder.castView(finder.findRequiredView(source, com.dorronor.shbbiz.R.id.iv_read_point, "field 'ivReadPoint'"), com.dorronor.shbbiz.R.id.iv_read_point, "field 'ivReadPoint'");
    return unbinder;
  }

  /**
   * Returns a new unbinder bound to this target; bind calls it once per binding.
   */
  protected InnerUnbinder<T> createUnbinder( T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the seven clickable views so listeners can be removed independently of
   * the fields being cleared.
   */
  protected static class InnerUnbinder<T extends com.dorronor.shbbiz.fragment.OrderMangerFragment > implements Unbinder {
    /**
     * Becomes null after the first unbind and serves as the flag that rejects a second call.
     */
    private T target;

    View receiveOrderView;

    View sendOrderView;

    View takeOrderView;

    View reminderOrderView;

    View backOrderView;

    View scanView;

    View rightSecondView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated call fails here instead of touching fields already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind in the same order: every listener set in bind is removed, and every field
     * assigned in bind is nulled, so the fragment keeps no views after unbinding.
     */
    protected void unbind( T target) {
      target.titleName = null;
      receiveOrderView.setOnClickListener(null);
      target.llReceiveOrder = null;
      sendOrderView.setOnClickListener(null);
      target.llSendOrder = null;
      takeOrderView.setOnClickListener(null);
      target.llTakeOrder = null;
      reminderOrderView.setOnClickListener(null);
      target.llReminderOrder = null;
      backOrderView.setOnClickListener(null);
      target.llBackOrder = null;
      target.viewPage = null;
      scanView.setOnClickListener(null);
      target.ivScan = null;
      target.rightTv = null;
      rightSecondView.setOnClickListener(null);
      target.rightSecondTv = null;
      target.tvReceiveNum = null;
      target.tvSendOrderNum = null;
      target.tvTakeOrderNum = null;
      target.tvReminderOrderNum = null;
      target.tvBackOrderNum = null;
      target.ivReadPoint = null;
    }
  }
}
