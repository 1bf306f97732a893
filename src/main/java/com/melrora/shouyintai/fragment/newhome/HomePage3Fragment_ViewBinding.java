/*
 * Binds the views of a HomePage3Fragment's layout into its fields and routes clicks on six of them
 * to the fragment's single onViewClicked method. For four clickable views the constructor both
 * fills a field and installs a listener, while two more, linKeJie and ll_xxtx, get only a
 * listener. Every view with a listener is also kept in a private field of this binding, so that
 * unbind can detach its listener, since each listener holds the fragment. unbind first nulls the
 * fragment's fields, then clears the listeners, then the stored fragment, and throws if called
 * again.
 */
package com.melrora.shouyintai.fragment.newhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.melrora.shouyintai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePage3Fragment_ViewBinding<T extends HomePage3Fragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on the ll_data_title view. The fragment's own
   * llDataTitle field is cleared separately.
   */
  private View llDataTitleView;

  private View imageZKView;

  private View imageTJView;

  private View linJiaoYiView;

  /**
   * linKeJie has no matching fragment field, so this reference is the only handle unbind has to
   * detach its listener. The same holds for llXxtxView below.
   */
  private View linKeJieView;

  private View llXxtxView;

  /**
   * target is final because the anonymous listeners below capture it. Must run on the UI thread
   * after source is inflated; a missing id or a wrong view class throws IllegalStateException with
   * the quoted description.
   */
  @UiThread
  public HomePage3Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.ivDataTitle = Utils.findRequiredViewAsType(source, R.id.iv_data_title, "field 'ivDataTitle'", ImageView.class);
    // Clickable views are first looked up untyped, so the same View can be cast into the field and
    // also handed a listener. The description names both the field and the method, so a missing id
    // reports both in the error.
    view = Utils.findRequiredView(source, R.id.ll_data_title, "field 'llDataTitle' and method 'onViewClicked'");
    target.llDataTitle = Utils.castView(view, R.id.ll_data_title, "field 'llDataTitle'", LinearLayout.class);
    llDataTitleView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // re-enable, so a rapid double tap reaches onViewClicked once. The clicked view p0 is passed
    // on because all six listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyClerView here and recyclerView further down are two different fields bound to two
    // different ids that differ only in letter case.
    target.recyClerView = Utils.findRequiredViewAsType(source, R.id.recyClerView, "field 'recyClerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewPagershouye = Utils.findRequiredViewAsType(source, R.id.viewPagershouye, "field 'viewPagershouye'", ViewPager.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.imageZK, "field 'imageZK' and method 'onViewClicked'");
    target.imageZK = Utils.castView(view, R.id.imageZK, "field 'imageZK'", ImageView.class);
    imageZKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageTJ, "field 'imageTJ' and method 'onViewClicked'");
    target.imageTJ = Utils.castView(view, R.id.imageTJ, "field 'imageTJ'", ImageView.class);
    imageTJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvJiaoyibishu = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyibishu, "field 'tvJiaoyibishu'", TextView.class);
    target.tvJiaoyijine = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyijine, "field 'tvJiaoyijine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linJiaoYi, "field 'linJiaoYi' and method 'onViewClicked'");
    target.linJiaoYi = Utils.castView(view, R.id.linJiaoYi, "field 'linJiaoYi'", LinearLayout.class);
    linJiaoYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJieqian = Utils.findRequiredViewAsType(source, R.id.tv_jieqian, "field 'tvJieqian'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    target.tvXxtxOne = Utils.findRequiredViewAsType(source, R.id.tv_xxtx_one, "field 'tvXxtxOne'", TextView.class);
    target.tvXxtxTwo = Utils.findRequiredViewAsType(source, R.id.tv_xxtx_two, "field 'tvXxtxTwo'", TextView.class);
    target.tvTxlxOne = Utils.findRequiredViewAsType(source, R.id.tv_txlx_one, "field 'tvTxlxOne'", TextView.class);
    target.tvTxlxTwo = Utils.findRequiredViewAsType(source, R.id.tv_txlx_two, "field 'tvTxlxTwo'", TextView.class);
    target.imgHongdian = Utils.findRequiredViewAsType(source, R.id.img_hongdian, "field 'imgHongdian'", ImageView.class);
    // Only the listener is bound here: the description names the method alone and no field is
    // assigned, so the fragment gets no reference to this view.
    view = Utils.findRequiredView(source, R.id.linKeJie, "method 'onViewClicked'");
    linKeJieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only binding for ll_xxtx, while the tv_xxtx_* text views are bound as fields
    // above.
    view = Utils.findRequiredView(source, R.id.ll_xxtx, "method 'onViewClicked'");
    llXxtxView = view;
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
    // A second call throws because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHomeTitle = null;
    target.ivDataTitle = null;
    target.llDataTitle = null;
    target.recyClerView = null;
    target.banner = null;
    target.tablayout = null;
    target.viewPagershouye = null;
    target.marqueeView = null;
    target.appbarLayout = null;
    target.imageZK = null;
    target.linear = null;
    target.imageTJ = null;
    target.swipeRefresh = null;
    target.tvJiaoyibishu = null;
    target.tvJiaoyijine = null;
    target.linJiaoYi = null;
    target.tvJieqian = null;
    target.recyclerView = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgFour = null;
    target.tvXxtxOne = null;
    target.tvXxtxTwo = null;
    target.tvTxlxOne = null;
    target.tvTxlxTwo = null;
    target.imgHongdian = null;

    // Listeners are removed after the fields are nulled. Each anonymous listener captures the
    // fragment, so a listener left attached would keep the fragment reachable from its view.
    llDataTitleView.setOnClickListener(null);
    llDataTitleView = null;
    imageZKView.setOnClickListener(null);
    imageZKView = null;
    imageTJView.setOnClickListener(null);
    imageTJView = null;
    linJiaoYiView.setOnClickListener(null);
    linJiaoYiView = null;
    // These two views exist only as binding fields, so this is the only place their listeners can
    // be cleared.
    linKeJieView.setOnClickListener(null);
    linKeJieView = null;
    llXxtxView.setOnClickListener(null);
    llXxtxView = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
