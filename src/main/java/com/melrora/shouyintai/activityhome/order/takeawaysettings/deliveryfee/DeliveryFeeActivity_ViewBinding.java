/*
 * Connects DeliveryFeeActivity's annotated fields and click method to the views under a given root
 * view. The constructor looks up each id with Utils helpers and assigns the result to the matching
 * field on target. For the six clickable views it also attaches a DebouncingOnClickListener that
 * forwards the tap to target.onViewClicked. Those six views are kept in fields of this class so
 * that unbind can remove their listeners. unbind may run only once; it clears every bound field,
 * detaches the listeners and drops the target.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.deliveryfee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * T lets the binding serve DeliveryFeeActivity or a subclass; target is the activity whose fields
 * are written, and it becomes null after unbind.
 */
public class DeliveryFeeActivity_ViewBinding<T extends DeliveryFeeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields keeps one view that received a click listener, only so unbind can set
   * that listener back to null; views looked up without a listener are not kept.
   */
  private View view2131755734;

  private View view2131755233;

  private View view2131755792;

  private View view2131755794;

  private View view2131755797;

  private View view2131755799;

  /**
   * Must run on the UI thread. A view missing from source, or of the wrong type, makes the Utils
   * lookup throw, and the quoted text names the field and method in the error message.
   */
  @UiThread
  public DeliveryFeeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, because the raw View is needed both
    // for the field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    // A further tap that arrives before this listener re-enables itself on the main thread is
    // ignored, so quick repeated taps on one row produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in this
    // class.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
    target.tvDianpumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_dianpumingcheng, "field 'tvDianpumingcheng'", TextView.class);
    target.linPeisongfei = Utils.findRequiredViewAsType(source, R.id.lin_peisongfei, "field 'linPeisongfei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
    target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linFanweishoufei = Utils.findRequiredViewAsType(source, R.id.lin_fanweishoufei, "field 'linFanweishoufei'", LinearLayout.class);
    target.linShezhipeisongfei = Utils.findRequiredViewAsType(source, R.id.lin_shezhipeisongfei, "field 'linShezhipeisongfei'", LinearLayout.class);
    target.imgBushoupeisongfei = Utils.findRequiredViewAsType(source, R.id.img_bushoupeisongfei, "field 'imgBushoupeisongfei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_bushoupeisongfei, "field 'linBushoupeisongfei' and method 'onViewClicked'");
    target.linBushoupeisongfei = Utils.castView(view, R.id.lin_bushoupeisongfei, "field 'linBushoupeisongfei'", LinearLayout.class);
    view2131755792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShoupeisongfei = Utils.findRequiredViewAsType(source, R.id.img_shoupeisongfei, "field 'imgShoupeisongfei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_shoupeisongfei, "field 'linShoupeisongfei' and method 'onViewClicked'");
    target.linShoupeisongfei = Utils.castView(view, R.id.lin_shoupeisongfei, "field 'linShoupeisongfei'", LinearLayout.class);
    view2131755794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGudingpeisongfei = Utils.findRequiredViewAsType(source, R.id.img_gudingpeisongfei, "field 'imgGudingpeisongfei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_gudingpeisongfei, "field 'linGudingpeisongfei' and method 'onViewClicked'");
    target.linGudingpeisongfei = Utils.castView(view, R.id.lin_gudingpeisongfei, "field 'linGudingpeisongfei'", LinearLayout.class);
    view2131755797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBugudingpeisongfei = Utils.findRequiredViewAsType(source, R.id.img_bugudingpeisongfei, "field 'imgBugudingpeisongfei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_bugudingpeisongfei, "field 'linBugudingpeisongfei' and method 'onViewClicked'");
    target.linBugudingpeisongfei = Utils.castView(view, R.id.lin_bugudingpeisongfei, "field 'linBugudingpeisongfei'", LinearLayout.class);
    view2131755799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six tier inputs are required as well, so the layout must contain them even while their
    // panel is hidden.
    target.edtQishiOne = Utils.findRequiredViewAsType(source, R.id.edt_qishi_one, "field 'edtQishiOne'", EditText.class);
    target.edtZhongzhiOne = Utils.findRequiredViewAsType(source, R.id.edt_zhongzhi_one, "field 'edtZhongzhiOne'", EditText.class);
    target.edtQishifeiyongOne = Utils.findRequiredViewAsType(source, R.id.edt_qishifeiyong_one, "field 'edtQishifeiyongOne'", EditText.class);
    target.edtQishiTwo = Utils.findRequiredViewAsType(source, R.id.edt_qishi_two, "field 'edtQishiTwo'", EditText.class);
    target.edtZhongzhiTwo = Utils.findRequiredViewAsType(source, R.id.edt_zhongzhi_two, "field 'edtZhongzhiTwo'", EditText.class);
    target.edtQishifeiyongTwo = Utils.findRequiredViewAsType(source, R.id.edt_qishifeiyong_two, "field 'edtQishifeiyongTwo'", EditText.class);
  }

  /**
   * Any subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are nulled so it no longer holds the views; any later use of them
    // in the activity gets null.
    target.llBassBack = null;
    target.tvBaseTitle = null;
    target.topBackOne = null;
    target.tvDianpumingcheng = null;
    target.linPeisongfei = null;
    target.butBaocun = null;
    target.linFanweishoufei = null;
    target.linShezhipeisongfei = null;
    target.imgBushoupeisongfei = null;
    target.linBushoupeisongfei = null;
    target.imgShoupeisongfei = null;
    target.linShoupeisongfei = null;
    target.imgGudingpeisongfei = null;
    target.linGudingpeisongfei = null;
    target.imgBugudingpeisongfei = null;
    target.linBugudingpeisongfei = null;
    target.edtQishiOne = null;
    target.edtZhongzhiOne = null;
    target.edtQishifeiyongOne = null;
    target.edtQishiTwo = null;
    target.edtZhongzhiTwo = null;
    target.edtQishifeiyongTwo = null;

    // Listeners are removed from the kept views so those views no longer reach target, and then
    // the kept references are dropped.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755792.setOnClickListener(null);
    view2131755792 = null;
    view2131755794.setOnClickListener(null);
    view2131755794 = null;
    view2131755797.setOnClickListener(null);
    view2131755797 = null;
    view2131755799.setOnClickListener(null);
    view2131755799 = null;

    // Clearing target last marks the binding as used, which the check at the start of unbind
    // relies on.
    this.target = null;
  }
}
