/*
 * Connects twenty-four views of a TransactionAnalysisFragment's layout to that fragment's fields,
 * and later disconnects them. The constructor resolves each id against the inflated source view,
 * checks its class and assigns it. unbind nulls the same twenty-four fields and then the stored
 * fragment, which makes a second unbind throw. No click listeners are attached by this binding.
 */
package com.melrora.shouyintai.fragment.newdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.melrora.shouyintai.R;

public class TransactionAnalysisFragment_ViewBinding<T extends TransactionAnalysisFragment> implements Unbinder {
  /**
   * Set for the binding's lifetime and null after unbind, which is how repeated unbinding is
   * detected.
   */
  protected T target;

  /**
   * Expects an already inflated source and a call on the UI thread. A missing id or a view of the
   * wrong class throws IllegalStateException whose message includes the quoted field description,
   * for example field 'pieChart' when the pieChart view is not a PieChart.
   */
  @UiThread
  public TransactionAnalysisFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvJinRi = Utils.findRequiredViewAsType(source, R.id.tvJinRi, "field 'tvJinRi'", TextView.class);
    target.tvBenZhou = Utils.findRequiredViewAsType(source, R.id.tvBenZhou, "field 'tvBenZhou'", TextView.class);
    target.tvBenYue = Utils.findRequiredViewAsType(source, R.id.tvBenYue, "field 'tvBenYue'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    // The line chart comes from the id data_chart while the pie chart above uses pieChart. The ids
    // follow no single naming scheme, so each pairing must be kept by hand when the layout
    // changes.
    target.dataChart = Utils.findRequiredViewAsType(source, R.id.data_chart, "field 'dataChart'", LineChart.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The id is spelled recyClerView but the field is recyclerView; the id must match the layout
    // exactly, whatever the field is called.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyClerView, "field 'recyclerView'", RecyclerView.class);
    target.linearPaiHang = Utils.findRequiredViewAsType(source, R.id.linearPaiHang, "field 'linearPaiHang'", LinearLayout.class);
    // The generic id linear fills the field linearLayout, not a field named linear.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    target.tvJinE = Utils.findRequiredViewAsType(source, R.id.tvJinE, "field 'tvJinE'", TextView.class);
    target.tvRiJun = Utils.findRequiredViewAsType(source, R.id.tvRiJun, "field 'tvRiJun'", TextView.class);
    target.tvJiaoYiBiShu = Utils.findRequiredViewAsType(source, R.id.tvJiaoYiBiShu, "field 'tvJiaoYiBiShu'", TextView.class);
    target.tvDanBiJunJia = Utils.findRequiredViewAsType(source, R.id.tvDanBiJunJia, "field 'tvDanBiJunJia'", TextView.class);
    target.tvTuiKuanJine = Utils.findRequiredViewAsType(source, R.id.tvTuiKuanJine, "field 'tvTuiKuanJine'", TextView.class);
    target.tvTuiKuanBiShu = Utils.findRequiredViewAsType(source, R.id.tvTuiKuanBiShu, "field 'tvTuiKuanBiShu'", TextView.class);
    target.tvGuKeRenShu = Utils.findRequiredViewAsType(source, R.id.tvGuKeRenShu, "field 'tvGuKeRenShu'", TextView.class);
    target.tvJiaoYiJinE = Utils.findRequiredViewAsType(source, R.id.tvJiaoYiJinE, "field 'tvJiaoYiJinE'", TextView.class);
    // tvJiaoYiBiShud is a separate field and id from tvJiaoYiBiShu bound earlier, and both ids
    // must exist in the layout.
    target.tvJiaoYiBiShud = Utils.findRequiredViewAsType(source, R.id.tvJiaoYiBiShud, "field 'tvJiaoYiBiShud'", TextView.class);
    target.tvBriefTime = Utils.findRequiredViewAsType(source, R.id.tv_brief_time, "field 'tvBriefTime'", TextView.class);
    target.llBriefTime = Utils.findRequiredViewAsType(source, R.id.ll_brief_time, "field 'llBriefTime'", LinearLayout.class);
    target.tvRijunjine = Utils.findRequiredViewAsType(source, R.id.tv_rijunjine, "field 'tvRijunjine'", TextView.class);
    target.tvRijunbishu = Utils.findRequiredViewAsType(source, R.id.tv_rijunbishu, "field 'tvRijunbishu'", TextView.class);
    target.linJiaoyijunzhi = Utils.findRequiredViewAsType(source, R.id.lin_jiaoyijunzhi, "field 'linJiaoyijunzhi'", LinearLayout.class);
    target.imgTishi = Utils.findRequiredViewAsType(source, R.id.img_tishi, "field 'imgTishi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound. Adding a view means adding a line in
    // both places, and keeping the two lists aligned makes a missing one easy to spot.
    target.tvJinRi = null;
    target.tvBenZhou = null;
    target.tvBenYue = null;
    target.pieChart = null;
    target.dataChart = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.linearPaiHang = null;
    target.linearLayout = null;
    target.tvJinE = null;
    target.tvRiJun = null;
    target.tvJiaoYiBiShu = null;
    target.tvDanBiJunJia = null;
    target.tvTuiKuanJine = null;
    target.tvTuiKuanBiShu = null;
    target.tvGuKeRenShu = null;
    target.tvJiaoYiJinE = null;
    target.tvJiaoYiBiShud = null;
    target.tvBriefTime = null;
    target.llBriefTime = null;
    target.tvRijunjine = null;
    target.tvRijunbishu = null;
    target.linJiaoyijunzhi = null;
    target.imgTishi = null;

    // Dropping the fragment reference last lets the guard above catch any later call.
    this.target = null;
  }
}
