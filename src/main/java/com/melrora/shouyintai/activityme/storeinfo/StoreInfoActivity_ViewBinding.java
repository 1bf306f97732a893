/*
 * Binds the store-info screen's views to fields of a target activity and routes taps on eleven of
 * them to the target's onViewClicked. The constructor looks up each required view in the source
 * tree by resource id, casts it to the declared type and assigns it to the target. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener. unbind
 * undoes this: it nulls every bound field on the target, removes the listeners through the private
 * references and clears them. It may run only once per binding, since a second call throws.
 */
package com.melrora.shouyintai.activityme.storeinfo;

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
import com.melrora.shouyintai.view.RoundImageView;

/**
 * The type parameter lets the same binding serve StoreInfoActivity or any subclass of it while
 * still assigning the subclass's inherited fields.
 */
public class StoreInfoActivity_ViewBinding<T extends StoreInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared,
   * which unbind checks first.
   */
  protected T target;

  /**
   * This and the following View fields exist only so unbind can detach click listeners after the
   * matching target fields have been nulled.
   */
  private View linRealClickView;

  private View tvWeixinClickView;

  private View tvMailboxClickView;

  private View llBassBackView;

  private View linShouKuanZhangHaoView;

  private View linFuWuShangDianHuaView;

  private View linBDYXView;

  private View linQYFLView;

  private View linDZXYView;

  private View ivMeIconView;

  private View linearMeIconView;

  @UiThread
  public StoreInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvRealContent = Utils.findRequiredViewAsType(source, R.id.tv_real_content, "field 'tvRealContent'", TextView.class);
    // The untyped lookup and a separate cast are used because the raw View is also needed for
    // listener registration. The description string names both field and method so a lookup
    // failure reports which binding broke.
    View view = Utils.findRequiredView(source, R.id.lin_real_click, "field 'lin_real_click' and method 'onViewClicked'");
    target.lin_real_click = Utils.castView(view, R.id.lin_real_click, "field 'lin_real_click'", LinearLayout.class);
    // Stored for unbind, which clears target.lin_real_click before detaching listeners.
    linRealClickView = view;
    // Every clickable view shares the one target method and passes the tapped view, so
    // onViewClicked can tell sources apart by id. The debouncing listener drops a second tap that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeixinContent = Utils.findRequiredViewAsType(source, R.id.tv_weixin_content, "field 'tvWeixinContent'", TextView.class);
    // Reusing the local view variable is safe because the previous view is already saved in
    // linRealClickView.
    view = Utils.findRequiredView(source, R.id.tv_weixin_click, "field 'tvWeixinClick' and method 'onViewClicked'");
    target.tvWeixinClick = Utils.castView(view, R.id.tv_weixin_click, "field 'tvWeixinClick'", TextView.class);
    tvWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMailboxContent = Utils.findRequiredViewAsType(source, R.id.tv_mailbox_content, "field 'tvMailboxContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mailbox_click, "field 'tvMailboxClick' and method 'onViewClicked'");
    target.tvMailboxClick = Utils.castView(view, R.id.tv_mailbox_click, "field 'tvMailboxClick'", TextView.class);
    tvMailboxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tvMeName1, views are bound as plain fields with no listener, so taps on them
    // are not routed to onViewClicked.
    target.tvBaseComplete = Utils.findRequiredViewAsType(source, R.id.tv_base_complete, "field 'tvBaseComplete'", TextView.class);
    target.tvBaseDetermine = Utils.findRequiredViewAsType(source, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
    target.tvBaseModify = Utils.findRequiredViewAsType(source, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    target.tvBaseDetail = Utils.findRequiredViewAsType(source, R.id.tv_base_detail, "field 'tvBaseDetail'", TextView.class);
    target.tvBaseConserve = Utils.findRequiredViewAsType(source, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    target.tvBaseGuanli = Utils.findRequiredViewAsType(source, R.id.tv_base_guanli, "field 'tvBaseGuanli'", TextView.class);
    target.tvBaseRemarks = Utils.findRequiredViewAsType(source, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
    target.tvBaseOnekey = Utils.findRequiredViewAsType(source, R.id.tv_base_onekey, "field 'tvBaseOnekey'", TextView.class);
    target.tvBaseTianjia = Utils.findRequiredViewAsType(source, R.id.tv_base_tianjia, "field 'tvBaseTianjia'", TextView.class);
    target.llBassSearch = Utils.findRequiredViewAsType(source, R.id.ll_bass_search, "field 'llBassSearch'", LinearLayout.class);
    target.llBassBill = Utils.findRequiredViewAsType(source, R.id.ll_bass_bill, "field 'llBassBill'", LinearLayout.class);
    target.llBassAdd = Utils.findRequiredViewAsType(source, R.id.ll_bass_add, "field 'llBassAdd'", LinearLayout.class);
    target.llStoreDetails = Utils.findRequiredViewAsType(source, R.id.ll_store_details, "field 'llStoreDetails'", LinearLayout.class);
    target.llStoreAdd = Utils.findRequiredViewAsType(source, R.id.ll_store_add, "field 'llStoreAdd'", LinearLayout.class);
    target.llStoreJiaofei = Utils.findRequiredViewAsType(source, R.id.ll_store_jiaofei, "field 'llStoreJiaofei'", LinearLayout.class);
    target.llCommonProblem = Utils.findRequiredViewAsType(source, R.id.ll_common_problem, "field 'llCommonProblem'", LinearLayout.class);
    target.llCommonSetting = Utils.findRequiredViewAsType(source, R.id.ll_common_setting, "field 'llCommonSetting'", LinearLayout.class);
    target.ivCommonRefresh = Utils.findRequiredViewAsType(source, R.id.iv_common_refresh, "field 'ivCommonRefresh'", ImageView.class);
    target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
    target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
    target.tvMeName1 = Utils.findRequiredViewAsType(source, R.id.tv_me_name1, "field 'tvMeName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linShouKuanZhangHao, "field 'linShouKuanZhangHao' and method 'onViewClicked'");
    target.linShouKuanZhangHao = Utils.castView(view, R.id.linShouKuanZhangHao, "field 'linShouKuanZhangHao'", LinearLayout.class);
    linShouKuanZhangHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linFuWuShangDianHua, "field 'linFuWuShangDianHua' and method 'onViewClicked'");
    target.linFuWuShangDianHua = Utils.castView(view, R.id.linFuWuShangDianHua, "field 'linFuWuShangDianHua'", LinearLayout.class);
    linFuWuShangDianHuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linBDYX, "field 'linBDYX' and method 'onViewClicked'");
    target.linBDYX = Utils.castView(view, R.id.linBDYX, "field 'linBDYX'", LinearLayout.class);
    linBDYXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linQYFL, "field 'linQYFL' and method 'onViewClicked'");
    target.linQYFL = Utils.castView(view, R.id.linQYFL, "field 'linQYFL'", LinearLayout.class);
    linQYFLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linDZXY, "field 'linDZXY' and method 'onViewClicked'");
    target.linDZXY = Utils.castView(view, R.id.linDZXY, "field 'linDZXY'", LinearLayout.class);
    linDZXYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRealClick gets no listener here, unlike lin_real_click above.
    target.tvRealClick = Utils.findRequiredViewAsType(source, R.id.tv_real_click, "field 'tvRealClick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_icon, "field 'ivMeIcon' and method 'onViewClicked'");
    // The cast requires the view with this id to be a RoundImageView; another view type makes
    // castView throw.
    target.ivMeIcon = Utils.castView(view, R.id.iv_me_icon, "field 'ivMeIcon'", RoundImageView.class);
    ivMeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_me_icon, "field 'linearMeIcon' and method 'onViewClicked'");
    target.linearMeIcon = Utils.castView(view, R.id.linear_me_icon, "field 'linearMeIcon'", LinearLayout.class);
    linearMeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMendianName = Utils.findRequiredViewAsType(source, R.id.tv_mendian_name, "field 'tvMendianName'", TextView.class);
    target.tvShanghuhao = Utils.findRequiredViewAsType(source, R.id.tv_shanghuhao, "field 'tvShanghuhao'", TextView.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call reaches this throw, so the owner must call unbind exactly once after binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding on to the view tree after it is unbound.
    target.tvBaseTitle = null;
    target.tvRealContent = null;
    target.lin_real_click = null;
    target.tvWeixinContent = null;
    target.tvWeixinClick = null;
    target.tvMailboxContent = null;
    target.tvMailboxClick = null;
    target.llBassBack = null;
    target.tvBaseComplete = null;
    target.tvBaseDetermine = null;
    target.tvBaseModify = null;
    target.tvBaseDetail = null;
    target.tvBaseConserve = null;
    target.tvBaseGuanli = null;
    target.tvBaseRemarks = null;
    target.tvBaseOnekey = null;
    target.tvBaseTianjia = null;
    target.llBassSearch = null;
    target.llBassBill = null;
    target.llBassAdd = null;
    target.llStoreDetails = null;
    target.llStoreAdd = null;
    target.llStoreJiaofei = null;
    target.llCommonProblem = null;
    target.llCommonSetting = null;
    target.ivCommonRefresh = null;
    target.ivCommonShare = null;
    target.llCommonWebview = null;
    target.tvMeName1 = null;
    target.linShouKuanZhangHao = null;
    target.linFuWuShangDianHua = null;
    target.linBDYX = null;
    target.linQYFL = null;
    target.linDZXY = null;
    target.tvRealClick = null;
    target.ivMeIcon = null;
    target.linearMeIcon = null;
    target.tvMendianName = null;
    target.tvShanghuhao = null;
    target.tvDianhua = null;

    // Listeners are removed through the private references because the target fields are already
    // null. Each anonymous listener captures target, so detaching it drops the views' link back to
    // the activity.
    linRealClickView.setOnClickListener(null);
    linRealClickView = null;
    tvWeixinClickView.setOnClickListener(null);
    tvWeixinClickView = null;
    tvMailboxClickView.setOnClickListener(null);
    tvMailboxClickView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    linShouKuanZhangHaoView.setOnClickListener(null);
    linShouKuanZhangHaoView = null;
    linFuWuShangDianHuaView.setOnClickListener(null);
    linFuWuShangDianHuaView = null;
    linBDYXView.setOnClickListener(null);
    linBDYXView = null;
    linQYFLView.setOnClickListener(null);
    linQYFLView = null;
    linDZXYView.setOnClickListener(null);
    linDZXYView = null;
    ivMeIconView.setOnClickListener(null);
    ivMeIconView = null;
    linearMeIconView.setOnClickListener(null);
    linearMeIconView = null;

    // Cleared last so the null check above fires on any later call.
    this.target = null;
  }
}
