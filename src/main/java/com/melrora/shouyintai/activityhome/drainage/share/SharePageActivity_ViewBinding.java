/*
 * Connects SharePageActivity to its layout. It fills the ten @BindView fields and routes clicks on
 * the back, save and share views to onViewClicked through debouncing listeners. Each clickable
 * view is also kept in its own field, so unbind can remove its listener. unbind clears all field
 * and view references, and a second call throws.
 */
package com.melrora.shouyintai.activityhome.drainage.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class SharePageActivity_ViewBinding<T extends SharePageActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind checks it.
   */
  protected T target;

  /**
   * Keeps the share button so unbind can clear its listener.
   */
  private View view2131755867;

  private View view2131755734;

  private View view2131756670;

  @UiThread
  public SharePageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws an exception that names the field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvManjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tvManjian'", TextView.class);
    target.tvLingquan = Utils.findRequiredViewAsType(source, R.id.tv_lingquan, "field 'tvLingquan'", TextView.class);
    target.tvShiyong = Utils.findRequiredViewAsType(source, R.id.tv_shiyong, "field 'tvShiyong'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvSmquyouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_smquyouhuiquan, "field 'tvSmquyouhuiquan'", TextView.class);
    target.tvYhqmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_yhqmingcheng, "field 'tvYhqmingcheng'", TextView.class);
    // The share button is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.but_fenxiang, "field 'butFenxiang' and method 'onViewClicked'");
    target.butFenxiang = Utils.castView(view, R.id.but_fenxiang, "field 'butFenxiang'", Button.class);
    view2131755867 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and save views have no fields; only their click listeners are wired.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_save, "method 'onViewClicked'");
    view2131756670 = view;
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
    // Calling unbind twice throws here, not on a null reference further on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from keeping its views alive after unbinding.
    target.tvBaseTitle = null;
    target.tvManjian = null;
    target.tvLingquan = null;
    target.tvShiyong = null;
    target.tvStoreName = null;
    target.tvDizhi = null;
    target.imgQrcode = null;
    target.tvSmquyouhuiquan = null;
    target.tvYhqmingcheng = null;
    target.butFenxiang = null;

    // Each listener is removed before its stored view is dropped, so the views no longer refer
    // back to the activity.
    view2131755867.setOnClickListener(null);
    view2131755867 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756670.setOnClickListener(null);
    view2131756670 = null;

    this.target = null;
  }
}
