/*
 * Hooks the member details screen to its layout: seven display views, the tv_riqi label and the
 * recycler list fill the activity's fields. Taps on tv_riqi, the back area, but_jifen_mingxi and
 * but_yue_mingxi all go to one onViewClicked, which must tell them apart by view id. Each
 * clickable view is also stored privately so unbind can detach its listener. Both steps run on the
 * main thread: bind once, unbind once.
 */
package com.melrora.shouyintai.activityme.member.list.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.view.RoundImageView;

/**
 * Binds 9 views of MemberDetailsActivity into its fields and sends the clicks of 4 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class MemberDetailsActivity_ViewBinding<T extends MemberDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvRiqiView;

  private View llBassBackView;

  private View butJifenMingxiView;

  private View butYueMingxiView;

  @UiThread
  public MemberDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // ivMeIcon must be a RoundImageView in the layout, not just any ImageView, or the type check
    // throws.
    target.ivMeIcon = Utils.findRequiredViewAsType(source, R.id.iv_me_icon, "field 'ivMeIcon'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    // tv_riqi is both a field and a click source, so it is found once as a plain View and then
    // cast; the description string names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_riqi, "field 'tvRiqi' and method 'onViewClicked'");
    target.tvRiqi = Utils.castView(view, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    tvRiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Placed after the tv_riqi listener; the order has no effect, since each lookup is
    // independent.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back area and the two buttons below are click-only: the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_jifen_mingxi, "method 'onViewClicked'");
    butJifenMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_yue_mingxi, "method 'onViewClicked'");
    butYueMingxiView = view;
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
    // A second call finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the nine fields lets the activity drop its views; tvRiqi is cleared here and its
    // listener further down.
    target.tvBaseTitle = null;
    target.ivMeIcon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvJifen = null;
    target.tvYue = null;
    target.tvRiqi = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // target reachable through the anonymous listeners.
    tvRiqiView.setOnClickListener(null);
    tvRiqiView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    butJifenMingxiView.setOnClickListener(null);
    butJifenMingxiView = null;
    butYueMingxiView.setOnClickListener(null);
    butYueMingxiView = null;

    this.target = null;
  }
}
