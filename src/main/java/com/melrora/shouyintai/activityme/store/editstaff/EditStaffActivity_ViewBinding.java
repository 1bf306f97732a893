/*
 * ButterKnife binding for EditStaffActivity. The constructor looks up each view in the source
 * view, stores it in the activity's fields, and routes clicks on the save text and on the back
 * layout to onViewClicked; unbind undoes all of it.
 */
package com.melrora.shouyintai.activityme.store.editstaff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class EditStaffActivity_ViewBinding<T extends EditStaffActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View tvBaseConserveView;

  private View llBassBackView;

  @UiThread
  public EditStaffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout and names the field in its
    // message; the phone field is cast to TextView, matching its declared type.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on save reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddStaffType = Utils.findRequiredViewAsType(source, R.id.et_add_staff_type, "field 'etAddStaffType'", EditText.class);
    target.etAddStaffName = Utils.findRequiredViewAsType(source, R.id.et_add_staff_name, "field 'etAddStaffName'", EditText.class);
    target.etAddStaffPhone = Utils.findRequiredViewAsType(source, R.id.et_add_staff_phone, "field 'etAddStaffPhone'", TextView.class);
    target.etAddStaffPwd = Utils.findRequiredViewAsType(source, R.id.et_add_staff_pwd, "field 'etAddStaffPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.etAddStaffType = null;
    target.etAddStaffName = null;
    target.etAddStaffPhone = null;
    target.etAddStaffPwd = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the activity.
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
