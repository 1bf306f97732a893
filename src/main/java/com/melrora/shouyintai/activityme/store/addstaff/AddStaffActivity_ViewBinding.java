/*
 * Connects AddStaffActivity's seven view fields and its click handler to views found under the
 * source view. The constructor fills the fields and attaches debounced listeners to three views,
 * all forwarding to onViewClicked. Views that carry listeners are kept so that unbind can detach
 * them. unbind clears every field and listener and works once; a second call throws
 * IllegalStateException. A missing or wrongly typed view makes the constructor throw, and the
 * quoted description names the field or method involved.
 */
package com.melrora.shouyintai.activityme.store.addstaff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class AddStaffActivity_ViewBinding<T extends AddStaffActivity> implements Unbinder {
  /**
   * Non-null until unbind, which uses null to mark bindings as already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View tvBaseConserveView;

  private View etAddStaffTypeView;

  private View llBassBackView;

  @UiThread
  public AddStaffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    View view;
    // This view serves both as a field and as a click source, so it is looked up once, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on save does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_staff_type, "field 'etAddStaffType' and method 'onViewClicked'");
    target.etAddStaffType = Utils.castView(view, R.id.et_add_staff_type, "field 'etAddStaffType'", EditText.class);
    etAddStaffTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddStaffName = Utils.findRequiredViewAsType(source, R.id.et_add_staff_name, "field 'etAddStaffName'", EditText.class);
    target.etAddStaffPhone = Utils.findRequiredViewAsType(source, R.id.et_add_staff_phone, "field 'etAddStaffPhone'", EditText.class);
    target.etAddStaffPwd = Utils.findRequiredViewAsType(source, R.id.et_add_staff_pwd, "field 'etAddStaffPwd'", EditText.class);
    target.imgJuese = Utils.findRequiredViewAsType(source, R.id.img_juese, "field 'imgJuese'", ImageView.class);
    // The back row has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.etAddStaffType = null;
    target.etAddStaffName = null;
    target.etAddStaffPhone = null;
    target.etAddStaffPwd = null;
    target.imgJuese = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    etAddStaffTypeView.setOnClickListener(null);
    etAddStaffTypeView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
