/*
 * Wires the TakeawaySettingsActivity layout. Thirteen activity fields are filled, and nine of
 * those views, including switchIs, also send debounced clicks to onViewClicked. The constructor
 * does each required lookup in order and keeps a private reference for every clickable view.
 * unbind nulls the fields, detaches the nine listeners through those references, then clears
 * target. Every listener is an anonymous class that captures target, so the activity stays
 * reachable from its views until unbind removes them.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 13 views of TakeawaySettingsActivity into its fields and sends the clicks of 9 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class TakeawaySettingsActivity_ViewBinding<T extends TakeawaySettingsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; the cleared state is what rejects a
   * second unbind.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  private View switchIsView;

  private View tvDaodianziquView;

  private View tvJiedanshiduanView;

  private View tvPeisongfangshiView;

  private View tvPeisongfanweiView;

  private View tvPeisongfeiView;

  private View tvQisongjiaView;

  private View tvDabaofeiView;

  /**
   * An id missing from the layout, or one that points to an unexpected widget class, throws
   * IllegalStateException here, naming the field from the description string.
   */
  @UiThread
  public TakeawaySettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvWenzi = Utils.findRequiredViewAsType(source, R.id.tv_wenzi, "field 'tvWenzi'", TextView.class);
    // switchIs gets a click listener, not a checked-change listener. A user tap on the switch
    // reaches onViewClicked, but a setChecked call from code does not.
    view = Utils.findRequiredView(source, R.id.switch_is, "field 'switchIs' and method 'onViewClicked'");
    target.switchIs = Utils.castView(view, R.id.switch_is, "field 'switchIs'", Switch.class);
    switchIsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWenzi and linDdzq are fields only, with no listener and no private reference.
    target.linDdzq = Utils.findRequiredViewAsType(source, R.id.lin_ddzq, "field 'linDdzq'", LinearLayout.class);
    // The six rows from tvDaodianziqu to tvDabaofei all follow one pattern. Each is looked up as a
    // View, cast to TextView, kept in a private reference and given a listener that forwards the
    // same view.
    view = Utils.findRequiredView(source, R.id.tv_daodianziqu, "field 'tvDaodianziqu' and method 'onViewClicked'");
    target.tvDaodianziqu = Utils.castView(view, R.id.tv_daodianziqu, "field 'tvDaodianziqu'", TextView.class);
    tvDaodianziquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiedanshiduan, "field 'tvJiedanshiduan' and method 'onViewClicked'");
    target.tvJiedanshiduan = Utils.castView(view, R.id.tv_jiedanshiduan, "field 'tvJiedanshiduan'", TextView.class);
    tvJiedanshiduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peisongfangshi, "field 'tvPeisongfangshi' and method 'onViewClicked'");
    target.tvPeisongfangshi = Utils.castView(view, R.id.tv_peisongfangshi, "field 'tvPeisongfangshi'", TextView.class);
    tvPeisongfangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peisongfanwei, "field 'tvPeisongfanwei' and method 'onViewClicked'");
    target.tvPeisongfanwei = Utils.castView(view, R.id.tv_peisongfanwei, "field 'tvPeisongfanwei'", TextView.class);
    tvPeisongfanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peisongfei, "field 'tvPeisongfei' and method 'onViewClicked'");
    target.tvPeisongfei = Utils.castView(view, R.id.tv_peisongfei, "field 'tvPeisongfei'", TextView.class);
    tvPeisongfeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qisongjia, "field 'tvQisongjia' and method 'onViewClicked'");
    target.tvQisongjia = Utils.castView(view, R.id.tv_qisongjia, "field 'tvQisongjia'", TextView.class);
    tvQisongjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dabaofei, "field 'tvDabaofei' and method 'onViewClicked'");
    target.tvDabaofei = Utils.castView(view, R.id.tv_dabaofei, "field 'tvDabaofei'", TextView.class);
    tvDabaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topBackOne is a field only and ends the constructor; unbind nulls it but has no listener to
    // remove.
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
  }

  /**
   * The target check has to come first. After a first unbind the view references below are null,
   * so a repeat call would otherwise fail with NullPointerException instead of the clear message.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.tvWenzi = null;
    target.switchIs = null;
    target.linDdzq = null;
    target.tvDaodianziqu = null;
    target.tvJiedanshiduan = null;
    target.tvPeisongfangshi = null;
    target.tvPeisongfanwei = null;
    target.tvPeisongfei = null;
    target.tvQisongjia = null;
    target.tvDabaofei = null;
    target.topBackOne = null;

    // Nine removals, one for each listener set in the constructor. A clickable view added there
    // needs its own line here, or its listener keeps the activity referenced.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    switchIsView.setOnClickListener(null);
    switchIsView = null;
    tvDaodianziquView.setOnClickListener(null);
    tvDaodianziquView = null;
    tvJiedanshiduanView.setOnClickListener(null);
    tvJiedanshiduanView = null;
    tvPeisongfangshiView.setOnClickListener(null);
    tvPeisongfangshiView = null;
    tvPeisongfanweiView.setOnClickListener(null);
    tvPeisongfanweiView = null;
    tvPeisongfeiView.setOnClickListener(null);
    tvPeisongfeiView = null;
    tvQisongjiaView.setOnClickListener(null);
    tvQisongjiaView = null;
    tvDabaofeiView.setOnClickListener(null);
    tvDabaofeiView = null;

    this.target = null;
  }
}
