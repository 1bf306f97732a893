/*
 * Connects WriteOffActivity to its layout. The constructor finds every annotated view by id, casts
 * it to the field's declared type and stores it on the activity. On the back row, the type row and
 * the verify button it also attaches a debouncing listener that forwards clicks to onViewClicked.
 * Those three views are kept in fields so unbind can detach their listeners. unbind clears every
 * bound field, then the listeners, then the target, so a second call throws IllegalStateException.
 */
package com.melrora.shouyintai.activityhome.writeoff;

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

public class WriteOffActivity_ViewBinding<T extends WriteOffActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields hold the clickable views until unbind; each field is set in the
   * constructor just before its listener is attached.
   */
  private View view2131755734;

  private View view2131756814;

  private View view2131756817;

  @UiThread
  public WriteOffActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error. Rows that are both a field and a click target are
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so a layout type change surfaces
    // here at bind time.
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    // Forwards the click to the back case of onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every header field is required, so each of these ids must exist in activity_writeoff or
    // binding fails before the screen is usable.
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
    // tvLeixing is the label whose text verifyOrder later reads as the chosen type.
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    // Clicking this row runs the case in onViewClicked that opens the type list dialog.
    view = Utils.findRequiredView(source, R.id.lin_hexiaoleixing, "field 'linHexiaoleixing' and method 'onViewClicked'");
    target.linHexiaoleixing = Utils.castView(view, R.id.lin_hexiaoleixing, "field 'linHexiaoleixing'", LinearLayout.class);
    view2131756814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code entered here is trimmed and sent as verify_code.
    target.edtHexiaoma = Utils.findRequiredViewAsType(source, R.id.edt_hexiaoma, "field 'edtHexiaoma'", EditText.class);
    // Clicking this button runs verifyOrder through onViewClicked; debouncing keeps a fast double
    // tap from starting two requests.
    view = Utils.findRequiredView(source, R.id.but_yanzheng, "field 'butYanzheng' and method 'onViewClicked'");
    target.butYanzheng = Utils.castView(view, R.id.but_yanzheng, "field 'butYanzheng'", Button.class);
    view2131756817 = view;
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
    // target is cleared at the end of unbind, so finding it null means the bindings were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The view references in the activity are cleared first, so later access to these fields gives
    // null instead of detached views.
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
    target.tvLeixing = null;
    target.linHexiaoleixing = null;
    target.edtHexiaoma = null;
    target.butYanzheng = null;

    // The listeners are removed in the same order they were attached; each view field is then
    // cleared so nothing here keeps the activity reachable.
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131756814.setOnClickListener(null);
    view2131756814 = null;
    view2131756817.setOnClickListener(null);
    view2131756817 = null;

    this.target = null;
  }
}
