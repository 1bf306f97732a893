/*
 * Binds StoreDetailsActivity's views: two plain text fields, five views that are both stored in a
 * field and clickable, and two rows that are only clickable. Every click goes to the one
 * onViewClicked method, which receives the tapped view. Each clickable view is also kept in a
 * private field so unbind can remove all seven listeners. unbind also nulls the seven activity
 * fields, so the activity no longer holds these views after teardown. Construct this once per
 * inflated layout on the UI thread, then unbind once.
 */
package com.melrora.shouyintai.activityme.store.details;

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
 * Binds 7 views of StoreDetailsActivity into its fields and sends the clicks of 7 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class StoreDetailsActivity_ViewBinding<T extends StoreDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View tvDetaDeteleView;

  private View ivStoreDetailRenzhengView;

  private View ltStoreDetailErweimaView;

  private View ltStoreDetailYuangongView;

  private View ltStoreDetailJifenView;

  private View llBassBackView;

  private View ltStoreDetailShezhiView;

  @UiThread
  public StoreDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tv_store_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_store_detail_name, "field 'tv_store_detail_name'", TextView.class);
    // For a view that is both a field and a click target, the view is looked up once without a
    // type and then cast, so the same object gets the field and the listener; the description
    // names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_deta_detele, "field 'tvDetaDetele' and method 'onViewClicked'");
    // castView throws when the view under tv_deta_detele is not a TextView, and the message names
    // the field.
    target.tvDetaDetele = Utils.castView(view, R.id.tv_deta_detele, "field 'tvDetaDetele'", TextView.class);
    tvDetaDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_detail_renzheng, "field 'iv_store_detail_renzheng' and method 'onViewClicked'");
    // The same pattern with ImageView: the renzheng view must be an ImageView in the layout, or
    // binding fails here.
    target.iv_store_detail_renzheng = Utils.castView(view, R.id.iv_store_detail_renzheng, "field 'iv_store_detail_renzheng'", ImageView.class);
    ivStoreDetailRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_store_detail_erweima, "field 'lt_store_detail_erweima' and method 'onViewClicked'");
    // The three lt_ rows are cast to LinearLayout; changing one to another layout type in the XML
    // breaks this cast at bind time.
    target.lt_store_detail_erweima = Utils.castView(view, R.id.lt_store_detail_erweima, "field 'lt_store_detail_erweima'", LinearLayout.class);
    ltStoreDetailErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_store_detail_yuangong, "field 'lt_store_detail_yuangong' and method 'onViewClicked'");
    target.lt_store_detail_yuangong = Utils.castView(view, R.id.lt_store_detail_yuangong, "field 'lt_store_detail_yuangong'", LinearLayout.class);
    ltStoreDetailYuangongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_store_detail_jifen, "field 'lt_store_detail_jifen' and method 'onViewClicked'");
    target.lt_store_detail_jifen = Utils.castView(view, R.id.lt_store_detail_jifen, "field 'lt_store_detail_jifen'", LinearLayout.class);
    ltStoreDetailJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back row and lt_store_detail_shezhi have no activity field, only a listener, so unbind
    // reaches them solely through the private fields.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_store_detail_shezhi, "method 'onViewClicked'");
    ltStoreDetailShezhiView = view;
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
    // A null target means unbind already ran; the check keeps the code below from dereferencing
    // private view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.tv_store_detail_name = null;
    target.tvDetaDetele = null;
    target.iv_store_detail_renzheng = null;
    target.lt_store_detail_erweima = null;
    target.lt_store_detail_yuangong = null;
    target.lt_store_detail_jifen = null;

    // Each listener is removed before its field is nulled, so taps after unbind no longer reach
    // the activity's onViewClicked.
    tvDetaDeteleView.setOnClickListener(null);
    tvDetaDeteleView = null;
    ivStoreDetailRenzhengView.setOnClickListener(null);
    ivStoreDetailRenzhengView = null;
    ltStoreDetailErweimaView.setOnClickListener(null);
    ltStoreDetailErweimaView = null;
    ltStoreDetailYuangongView.setOnClickListener(null);
    ltStoreDetailYuangongView = null;
    ltStoreDetailJifenView.setOnClickListener(null);
    ltStoreDetailJifenView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    ltStoreDetailShezhiView.setOnClickListener(null);
    ltStoreDetailShezhiView = null;

    this.target = null;
  }
}
