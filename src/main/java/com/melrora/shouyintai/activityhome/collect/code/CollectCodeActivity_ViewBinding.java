/*
 * Gives CollectCodeActivity typed references to its display views and routes clicks from five
 * views that have no field to its single onViewClicked. All lookups run in the constructor against
 * the given root and throw IllegalStateException if an id is missing or a view has the wrong
 * class, so binding must follow the layout being set. unbind must then run once: it nulls the
 * fields, drops the listeners, and finally clears the target.
 */
package com.melrora.shouyintai.activityhome.collect.code;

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

/**
 * Binds 8 views of CollectCodeActivity into its fields and sends the clicks of 5 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class CollectCodeActivity_ViewBinding<T extends CollectCodeActivity> implements Unbinder {
  /**
   * Null only after unbind; the check at the top of unbind relies on this.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvCodePhotoView;

  private View tvCodeChannelView;

  private View tvQieHuanView;

  private View tvCodeRecordView;

  private View llBassBackView;

  @UiThread
  public CollectCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The eight display views are each found and cast in one call; none gets a listener, so the
    // activity only reads or changes them.
    target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
    target.tvCodeMoney = Utils.findRequiredViewAsType(source, R.id.tv_code_money, "field 'tvCodeMoney'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.llCodeBack = Utils.findRequiredViewAsType(source, R.id.ll_code_back, "field 'llCodeBack'", LinearLayout.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_code_success, "field 'ivCodeSuccess'", ImageView.class);
    target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
    // The clickable views have no field; each is held only in its View field so unbind can reach
    // it and remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_code_photo, "method 'onViewClicked'");
    tvCodePhotoView = view;
    // ButterKnife's DebouncingOnClickListener shares one static flag across all such listeners and
    // posts its reset to the main thread, so taps on two of these views before that reset runs
    // give only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click reaches the same onViewClicked with the tapped view, so the activity must
        // branch on its id; a new clickable view needs a case there as well as a block here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_channel, "method 'onViewClicked'");
    tvCodeChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQieHuan, "method 'onViewClicked'");
    tvQieHuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_record, "method 'onViewClicked'");
    tvCodeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A second call throws here, because the first call nulled target as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCodeIcon = null;
    target.tvCodeMoney = null;
    target.tvCodeName = null;
    target.llCodeBack = null;
    target.tvBaseTitle = null;
    target.llCode = null;
    target.ivCodeSuccess = null;
    target.tvCodeFail = null;

    // Removing the listeners releases the target each one captured, so these views stop keeping
    // the activity reachable.
    tvCodePhotoView.setOnClickListener(null);
    tvCodePhotoView = null;
    tvCodeChannelView.setOnClickListener(null);
    tvCodeChannelView = null;
    tvQieHuanView.setOnClickListener(null);
    tvQieHuanView = null;
    tvCodeRecordView.setOnClickListener(null);
    tvCodeRecordView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    // Nulled last, so any later unbind is caught by the check at the top.
    this.target = null;
  }
}
