/*
 * Binds fifteen views of a RealTimeDataFragment's layout into that fragment's fields, and later
 * releases them. The constructor looks up each id in the inflated source view and assigns it.
 * unbind sets those same fields back to null and then drops the fragment reference, so each
 * binding can be unbound only once.
 */
package com.melrora.shouyintai.fragment.newdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.melrora.shouyintai.R;

public class RealTimeDataFragment_ViewBinding<T extends RealTimeDataFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled. It stays non-null from construction until unbind, and unbind
   * treats null as the already-cleared marker.
   */
  protected T target;

  /**
   * Must run on the UI thread after source has been inflated. Each lookup throws
   * IllegalStateException, naming the quoted field, if the id is absent or the view is not of the
   * requested class. A layout change therefore fails here rather than as a later
   * NullPointerException.
   */
  @UiThread
  public RealTimeDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvJinRi = Utils.findRequiredViewAsType(source, R.id.tvJinRi, "field 'tvJinRi'", TextView.class);
    target.tvBenZhou = Utils.findRequiredViewAsType(source, R.id.tvBenZhou, "field 'tvBenZhou'", TextView.class);
    target.tvBenYue = Utils.findRequiredViewAsType(source, R.id.tvBenYue, "field 'tvBenYue'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    // Ids and field names follow different styles: the snake_case id tv_xinlao fills the camelCase
    // field tvXinlao, so renaming either side must keep this pairing.
    target.tvXinlao = Utils.findRequiredViewAsType(source, R.id.tv_xinlao, "field 'tvXinlao'", TextView.class);
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    target.tvNianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tvNianling'", TextView.class);
    target.tvShuLiang = Utils.findRequiredViewAsType(source, R.id.tvShuLiang, "field 'tvShuLiang'", TextView.class);
    target.tvZuoRiShuLiang = Utils.findRequiredViewAsType(source, R.id.tvZuoRiShuLiang, "field 'tvZuoRiShuLiang'", TextView.class);
    target.tvBriefTime = Utils.findRequiredViewAsType(source, R.id.tv_brief_time, "field 'tvBriefTime'", TextView.class);
    target.llBriefTime = Utils.findRequiredViewAsType(source, R.id.ll_brief_time, "field 'llBriefTime'", LinearLayout.class);
    target.butLXKF = Utils.findRequiredViewAsType(source, R.id.butLXKF, "field 'butLXKF'", Button.class);
    target.linLXKF = Utils.findRequiredViewAsType(source, R.id.linLXKF, "field 'linLXKF'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvJinRi = null;
    target.tvBenZhou = null;
    target.tvBenYue = null;
    target.swipeRefresh = null;
    target.mBarChart = null;
    target.pieChart = null;
    target.tvXinlao = null;
    target.tvXingbie = null;
    target.tvNianling = null;
    target.tvShuLiang = null;
    target.tvZuoRiShuLiang = null;
    target.tvBriefTime = null;
    target.llBriefTime = null;
    target.butLXKF = null;
    target.linLXKF = null;

    // Clearing target last lets the guard above detect repeated calls.
    this.target = null;
  }
}
