/*
 * Looks up the views of a HomePage2Fragment layout by id, stores them in the fragment's fields and
 * wires three of them to the fragment's onViewClicked; unbind later undoes all of it. The
 * constructor must run on the UI thread with the inflated root view as source. unbind may be
 * called only once: a second call throws because target is already null. Keeping the three
 * clickable views in private fields lets unbind detach their listeners without searching the
 * layout again.
 */
package com.melrora.shouyintai.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.view.MyRecyclerView;
import com.melrora.shouyintai.view.RefreshRecyclerView;

public class HomePage2Fragment_ViewBinding<T extends HomePage2Fragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * This and the next two fields exist only so unbind can remove the click listeners it set.
   */
  private View viewLlMainScan;

  private View viewRlMainMsg;

  private View viewIvHomeRefresh;

  @UiThread
  public HomePage2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view by id under source and casts it to the given class. If
    // the id is absent, ButterKnife throws IllegalStateException naming the quoted field, so a
    // layout missing any of these views fails here rather than later with a NullPointerException.
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.rvHomepage = Utils.findRequiredViewAsType(source, R.id.rv_homepage, "field 'rvHomepage'", MyRecyclerView.class);
    target.rvTwoHomepage = Utils.findRequiredViewAsType(source, R.id.rv_two_homepage, "field 'rvTwoHomepage'", RefreshRecyclerView.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    target.ivDataTitle = Utils.findRequiredViewAsType(source, R.id.iv_data_title, "field 'ivDataTitle'", ImageView.class);
    target.llDataTitle = Utils.findRequiredViewAsType(source, R.id.ll_data_title, "field 'llDataTitle'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.linShouKuan = Utils.findRequiredViewAsType(source, R.id.linShouKuan, "field 'linShouKuan'", LinearLayout.class);
    target.linYanQuan = Utils.findRequiredViewAsType(source, R.id.linYanQuan, "field 'linYanQuan'", LinearLayout.class);
    target.linFenQi = Utils.findRequiredViewAsType(source, R.id.linFenQi, "field 'linFenQi'", LinearLayout.class);
    target.linShouQuan = Utils.findRequiredViewAsType(source, R.id.linShouQuan, "field 'linShouQuan'", LinearLayout.class);
    target.linYingXiao = Utils.findRequiredViewAsType(source, R.id.linYingXiao, "field 'linYingXiao'", LinearLayout.class);
    target.linHuiYuan = Utils.findRequiredViewAsType(source, R.id.linHuiYuan, "field 'linHuiYuan'", LinearLayout.class);
    target.linearShangJin = Utils.findRequiredViewAsType(source, R.id.linearShangJin, "field 'linearShangJin'", LinearLayout.class);
    target.linearJiLu = Utils.findRequiredViewAsType(source, R.id.linearJiLu, "field 'linearJiLu'", LinearLayout.class);
    target.tvBriefingLook = Utils.findRequiredViewAsType(source, R.id.tv_briefing_look, "field 'tvBriefingLook'", TextView.class);
    target.linearDingDan = Utils.findRequiredViewAsType(source, R.id.linearDingDan, "field 'linearDingDan'", LinearLayout.class);
    target.tvBriefingTime = Utils.findRequiredViewAsType(source, R.id.tv_briefing_time, "field 'tvBriefingTime'", TextView.class);
    target.tvBriefingTitle = Utils.findRequiredViewAsType(source, R.id.tv_briefing_title, "field 'tvBriefingTitle'", TextView.class);
    target.tvBriefingContent = Utils.findRequiredViewAsType(source, R.id.tv_briefing_content, "field 'tvBriefingContent'", TextView.class);
    target.tvJiaoYi = Utils.findRequiredViewAsType(source, R.id.tvJiaoYi, "field 'tvJiaoYi'", TextView.class);
    target.tvJinE = Utils.findRequiredViewAsType(source, R.id.tvJinE, "field 'tvJinE'", TextView.class);
    target.tvDingDanTitle = Utils.findRequiredViewAsType(source, R.id.tvDingDanTitle, "field 'tvDingDanTitle'", TextView.class);
    target.tvDingDanJinE = Utils.findRequiredViewAsType(source, R.id.tvDingDanJinE, "field 'tvDingDanJinE'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // One local variable is reused for each clickable view; the quoted text names the method in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_main_scan, "method 'onViewClicked'");
    viewLlMainScan = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views call the same handler with the clicked view, so the fragment has to tell
        // them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_msg, "method 'onViewClicked'");
    viewRlMainMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    viewIvHomeRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and the clearing below work on the same value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHomeTitle = null;
    target.rvHomepage = null;
    target.rvTwoHomepage = null;
    target.flowRefreshLayout = null;
    target.llHomeNetwoek = null;
    target.ivDataTitle = null;
    target.llDataTitle = null;
    target.swipeRefresh = null;
    target.linShouKuan = null;
    target.linYanQuan = null;
    target.linFenQi = null;
    target.linShouQuan = null;
    target.linYingXiao = null;
    target.linHuiYuan = null;
    target.linearShangJin = null;
    target.linearJiLu = null;
    target.tvBriefingLook = null;
    target.linearDingDan = null;
    target.tvBriefingTime = null;
    target.tvBriefingTitle = null;
    target.tvBriefingContent = null;
    target.tvJiaoYi = null;
    target.tvJinE = null;
    target.tvDingDanTitle = null;
    target.tvDingDanJinE = null;
    target.imageView = null;

    // Listeners are detached before the fields are dropped; nulling the fields alone would leave
    // the views still calling back into target.
    viewLlMainScan.setOnClickListener(null);
    viewLlMainScan = null;
    viewRlMainMsg.setOnClickListener(null);
    viewRlMainMsg = null;
    viewIvHomeRefresh.setOnClickListener(null);
    viewIvHomeRefresh = null;

    // Cleared last; this is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
