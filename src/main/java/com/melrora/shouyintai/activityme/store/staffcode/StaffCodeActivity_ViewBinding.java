/*
 * Connects StaffCodeActivity's annotated fields to views found in source and sends clicks on three
 * views to onViewClicked, which switches on the view id. Each id is looked up as required, so a
 * missing view or a wrong type fails at bind time with the quoted field description. unbind nulls
 * every bound field and removes the three click listeners. A second call to unbind throws
 * IllegalStateException.
 */
package com.melrora.shouyintai.activityme.store.staffcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class StaffCodeActivity_ViewBinding<T extends StaffCodeActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View ltStaffCodeRemoveView;

  private View tvCodePhotoView;

  private View llBassBackView;

  @UiThread
  public StaffCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lt_staff_code_remove, "field 'lt_staff_code_remove' and method 'onViewClicked'");
    target.lt_staff_code_remove = Utils.castView(view, R.id.lt_staff_code_remove, "field 'lt_staff_code_remove'", LinearLayout.class);
    ltStaffCodeRemoveView = view;
    // The debouncing listener filters rapid repeat taps and then passes the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save control is bound both as a field and as a click target, like the remove row above.
    view = Utils.findRequiredView(source, R.id.tv_code_photo, "field 'tv_code_photo' and method 'onViewClicked'");
    target.tv_code_photo = Utils.castView(view, R.id.tv_code_photo, "field 'tv_code_photo'", TextView.class);
    tvCodePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_staff_code_staffname = Utils.findRequiredViewAsType(source, R.id.tv_staff_code_staffname, "field 'tv_staff_code_staffname'", TextView.class);
    target.tv_staff_code_storename = Utils.findRequiredViewAsType(source, R.id.tv_staff_code_storename, "field 'tv_staff_code_storename'", TextView.class);
    target.iv_staff_code_type = Utils.findRequiredViewAsType(source, R.id.iv_staff_code_type, "field 'iv_staff_code_type'", ImageView.class);
    target.tv_staff_code_staff_whoma = Utils.findRequiredViewAsType(source, R.id.tv_staff_code_staff_whoma, "field 'tv_staff_code_staff_whoma'", TextView.class);
    target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
    target.iv_staff_code_pic = Utils.findRequiredViewAsType(source, R.id.iv_staff_code_pic, "field 'iv_staff_code_pic'", ImageView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llCodeBack = Utils.findRequiredViewAsType(source, R.id.ll_code_back, "field 'llCodeBack'", LinearLayout.class);
    target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
    target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_code_success, "field 'ivCodeSuccess'", ImageView.class);
    // The back control has no field in the activity. Only its click is bound.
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.lt_staff_code_remove = null;
    target.tv_code_photo = null;
    target.tv_staff_code_staffname = null;
    target.tv_staff_code_storename = null;
    target.iv_staff_code_type = null;
    target.tv_staff_code_staff_whoma = null;
    target.ivCodeIcon = null;
    target.iv_staff_code_pic = null;
    target.llCode = null;
    target.llCodeBack = null;
    target.tvCodeFail = null;
    target.ivCodeSuccess = null;

    // The stored view references are used here because the activity's fields were nulled just
    // above.
    ltStaffCodeRemoveView.setOnClickListener(null);
    ltStaffCodeRemoveView = null;
    tvCodePhotoView.setOnClickListener(null);
    tvCodePhotoView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
