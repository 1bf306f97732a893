/*
 * Binds StoreCodeActivity's annotated view fields to views found by id in the given source, and
 * sends clicks on the photo button and the back area to the activity's onViewClicked.
 * findRequiredView and findRequiredViewAsType throw when a view is missing or has the wrong type,
 * so every bound id must exist in the layout. The two clickable views are kept in fields so unbind
 * can remove their listeners. unbind sets each field to null and drops the target reference, which
 * marks the binding as used; a second call throws.
 */
package com.melrora.shouyintai.activityme.store.storecode;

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

public class StoreCodeActivity_ViewBinding<T extends StoreCodeActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is what the guard in unbind checks.
   */
  protected T target;

  private View tvCodePhotoView;

  private View llBassBackView;

  @UiThread
  public StoreCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
    // This one view is both a bound field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_code_photo, "field 'tv_code_photo' and method 'onViewClicked'");
    target.tv_code_photo = Utils.castView(view, R.id.tv_code_photo, "field 'tv_code_photo'", TextView.class);
    tvCodePhotoView = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llCodeBack = Utils.findRequiredViewAsType(source, R.id.ll_code_back, "field 'llCodeBack'", LinearLayout.class);
    target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
    target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_code_success, "field 'ivCodeSuccess'", ImageView.class);
    // The back area is only wired for clicks; no field is assigned for it.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvCodeName = null;
    target.ivCodeIcon = null;
    target.tv_code_photo = null;
    target.llCode = null;
    target.llCodeBack = null;
    target.tvCodeFail = null;
    target.ivCodeSuccess = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    tvCodePhotoView.setOnClickListener(null);
    tvCodePhotoView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
