/*
 * Connects ElectronicOrderCodeActivity to its layout: the constructor finds each view in source,
 * stores it in the activity's fields and attaches debounced click listeners to the save, share and
 * back controls, and unbind undoes all of it. Those three controls are also kept in private
 * holders, which unbind uses to remove the listeners after the activity's fields are nulled; a
 * second unbind throws.
 */
package com.melrora.shouyintai.activityhome.order.ordercode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 8 views of ElectronicOrderCodeActivity into its fields and sends the clicks of 3 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class ElectronicOrderCodeActivity_ViewBinding<T extends ElectronicOrderCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View view2131755233;

  /**
   * Holders for but_fenxiang and ll_bass_back, filled and released like view2131755233.
   */
  private View view2131755867;

  private View view2131755734;

  @UiThread
  public ElectronicOrderCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The QR code image and the name text are bound as plain fields with no click handling.
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.relaBaocun = Utils.findRequiredViewAsType(source, R.id.rela_baocun, "field 'relaBaocun'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    // but_baocun and but_fenxiang are cast only to TextView, so any TextView subclass, a Button
    // included, passes the check.
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", TextView.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_fenxiang, "field 'butFenxiang' and method 'onViewClicked'");
    target.butFenxiang = Utils.castView(view, R.id.but_fenxiang, "field 'butFenxiang'", TextView.class);
    view2131755867 = view;
    // All three listeners forward to the same onViewClicked with the clicked view, leaving the
    // handler to tell save, share and back apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled last, so reaching here with null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgQrcode = null;
    target.tvName = null;
    target.relaBaocun = null;
    target.butBaocun = null;
    target.butFenxiang = null;
    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;

    // Listeners are removed through the holders because the activity's fields were cleared just
    // above.
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755867.setOnClickListener(null);
    view2131755867 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;

    this.target = null;
  }
}
