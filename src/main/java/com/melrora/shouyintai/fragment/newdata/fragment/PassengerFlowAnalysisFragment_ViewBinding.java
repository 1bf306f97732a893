/*
 * Connects each of the 19 annotated view fields of PassengerFlowAnalysisFragment to its view in
 * the inflated layout, and clears them again. The constructor looks up each id in source and casts
 * the result to the field's type. unbind nulls each of those fields and then drops the target, so
 * a second call throws. The fragment's null checks on linLXKF and swipeRefresh depend on this
 * clearing.
 */
package com.melrora.shouyintai.fragment.newdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melrora.shouyintai.R;

/**
 * ButterKnife.bind finds this class from the fragment's class name and returns an instance of it
 * as the Unbinder.
 */
public class PassengerFlowAnalysisFragment_ViewBinding<T extends PassengerFlowAnalysisFragment> implements Unbinder {
  /**
   * Stays set only between construction and unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, with source being the view that was just inflated in onCreateView.
   */
  @UiThread
  public PassengerFlowAnalysisFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type, naming the field in the message.
    target.tvJinRi = Utils.findRequiredViewAsType(source, R.id.tvJinRi, "field 'tvJinRi'", TextView.class);
    target.tvBenZhou = Utils.findRequiredViewAsType(source, R.id.tvBenZhou, "field 'tvBenZhou'", TextView.class);
    target.tvBenYue = Utils.findRequiredViewAsType(source, R.id.tvBenYue, "field 'tvBenYue'", TextView.class);
    target.dataChart = Utils.findRequiredViewAsType(source, R.id.data_chart, "field 'dataChart'", LineChart.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvKeLiu = Utils.findRequiredViewAsType(source, R.id.tvKeLiu, "field 'tvKeLiu'", TextView.class);
    target.tvShangYueRiJun = Utils.findRequiredViewAsType(source, R.id.tvShangYueRiJun, "field 'tvShangYueRiJun'", TextView.class);
    target.imgXinKe = Utils.findRequiredViewAsType(source, R.id.imgXinKe, "field 'imgXinKe'", ImageView.class);
    target.imgShuKe = Utils.findRequiredViewAsType(source, R.id.imgShuKe, "field 'imgShuKe'", ImageView.class);
    target.tvXinKe = Utils.findRequiredViewAsType(source, R.id.tvXinKe, "field 'tvXinKe'", TextView.class);
    target.tvShuKe = Utils.findRequiredViewAsType(source, R.id.tvShuKe, "field 'tvShuKe'", TextView.class);
    target.tvQuanBu = Utils.findRequiredViewAsType(source, R.id.tvQuanBu, "field 'tvQuanBu'", TextView.class);
    target.textXinKe = Utils.findRequiredViewAsType(source, R.id.textXinKe, "field 'textXinKe'", TextView.class);
    target.textShuKe = Utils.findRequiredViewAsType(source, R.id.textShuKe, "field 'textShuKe'", TextView.class);
    target.recyClerView = Utils.findRequiredViewAsType(source, R.id.recyClerView, "field 'recyClerView'", RecyclerView.class);
    target.tvXinKeShangYueRiJun = Utils.findRequiredViewAsType(source, R.id.tvXinKeShangYueRiJun, "field 'tvXinKeShangYueRiJun'", TextView.class);
    target.tvShuKeShangYueRiJun = Utils.findRequiredViewAsType(source, R.id.tvShuKeShangYueRiJun, "field 'tvShuKeShangYueRiJun'", TextView.class);
    target.butLXKF = Utils.findRequiredViewAsType(source, R.id.butLXKF, "field 'butLXKF'", Button.class);
    target.linLXKF = Utils.findRequiredViewAsType(source, R.id.linLXKF, "field 'linLXKF'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, for example when onDestroyView runs twice on the same
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvJinRi = null;
    target.tvBenZhou = null;
    target.tvBenYue = null;
    target.dataChart = null;
    target.swipeRefresh = null;
    target.tvKeLiu = null;
    target.tvShangYueRiJun = null;
    target.imgXinKe = null;
    target.imgShuKe = null;
    target.tvXinKe = null;
    target.tvShuKe = null;
    target.tvQuanBu = null;
    target.textXinKe = null;
    target.textShuKe = null;
    target.recyClerView = null;
    target.tvXinKeShangYueRiJun = null;
    target.tvShuKeShangYueRiJun = null;
    target.butLXKF = null;
    target.linLXKF = null;

    // Dropping the target releases the fragment and arms the guard above.
    this.target = null;
  }
}
