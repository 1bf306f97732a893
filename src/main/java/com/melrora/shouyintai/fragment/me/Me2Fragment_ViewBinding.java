/*
 * Connects a Me2Fragment to the views under a source root. The constructor stores six display-only
 * views in fragment fields. For twelve more it both stores the view and routes its clicks to
 * onViewClicked, and two further clickable views are kept only in this binding. Each clickable
 * view is also saved in a member field so that unbind can detach its listener later. unbind()
 * reverses this in order: it nulls every fragment field, then removes every listener, then drops
 * target.
 */
package com.melrora.shouyintai.fragment.me;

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

/**
 * Binds 18 views of Me2Fragment into its fields and sends the clicks of 14 views to onViewClicked.
 * unbind() clears them and may run only once.
 */
public class Me2Fragment_ViewBinding<T extends Me2Fragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View linHuiYuanView;

  private View tvTongZhiView;

  private View tvShangJiaView;

  private View tvKeFuView;

  private View tvShouKuanView;

  private View tvMenDianGuanLiView;

  private View tvDianYuanGuanLiView;

  private View tvYuYingBoBaoView;

  private View tvSheBeiGuanLiView;

  private View tvAnQuanGuanLiView;

  private View tvJianYiFanKuiView;

  private View tvMenDianZiLiaoView;

  private View llShouyinchajianView;

  private View linTjMendianziliaoView;

  /**
   * target is final so that each anonymous listener can capture it. Until unbind clears the
   * listeners, every one of the fourteen keeps the fragment reachable from its view.
   */
  @UiThread
  public Me2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // class, and the quoted text names the field in that error.
    target.ivMeIcon = Utils.findRequiredViewAsType(source, R.id.iv_me_icon, "field 'ivMeIcon'", ImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMingCheng = Utils.findRequiredViewAsType(source, R.id.tvMingCheng, "field 'tvMingCheng'", TextView.class);
    // A view that is both a field and a click target is looked up once. findRequiredView fetches
    // it untyped, castView checks it against LinearLayout for the field, and the same untyped
    // reference is kept for the listener. The description names both uses, so a missing view
    // reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.linHuiYuan, "field 'linHuiYuan' and method 'onViewClicked'");
    target.linHuiYuan = Utils.castView(view, R.id.linHuiYuan, "field 'linHuiYuan'", LinearLayout.class);
    linHuiYuanView = view;
    // The debouncing listener drops a rapid repeat tap. Every binding here sends to onViewClicked
    // with the tapped view as p0, so the fragment can tell the fourteen views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The find, cast, store and listen steps repeat for each TextView below. Each block reassigns
    // the local view, so the member field set in that block is the only reference left for unbind.
    view = Utils.findRequiredView(source, R.id.tvTongZhi, "field 'tvTongZhi' and method 'onViewClicked'");
    target.tvTongZhi = Utils.castView(view, R.id.tvTongZhi, "field 'tvTongZhi'", TextView.class);
    tvTongZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShangJia, "field 'tvShangJia' and method 'onViewClicked'");
    target.tvShangJia = Utils.castView(view, R.id.tvShangJia, "field 'tvShangJia'", TextView.class);
    tvShangJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKeFu, "field 'tvKeFu' and method 'onViewClicked'");
    target.tvKeFu = Utils.castView(view, R.id.tvKeFu, "field 'tvKeFu'", TextView.class);
    tvKeFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShouKuan, "field 'tvShouKuan' and method 'onViewClicked'");
    target.tvShouKuan = Utils.castView(view, R.id.tvShouKuan, "field 'tvShouKuan'", TextView.class);
    tvShouKuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMenDianGuanLi, "field 'tvMenDianGuanLi' and method 'onViewClicked'");
    target.tvMenDianGuanLi = Utils.castView(view, R.id.tvMenDianGuanLi, "field 'tvMenDianGuanLi'", TextView.class);
    tvMenDianGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDianYuanGuanLi, "field 'tvDianYuanGuanLi' and method 'onViewClicked'");
    target.tvDianYuanGuanLi = Utils.castView(view, R.id.tvDianYuanGuanLi, "field 'tvDianYuanGuanLi'", TextView.class);
    tvDianYuanGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYuYingBoBao, "field 'tvYuYingBoBao' and method 'onViewClicked'");
    target.tvYuYingBoBao = Utils.castView(view, R.id.tvYuYingBoBao, "field 'tvYuYingBoBao'", TextView.class);
    tvYuYingBoBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSheBeiGuanLi, "field 'tvSheBeiGuanLi' and method 'onViewClicked'");
    target.tvSheBeiGuanLi = Utils.castView(view, R.id.tvSheBeiGuanLi, "field 'tvSheBeiGuanLi'", TextView.class);
    tvSheBeiGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no clicks and are only stored in fields, so unbind just nulls them.
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.llDataTitle = Utils.findRequiredViewAsType(source, R.id.ll_data_title, "field 'llDataTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAnQuanGuanLi, "field 'tvAnQuanGuanLi' and method 'onViewClicked'");
    target.tvAnQuanGuanLi = Utils.castView(view, R.id.tvAnQuanGuanLi, "field 'tvAnQuanGuanLi'", TextView.class);
    tvAnQuanGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJianYiFanKui, "field 'tvJianYiFanKui' and method 'onViewClicked'");
    target.tvJianYiFanKui = Utils.castView(view, R.id.tvJianYiFanKui, "field 'tvJianYiFanKui'", TextView.class);
    tvJianYiFanKuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMenDianZiLiao, "field 'tvMenDianZiLiao' and method 'onViewClicked'");
    target.tvMenDianZiLiao = Utils.castView(view, R.id.tvMenDianZiLiao, "field 'tvMenDianZiLiao'", TextView.class);
    tvMenDianZiLiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two click targets have no fragment field; their description mentions only the
    // method, and the member field is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.ll_shouyinchajian, "method 'onViewClicked'");
    llShouyinchajianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_tj_mendianziliao, "method 'onViewClicked'");
    linTjMendianziliaoView = view;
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
    // A second unbind finds target null and throws, instead of calling setOnClickListener on
    // member fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all eighteen fields, including the twelve that are also click targets, so the fragment
    // keeps no view after unbinding.
    target.ivMeIcon = null;
    target.tvMeName = null;
    target.tvMeTitle = null;
    target.tvMingCheng = null;
    target.linHuiYuan = null;
    target.tvTongZhi = null;
    target.tvShangJia = null;
    target.tvKeFu = null;
    target.tvShouKuan = null;
    target.tvMenDianGuanLi = null;
    target.tvDianYuanGuanLi = null;
    target.tvYuYingBoBao = null;
    target.tvSheBeiGuanLi = null;
    target.tvHomeTitle = null;
    target.llDataTitle = null;
    target.tvAnQuanGuanLi = null;
    target.tvJianYiFanKui = null;
    target.tvMenDianZiLiao = null;

    // Removing each listener drops the anonymous object that captured target. The view stays in
    // its layout, but a tap on it no longer reaches the fragment.
    linHuiYuanView.setOnClickListener(null);
    linHuiYuanView = null;
    tvTongZhiView.setOnClickListener(null);
    tvTongZhiView = null;
    tvShangJiaView.setOnClickListener(null);
    tvShangJiaView = null;
    tvKeFuView.setOnClickListener(null);
    tvKeFuView = null;
    tvShouKuanView.setOnClickListener(null);
    tvShouKuanView = null;
    tvMenDianGuanLiView.setOnClickListener(null);
    tvMenDianGuanLiView = null;
    tvDianYuanGuanLiView.setOnClickListener(null);
    tvDianYuanGuanLiView = null;
    tvYuYingBoBaoView.setOnClickListener(null);
    tvYuYingBoBaoView = null;
    tvSheBeiGuanLiView.setOnClickListener(null);
    tvSheBeiGuanLiView = null;
    tvAnQuanGuanLiView.setOnClickListener(null);
    tvAnQuanGuanLiView = null;
    tvJianYiFanKuiView.setOnClickListener(null);
    tvJianYiFanKuiView = null;
    tvMenDianZiLiaoView.setOnClickListener(null);
    tvMenDianZiLiaoView = null;
    llShouyinchajianView.setOnClickListener(null);
    llShouyinchajianView = null;
    linTjMendianziliaoView.setOnClickListener(null);
    linTjMendianziliaoView = null;

    // Nulled last, after every use of the local copy, so the check at the top catches any later
    // call.
    this.target = null;
  }
}
