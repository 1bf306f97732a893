/*
 * Binds the exclusive-coupon screen's views into fields of an ExclusiveCouponActivity and routes
 * clicks on five of them to its onViewClicked method. The constructor looks up every view by id in
 * the given source view, so the layout must already be inflated into source when it runs. The
 * binding keeps the activity and the five clickable views until unbind, which clears the
 * activity's fields and the listeners and must be called at most once.
 */
package com.melrora.shouyintai.activityme.member.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Typed on T so a subclass of ExclusiveCouponActivity can be bound while its fields stay
 * reachable; implements ButterKnife's Unbinder so the owner can release the views later.
 */
public class ExclusiveCouponActivity_ViewBinding<T extends ExclusiveCouponActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Holds a clicked view only so unbind can detach its listener; the other four view fields below
   * serve the same purpose for their own views.
   */
  private View view2131755734;

  private View view2131755895;

  private View view2131755885;

  private View view2131755888;

  private View view2131755891;

  @UiThread
  public ExclusiveCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the view is missing,
    // naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    // Casts the same looked-up view, so the lookup and the listener registration share one
    // instance.
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked with the clicked view, so that
        // method has to tell them apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener and so need no view field here for unbind to
    // clear.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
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
    // The view is looked up as ViewPager, so a layout using a different pager class would fail
    // this cast at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // From here each status section repeats one pattern: two text views bound as fields, then
    // their enclosing layout bound and made clickable.
    view = Utils.findRequiredView(source, R.id.but_shezhiyouhui, "field 'butShezhiyouhui' and method 'onViewClicked'");
    target.butShezhiyouhui = Utils.castView(view, R.id.but_shezhiyouhui, "field 'butShezhiyouhui'", Button.class);
    view2131755895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJinxingzhongTop = Utils.findRequiredViewAsType(source, R.id.tv_jinxingzhong_top, "field 'tvJinxingzhongTop'", TextView.class);
    target.tvJinxingzhongBom = Utils.findRequiredViewAsType(source, R.id.tv_jinxingzhong_bom, "field 'tvJinxingzhongBom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_jinxingzhong, "field 'linJinxingzhong' and method 'onViewClicked'");
    target.linJinxingzhong = Utils.castView(view, R.id.lin_jinxingzhong, "field 'linJinxingzhong'", LinearLayout.class);
    view2131755885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeikaishiTop = Utils.findRequiredViewAsType(source, R.id.tv_weikaishi_top, "field 'tvWeikaishiTop'", TextView.class);
    target.tvWeikaishiBom = Utils.findRequiredViewAsType(source, R.id.tv_weikaishi_bom, "field 'tvWeikaishiBom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_weikaishi, "field 'linWeikaishi' and method 'onViewClicked'");
    target.linWeikaishi = Utils.castView(view, R.id.lin_weikaishi, "field 'linWeikaishi'", LinearLayout.class);
    view2131755888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYijieshuTop = Utils.findRequiredViewAsType(source, R.id.tv_yijieshu_top, "field 'tvYijieshuTop'", TextView.class);
    target.tvYijieshuBom = Utils.findRequiredViewAsType(source, R.id.tv_yijieshu_bom, "field 'tvYijieshuBom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_yijieshu, "field 'linYijieshu' and method 'onViewClicked'");
    target.linYijieshu = Utils.castView(view, R.id.lin_yijieshu, "field 'linYijieshu'", LinearLayout.class);
    view2131755891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners bound here stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be released even while the activity object
    // lives on.
    target.llBassBack = null;
    target.tvBaseTitle = null;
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
    target.viewPager = null;
    target.butShezhiyouhui = null;
    target.tvJinxingzhongTop = null;
    target.tvJinxingzhongBom = null;
    target.linJinxingzhong = null;
    target.tvWeikaishiTop = null;
    target.tvWeikaishiBom = null;
    target.linWeikaishi = null;
    target.tvYijieshuTop = null;
    target.tvYijieshuBom = null;
    target.linYijieshu = null;

    // Each listener captures target, so detaching it stops a view from keeping the activity
    // reachable after unbind.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755895.setOnClickListener(null);
    view2131755895 = null;
    view2131755885.setOnClickListener(null);
    view2131755885 = null;
    view2131755888.setOnClickListener(null);
    view2131755888 = null;
    view2131755891.setOnClickListener(null);
    view2131755891 = null;

    // Cleared last, after all fields and listeners, so a later unbind call sees the bindings as
    // already released.
    this.target = null;
  }
}
