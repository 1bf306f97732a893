/*
 * Binds ten views of MyOrderActivity from source and sends clicks on five of them to the single
 * onViewClicked, which receives the clicked view. The constructor interleaves plain lookups with
 * clickable ones, and each clickable view is written both to an activity field and to a private
 * holder. unbind clears the activity's fields first, then uses the holders to detach all five
 * listeners, and nulls target last so that a repeated call throws.
 */
package com.melrora.shouyintai.activityhome.order.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 10 views of MyOrderActivity into its fields and sends the clicks of 5 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBassBackView;

  /**
   * Holders for tv_quanbu, tv_daiban, rela_shijian and rela_zhuangtai, filled in the constructor
   * and released in unbind like llBassBackView.
   */
  private View tvQuanbuView;

  private View tvDaibanView;

  private View relaShijianView;

  private View relaZhuangtaiView;

  @UiThread
  public MyOrderActivity_ViewBinding(final T target, View source) {
    // Recorded so unbind can clear the activity's fields; null here later means unbind already
    // ran.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if ll_bass_back is
    // missing from source, so a bad layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    // tv_quanbu and tv_daiban are TextViews the handler receives on click; castView throws if the
    // layout gives another type.
    view = Utils.findRequiredView(source, R.id.tv_quanbu, "field 'tvQuanbu' and method 'onViewClicked'");
    target.tvQuanbu = Utils.castView(view, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
    tvQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daiban, "field 'tvDaiban' and method 'onViewClicked'");
    target.tvDaiban = Utils.castView(view, R.id.tv_daiban, "field 'tvDaiban'", TextView.class);
    tvDaibanView = view;
    // Every listener here calls the same onViewClicked on the captured target parameter, so all
    // five clicks share one handler, distinguished by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The two rows are cast to RelativeLayout, so changing their type in the layout breaks binding
    // here.
    view = Utils.findRequiredView(source, R.id.rela_shijian, "field 'relaShijian' and method 'onViewClicked'");
    target.relaShijian = Utils.castView(view, R.id.rela_shijian, "field 'relaShijian'", RelativeLayout.class);
    relaShijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_zhuangtai, "field 'relaZhuangtai' and method 'onViewClicked'");
    target.relaZhuangtai = Utils.castView(view, R.id.rela_zhuangtai, "field 'relaZhuangtai'", RelativeLayout.class);
    relaZhuangtaiView = view;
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

    // After these lines the activity's view fields read null; activity code running after unbind
    // has to check them.
    target.llBassBack = null;
    target.recyclerView = null;
    target.topBackOne = null;
    target.tvQuanbu = null;
    target.tvDaiban = null;
    target.tvShijian = null;
    target.tvDingdan = null;
    target.swipeRefresh = null;
    target.relaShijian = null;
    target.relaZhuangtai = null;

    // The listeners are detached through the private holders, since the activity fields were
    // nulled just above.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvQuanbuView.setOnClickListener(null);
    tvQuanbuView = null;
    tvDaibanView.setOnClickListener(null);
    tvDaibanView = null;
    relaShijianView.setOnClickListener(null);
    relaShijianView = null;
    relaZhuangtaiView.setOnClickListener(null);
    relaZhuangtaiView = null;

    this.target = null;
  }
}
