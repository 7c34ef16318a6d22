/*
 * Connects ReplyReminderActivity's layout to its fields for Butter Knife. bind finds and casts
 * each required view into the target, and sends clicks on title_back and bt_keep to target.onClick
 * through debouncing listeners. Those two views are kept in the returned InnerUnbinder, whose
 * unbind may run only once; it nulls the fields and removes both listeners.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.caihong.waimaibiz.R;

public class ReplyReminderActivity$$ViewBinder<T extends ReplyReminderActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Here title_back is bound both as a field and as a click source; findRequiredView fails if
    // the layout lacks it.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // The radio buttons, group and reply field are fields only; their changes are handled by a
    // listener that ReplyReminderActivity.initData sets.
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.rb_one, "field 'rbOne'");
    target.rbOne = finder.castView(view, com.dorronor.shbbiz.R.id.rb_one, "field 'rbOne'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.rb_two, "field 'rbTwo'");
    target.rbTwo = finder.castView(view, com.dorronor.shbbiz.R.id.rb_two, "field 'rbTwo'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, com.dorronor.shbbiz.R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.bt_keep, "field 'btKeep' and method 'onClick'");
    target.btKeep = finder.castView(view, com.dorronor.shbbiz.R.id.bt_keep, "field 'btKeep'");
    unbinder.keepView = view;
    // The debouncing listener drops quick repeat clicks before passing the view to onClick, which
    // chooses by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_reply_content, "field 'etReplyContent'");
    target.etReplyContent = finder.castView(view, com.dorronor.shbbiz.R.id.et_reply_content, "field 'etReplyContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReplyReminderActivity> implements Unbinder {
    private T target;

    View titleBackView;

    View keepView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the views held in this unbinder, not from the target's fields, so
     * removal still works after those fields are nulled.
     */
    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      target.rbOne = null;
      target.rbTwo = null;
      target.radioGroup = null;
      target.btKeep = null;
      target.etReplyContent = null;

      keepView.setOnClickListener(null);
    }
  }
}
