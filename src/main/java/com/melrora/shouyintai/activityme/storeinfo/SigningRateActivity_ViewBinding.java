/*
 * Connects SigningRateActivity's view fields and its back-button handler to the views in a given
 * view tree, and later releases them. The constructor looks up each TextView by id and sends
 * clicks on the back container to onViewClicked. The unbind method undoes each step and can run
 * only once for each binding.
 */
package com.melrora.shouyintai.activityme.storeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * The type parameter lets a subclass of SigningRateActivity be bound through this same class.
 */
public class SigningRateActivity_ViewBinding<T extends SigningRateActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View llBassBackView;

  @UiThread
  public SigningRateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or is not a TextView; the
    // quoted text names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvFlZfb = Utils.findRequiredViewAsType(source, R.id.tv_fl_zfb, "field 'tvFlZfb'", TextView.class);
    target.tvFlWx = Utils.findRequiredViewAsType(source, R.id.tv_fl_wx, "field 'tvFlWx'", TextView.class);
    target.tvFlJdqb = Utils.findRequiredViewAsType(source, R.id.tv_fl_jdqb, "field 'tvFlJdqb'", TextView.class);
    target.tvFlYl = Utils.findRequiredViewAsType(source, R.id.tv_fl_yl, "field 'tvFlYl'", TextView.class);
    target.tvFlYzf = Utils.findRequiredViewAsType(source, R.id.tv_fl_yzf, "field 'tvFlYzf'", TextView.class);
    target.tvSmDr = Utils.findRequiredViewAsType(source, R.id.tv_sm_dr, "field 'tvSmDr'", TextView.class);
    target.tvSmDrdb = Utils.findRequiredViewAsType(source, R.id.tv_sm_drdb, "field 'tvSmDrdb'", TextView.class);
    target.tvSmDy = Utils.findRequiredViewAsType(source, R.id.tv_sm_dy, "field 'tvSmDy'", TextView.class);
    target.tvSkDr = Utils.findRequiredViewAsType(source, R.id.tv_sk_dr, "field 'tvSkDr'", TextView.class);
    target.tvSkDrdb = Utils.findRequiredViewAsType(source, R.id.tv_sk_drdb, "field 'tvSkDrdb'", TextView.class);
    target.tvSkDy = Utils.findRequiredViewAsType(source, R.id.tv_sk_dy, "field 'tvSkDy'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // A DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked only once.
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
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tvFlZfb = null;
    target.tvFlWx = null;
    target.tvFlJdqb = null;
    target.tvFlYl = null;
    target.tvFlYzf = null;
    target.tvSmDr = null;
    target.tvSmDrdb = null;
    target.tvSmDy = null;
    target.tvSkDr = null;
    target.tvSkDrdb = null;
    target.tvSkDy = null;

    // Removing the listener drops the anonymous listener's hold on target, so the activity is no
    // longer reachable through the view.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;

    this.target = null;
  }
}
