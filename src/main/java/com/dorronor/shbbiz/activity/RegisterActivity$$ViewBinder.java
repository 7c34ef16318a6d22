/*
 * Connects RegisterActivity's layout to its fields and click handling for Butter Knife. bind looks
 * up each required view in source, casts it into a field of the target, and routes clicks from
 * five views to target.onClick through debouncing listeners. Those five views are kept in the
 * returned InnerUnbinder, whose unbind must run once, after bind, to null the fields and remove
 * the listeners.
 */
package com.dorronor.shbbiz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.caihong.waimaibiz.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // title_name and title_back resolve through com.caihong.waimaibiz.R, and the rest through
    // com.dorronor.shbbiz.R. Each id must equal the case used in onClick.
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, com.dorronor.shbbiz.R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_verify_code, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, com.dorronor.shbbiz.R.id.et_verify_code, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, com.dorronor.shbbiz.R.id.et_password, "field 'etPassword'");
    // findRequiredView fails with the given description when the id is absent from source, and
    // castView fails when the view is not of the field's type, so the layout must contain every id
    // bound here.
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.bt_obtain_code, "field 'btObtainCode' and method 'onClick'");
    target.btObtainCode = finder.castView(view, com.dorronor.shbbiz.R.id.bt_obtain_code, "field 'btObtainCode'");
    unbinder.obtainCodeView = view;
    // Butter Knife's debouncing listener drops quick repeat clicks and passes the clicked view to
    // onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // iv_register gets a field but no listener; the toggle is driven by clicks on ll_register,
    // which gets a listener but no field.
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.iv_register, "field 'ivRegister'");
    target.ivRegister = finder.castView(view, com.dorronor.shbbiz.R.id.iv_register, "field 'ivRegister'");
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.tv_protocol, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = finder.castView(view, com.dorronor.shbbiz.R.id.tv_protocol, "field 'tvProtocol'");
    unbinder.protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.bt_commit, "field 'btCommit' and method 'onClick'");
    target.btCommit = finder.castView(view, com.dorronor.shbbiz.R.id.bt_commit, "field 'btCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // title_back and ll_register only need click handling, so only the unbinder holds their views.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbbiz.R.id.ll_register, "method 'onClick'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass of this binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which makes a second call throw.
     */
    private T target;

    View obtainCodeView;

    View protocolView;

    View commitView;

    View titleBackView;

    View registerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned and detaches all five listeners; the held view
     * references are set only once bind has completed.
     */
    protected void unbind(T target) {
      target.titleName = null;
      target.etMobile = null;
      target.etVerifyCode = null;
      target.etPassword = null;
      target.btObtainCode = null;
      target.ivRegister = null;
      target.tvProtocol = null;
      target.btCommit = null;

      obtainCodeView.setOnClickListener(null);
      protocolView.setOnClickListener(null);
      commitView.setOnClickListener(null);
      titleBackView.setOnClickListener(null);
      registerView.setOnClickListener(null);
    }
  }
}
