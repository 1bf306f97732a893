/*
 * Wires the views of a DataFragment to its fields and its click handler. The constructor looks up
 * each required view by id inside the inflated source view and casts it into the matching field on
 * target. It also attaches debounced listeners that all forward to target.onViewClicked, which
 * must tell the views apart by their id. The six clickable views are also held in this object's
 * private fields so that unbind can detach their listeners. unbind may run only once; after it,
 * target's bound fields are null and any further call throws.
 */
package com.melrora.shouyintai.fragment.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melrora.shouyintai.R;

/**
 * T may be DataFragment or any subclass of it, since only the fields and onViewClicked declared on
 * DataFragment are touched.
 */
public class DataFragment_ViewBinding<T extends DataFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value to detect a second call.
   */
  protected T target;

  /**
   * Held only so that unbind can remove this view's click listener; the other five View fields
   * below serve the same purpose.
   */
  private View tvDataTuMoneyView;

  private View tvDataTuBishuView;

  /**
   * This view and the next three have no field on target; they are bound only so that taps reach
   * onViewClicked.
   */
  private View llDataDuizhangView;

  private View llDataJianbaoView;

  private View ivHomeRefreshView;

  private View llDataTitleView;

  @UiThread
  public DataFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent from source or the view has another type, so the layout must contain every id used
    // here.
    target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'tvDataTitle'", TextView.class);
    target.ivDataTitle = Utils.findRequiredViewAsType(source, R.id.iv_data_title, "field 'ivDataTitle'", ImageView.class);
    target.tvDataWhole = Utils.findRequiredViewAsType(source, R.id.tv_data_whole, "field 'tvDataWhole'", TextView.class);
    target.tvDataBishu = Utils.findRequiredViewAsType(source, R.id.tv_data_bishu, "field 'tvDataBishu'", TextView.class);
    target.tvDataTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_data_tui_money, "field 'tvDataTuiMoney'", TextView.class);
    target.tvDataTuiBishu = Utils.findRequiredViewAsType(source, R.id.tv_data_tui_bishu, "field 'tvDataTuiBishu'", TextView.class);
    // A view that is both a field and a click target is first found untyped, so the same View can
    // be cast into the field, stored for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.tv_data_tu_money, "field 'tvDataTuMoney' and method 'onViewClicked'");
    target.tvDataTuMoney = Utils.castView(view, R.id.tv_data_tu_money, "field 'tvDataTuMoney'", TextView.class);
    tvDataTuMoneyView = view;
    // A click that arrives before clicks are re-enabled after the previous one is dropped, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_tu_bishu, "field 'tvDataTuBishu' and method 'onViewClicked'");
    target.tvDataTuBishu = Utils.castView(view, R.id.tv_data_tu_bishu, "field 'tvDataTuBishu'", TextView.class);
    tvDataTuBishuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBenMoney = Utils.findRequiredViewAsType(source, R.id.tv_ben_money, "field 'tvBenMoney'", TextView.class);
    target.tvBenBishu = Utils.findRequiredViewAsType(source, R.id.tv_ben_bishu, "field 'tvBenBishu'", TextView.class);
    target.tvBenTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_ben_tui_money, "field 'tvBenTuiMoney'", TextView.class);
    target.tvBenTuiBishu = Utils.findRequiredViewAsType(source, R.id.tv_ben_tui_bishu, "field 'tvBenTuiBishu'", TextView.class);
    target.tvShangMoney = Utils.findRequiredViewAsType(source, R.id.tv_shang_money, "field 'tvShangMoney'", TextView.class);
    target.tvShangBishu = Utils.findRequiredViewAsType(source, R.id.tv_shang_bishu, "field 'tvShangBishu'", TextView.class);
    target.tvShangTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shang_tui_money, "field 'tvShangTuiMoney'", TextView.class);
    target.tvShangTuiBishu = Utils.findRequiredViewAsType(source, R.id.tv_shang_tui_bishu, "field 'tvShangTuiBishu'", TextView.class);
    target.llMoneyHide = Utils.findRequiredViewAsType(source, R.id.ll_money_hide, "field 'llMoneyHide'", LinearLayout.class);
    target.llBishuHide = Utils.findRequiredViewAsType(source, R.id.ll_bishu_hide, "field 'llBishuHide'", LinearLayout.class);
    target.dataChart = Utils.findRequiredViewAsType(source, R.id.data_chart, "field 'dataChart'", LineChart.class);
    target.dataChart2 = Utils.findRequiredViewAsType(source, R.id.data_chart2, "field 'dataChart2'", LineChart.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    // From here on the views are bound for clicks only, so nothing is assigned on target and only
    // the listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_data_duizhang, "method 'onViewClicked'");
    llDataDuizhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_jianbao, "method 'onViewClicked'");
    llDataJianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    ivHomeRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_title, "method 'onViewClicked'");
    llDataTitleView = view;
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
    // target is cleared at the end of this method, so a second call fails here rather than
    // clearing listeners on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDataTitle = null;
    target.ivDataTitle = null;
    target.tvDataWhole = null;
    target.tvDataBishu = null;
    target.tvDataTuiMoney = null;
    target.tvDataTuiBishu = null;
    target.tvDataTuMoney = null;
    target.tvDataTuBishu = null;
    target.tvBenMoney = null;
    target.tvBenBishu = null;
    target.tvBenTuiMoney = null;
    target.tvBenTuiBishu = null;
    target.tvShangMoney = null;
    target.tvShangBishu = null;
    target.tvShangTuiMoney = null;
    target.tvShangTuiBishu = null;
    target.llMoneyHide = null;
    target.llBishuHide = null;
    target.dataChart = null;
    target.dataChart2 = null;
    target.llHomeNetwoek = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the fragment reachable.
    tvDataTuMoneyView.setOnClickListener(null);
    tvDataTuMoneyView = null;
    tvDataTuBishuView.setOnClickListener(null);
    tvDataTuBishuView = null;
    llDataDuizhangView.setOnClickListener(null);
    llDataDuizhangView = null;
    llDataJianbaoView.setOnClickListener(null);
    llDataJianbaoView = null;
    ivHomeRefreshView.setOnClickListener(null);
    ivHomeRefreshView = null;
    llDataTitleView.setOnClickListener(null);
    llDataTitleView = null;

    this.target = null;
  }
}
