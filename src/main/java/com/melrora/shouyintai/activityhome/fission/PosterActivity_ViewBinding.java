/*
 * Binds a PosterActivity's views and click handlers with ButterKnife. The constructor looks up
 * twelve views in the source view and stores them in the activity's fields. It then gives two more
 * views click listeners that both call the activity's onViewClicked. unbind undoes all of this and
 * may run only once per binding.
 */
package com.melrora.shouyintai.activityhome.fission;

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

public class PosterActivity_ViewBinding<T extends PosterActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The two click views are kept so that unbind can detach their listeners, which capture target
   * and would otherwise keep the activity reachable from the views.
   */
  private View view2131755734;

  private View view2131755233;

  @UiThread
  public PosterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the given class; the quoted text names the field in that message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvViponeName = Utils.findRequiredViewAsType(source, R.id.tv_vipone_name, "field 'tvViponeName'", TextView.class);
    target.tvViponeTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_vipone_tiaojian, "field 'tvViponeTiaojian'", TextView.class);
    target.tvViponeQuanyi = Utils.findRequiredViewAsType(source, R.id.tv_vipone_quanyi, "field 'tvViponeQuanyi'", TextView.class);
    target.tvViptwoName = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_name, "field 'tvViptwoName'", TextView.class);
    target.tvViptwoTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_tiaojian, "field 'tvViptwoTiaojian'", TextView.class);
    target.tvViptwoQuanyi = Utils.findRequiredViewAsType(source, R.id.tv_viptwo_quanyi, "field 'tvViptwoQuanyi'", TextView.class);
    target.tvVipthreeName = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_name, "field 'tvVipthreeName'", TextView.class);
    target.tvVipthreeTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_tiaojian, "field 'tvVipthreeTiaojian'", TextView.class);
    target.tvVipthreeQuanyi = Utils.findRequiredViewAsType(source, R.id.tv_vipthree_quanyi, "field 'tvVipthreeQuanyi'", TextView.class);
    target.linHysj = Utils.findRequiredViewAsType(source, R.id.lin_hysj, "field 'linHysj'", LinearLayout.class);
    // These two views are not stored on the activity, and both forward to the same onViewClicked,
    // so that method has to tell them apart by the clicked view, for example by its id.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131755734 = view;
    // DebouncingOnClickListener ignores a tap that arrives before an earlier debounced tap has
    // been released on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_baocun, "method 'onViewClicked'");
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBaseTitle = null;
    target.imgQrcode = null;
    target.tvViponeName = null;
    target.tvViponeTiaojian = null;
    target.tvViponeQuanyi = null;
    target.tvViptwoName = null;
    target.tvViptwoTiaojian = null;
    target.tvViptwoQuanyi = null;
    target.tvVipthreeName = null;
    target.tvVipthreeTiaojian = null;
    target.tvVipthreeQuanyi = null;
    target.linHysj = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the captured target.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;

    this.target = null;
  }
}
