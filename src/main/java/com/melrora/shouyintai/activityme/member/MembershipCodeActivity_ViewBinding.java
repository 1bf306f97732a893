/*
 * Connects MembershipCodeActivity's layout to its fields. The constructor finds tvBaseTitle and
 * imgQrcode by id under source, then attaches listeners to ll_bass_back, but_fenxiang and
 * but_baocun that all pass the clicked view to target.onViewClicked. The three click views stay in
 * numbered fields until unbind detaches and clears them.
 */
package com.melrora.shouyintai.activityme.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 2 views of MembershipCodeActivity into its fields and sends the clicks of 3 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class MembershipCodeActivity_ViewBinding<T extends MembershipCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131755734;

  private View view2131755867;

  private View view2131755233;

  @UiThread
  public MembershipCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three listeners reach one method, so onViewClicked receives the clicked view to tell
    // but_fenxiang, but_baocun and ll_bass_back apart.
    view = Utils.findRequiredView(source, R.id.but_fenxiang, "method 'onViewClicked'");
    view2131755867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_baocun, "method 'onViewClicked'");
    view2131755233 = view;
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
    // A second call sees target null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.imgQrcode = null;

    // Detaching each listener drops its captured target, so these views stop holding the activity
    // once unbind returns.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755867.setOnClickListener(null);
    view2131755867 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;

    this.target = null;
  }
}
