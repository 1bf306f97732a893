/*
 * Connects MeFragment's annotated fields to the views in its layout and sends their clicks to
 * onViewClicked. The constructor finds each view by id, with Utils failing if a required view is
 * absent. It keeps the clickable views in its own fields and gives each one a
 * DebouncingOnClickListener. unbind undoes all of this, nulling the fragment's fields and the
 * listeners, and it may run only once.
 */
package com.melrora.shouyintai.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Holds the target fragment and one field per clickable view, so that unbind can remove those
 * listeners later.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  private View view2131755927;

  private View view2131756163;

  private View view2131757377;

  private View view2131757379;

  private View view2131757382;

  private View view2131757385;

  private View view2131757391;

  private View view2131757388;

  private View view2131755452;

  /**
   * Must run on the UI thread with the inflated layout as source; ButterKnife.bind in
   * MeFragment.onCreateView leads here.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llBassBack = Utils.findRequiredViewAsType(source, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    // Views that are both a field and a click target are found with findRequiredView and then
    // cast, so the same view object can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_common_setting, "field 'llCommonSetting' and method 'onViewClicked'");
    target.llCommonSetting = Utils.castView(view, R.id.ll_common_setting, "field 'llCommonSetting'", LinearLayout.class);
    view2131755927 = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one until its reset is posted
    // on the main thread, so a fast double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_icon, "field 'ivMeIcon' and method 'onViewClicked'");
    target.ivMeIcon = Utils.castView(view, R.id.iv_me_icon, "field 'ivMeIcon'", ImageView.class);
    view2131756163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler only need findRequiredViewAsType.
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.ivMeBoss = Utils.findRequiredViewAsType(source, R.id.iv_me_boss, "field 'ivMeBoss'", ImageView.class);
    target.meListview = Utils.findRequiredViewAsType(source, R.id.me_listview, "field 'meListview'", ListView.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linZiLiao, "field 'linZiLiao' and method 'onViewClicked'");
    target.linZiLiao = Utils.castView(view, R.id.linZiLiao, "field 'linZiLiao'", LinearLayout.class);
    view2131757377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linGuanLi, "field 'linGuanLi' and method 'onViewClicked'");
    target.linGuanLi = Utils.castView(view, R.id.linGuanLi, "field 'linGuanLi'", LinearLayout.class);
    view2131757379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linHuoDong, "field 'linHuoDong' and method 'onViewClicked'");
    target.linHuoDong = Utils.castView(view, R.id.linHuoDong, "field 'linHuoDong'", LinearLayout.class);
    view2131757382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linKeFu, "field 'linKeFu' and method 'onViewClicked'");
    target.linKeFu = Utils.castView(view, R.id.linKeFu, "field 'linKeFu'", LinearLayout.class);
    view2131757385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSheZhi, "field 'linSheZhi' and method 'onViewClicked'");
    target.linSheZhi = Utils.castView(view, R.id.linSheZhi, "field 'linSheZhi'", LinearLayout.class);
    view2131757391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSheBei, "field 'linSheBei' and method 'onViewClicked'");
    target.linSheBei = Utils.castView(view, R.id.linSheBei, "field 'linSheBei'", LinearLayout.class);
    view2131757388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh button has no field in MeFragment, so only its view is kept, for removing the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    view2131755452 = view;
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
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.llBassBack = null;
    target.llCommonSetting = null;
    target.ivMeIcon = null;
    target.tvMeTitle = null;
    target.tvMeName = null;
    target.ivMeBoss = null;
    target.meListview = null;
    target.llHomeNetwoek = null;
    target.linZiLiao = null;
    target.linGuanLi = null;
    target.linHuoDong = null;
    target.linKeFu = null;
    target.linSheZhi = null;
    target.linSheBei = null;

    // Clearing each listener stops the released views from calling back into the fragment.
    view2131755927.setOnClickListener(null);
    view2131755927 = null;
    view2131756163.setOnClickListener(null);
    view2131756163 = null;
    view2131757377.setOnClickListener(null);
    view2131757377 = null;
    view2131757379.setOnClickListener(null);
    view2131757379 = null;
    view2131757382.setOnClickListener(null);
    view2131757382 = null;
    view2131757385.setOnClickListener(null);
    view2131757385 = null;
    view2131757391.setOnClickListener(null);
    view2131757391 = null;
    view2131757388.setOnClickListener(null);
    view2131757388 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;

    this.target = null;
  }
}
