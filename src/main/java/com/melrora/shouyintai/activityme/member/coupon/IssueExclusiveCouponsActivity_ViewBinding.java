/*
 * Binds the coupon-issuing screen: every view the target activity needs is looked up by id inside
 * a source view, checked against the expected type and stored in the activity's fields. Eleven of
 * those views also get a click listener that passes the click to the target's onViewClicked, and
 * each of them is kept in a private field of this class so its listener can be removed later.
 * Construction binds the views and unbind releases them, after which the binding is spent. unbind
 * nulls the activity's view fields, detaches every listener and drops the target, so a second call
 * fails with IllegalStateException.
 */
package com.melrora.shouyintai.activityme.member.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * The type parameter lets one binding class serve the activity and any subclass of it, since every
 * assignment goes through a T that is known to have these fields and onViewClicked.
 */
public class IssueExclusiveCouponsActivity_ViewBinding<T extends IssueExclusiveCouponsActivity> implements Unbinder {
  /**
   * Holds the activity being filled in; it becomes null at the end of unbind, and that null is
   * what unbind checks to reject a repeated call.
   */
  protected T target;

  /**
   * Each private View field here holds one view that was given a click listener; it is the only
   * handle this class has for clearing that listener in unbind, so each must stay set until then.
   */
  private View view2131755769;

  private View view2131755734;

  private View view2131755771;

  private View view2131755773;

  private View view2131755408;

  private View view2131756063;

  private View view2131755776;

  private View view2131755779;

  private View view2131755782;

  private View view2131755785;

  private View view2131755788;

  /**
   * Must be called on the UI thread with a source view that holds every id listed below; each
   * lookup is required, so a missing id or a view of another class makes the constructor throw
   * with an error that quotes the field description string, and no partial binding is returned.
   */
  @UiThread
  public IssueExclusiveCouponsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, because the same instance is cast into the
    // target field, remembered in a private field and given a listener.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvKsTime = Utils.findRequiredViewAsType(source, R.id.tv_ks_time, "field 'tvKsTime'", TextView.class);
    target.tvJsTime = Utils.findRequiredViewAsType(source, R.id.tv_js_time, "field 'tvJsTime'", TextView.class);
    target.edtHdBiaoti = Utils.findRequiredViewAsType(source, R.id.edt_hd_biaoti, "field 'edtHdBiaoti'", EditText.class);
    target.switchXinke = Utils.findRequiredViewAsType(source, R.id.switch_xinke, "field 'switchXinke'", Switch.class);
    target.switchPhone = Utils.findRequiredViewAsType(source, R.id.switch_phone, "field 'switchPhone'", Switch.class);
    target.edtYhqJine = Utils.findRequiredViewAsType(source, R.id.edt_yhq_jine, "field 'edtYhqJine'", EditText.class);
    target.edtSyJine = Utils.findRequiredViewAsType(source, R.id.edt_sy_jine, "field 'edtSyJine'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, because the untyped view is
    // still needed for the private field and the listener; the description names both the field
    // and the method so that a failure points at either use.
    view = Utils.findRequiredView(source, R.id.lin_ks_time, "field 'linKsTime' and method 'onViewClicked'");
    target.linKsTime = Utils.castView(view, R.id.lin_ks_time, "field 'linKsTime'", LinearLayout.class);
    view2131755769 = view;
    // DebouncingOnClickListener drops a click that arrives before its previous click has been
    // fully handled, so quick double taps on a date row do not open two pickers or send two
    // actions. Every listener in this constructor calls the same onViewClicked, which therefore
    // has to branch on the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound in plain form, with no listener, are only handed over; whatever they show or
    // do is decided by the activity.
    target.tvYhqYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_yhq_youxiaoqi, "field 'tvYhqYouxiaoqi'", TextView.class);
    target.linYhqTiaojian = Utils.findRequiredViewAsType(source, R.id.lin_yhq_tiaojian, "field 'linYhqTiaojian'", LinearLayout.class);
    target.edtYhqTiaojian = Utils.findRequiredViewAsType(source, R.id.edt_yhq_tiaojian, "field 'edtYhqTiaojian'", EditText.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // The back area gets the same debounced route into onViewClicked as the form rows, so the
    // target must handle its id as well.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    view2131755734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-bar views from here to the webview container are all required as well, so the
    // layout has to include each of them even if this screen leaves most of them hidden.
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
    view = Utils.findRequiredView(source, R.id.lin_js_time, "field 'linJsTime' and method 'onViewClicked'");
    target.linJsTime = Utils.castView(view, R.id.lin_js_time, "field 'linJsTime'", LinearLayout.class);
    view2131755771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yhq_youxiaoqi, "field 'linYhqYouxiaoqi' and method 'onViewClicked'");
    target.linYhqYouxiaoqi = Utils.castView(view, R.id.lin_yhq_youxiaoqi, "field 'linYhqYouxiaoqi'", LinearLayout.class);
    view2131755773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button follows the same pattern; because of debouncing, a burst of taps reaches
    // onViewClicked only once per handled click.
    view = Utils.findRequiredView(source, R.id.but_submission, "field 'butSubmission' and method 'onViewClicked'");
    target.butSubmission = Utils.castView(view, R.id.but_submission, "field 'butSubmission'", Button.class);
    view2131755408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShiyongrq = Utils.findRequiredViewAsType(source, R.id.tv_shiyongrq, "field 'tvShiyongrq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_shiyongrenqun, "field 'linShiyongrenqun' and method 'onViewClicked'");
    target.linShiyongrenqun = Utils.castView(view, R.id.lin_shiyongrenqun, "field 'linShiyongrenqun'", LinearLayout.class);
    view2131756063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each option comes as a plain relative layout, a text view and a clickable container; only
    // the container, here rel_diannei, gets a listener, and the same three-part pattern repeats
    // for the waisong, ziti and maidan options below.
    target.relDuiDiannei = Utils.findRequiredViewAsType(source, R.id.rel_dui_diannei, "field 'relDuiDiannei'", RelativeLayout.class);
    target.tvDiannei = Utils.findRequiredViewAsType(source, R.id.tv_diannei, "field 'tvDiannei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_diannei, "field 'relDiannei' and method 'onViewClicked'");
    target.relDiannei = Utils.castView(view, R.id.rel_diannei, "field 'relDiannei'", RelativeLayout.class);
    view2131755776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relDuiWaisong = Utils.findRequiredViewAsType(source, R.id.rel_dui_waisong, "field 'relDuiWaisong'", RelativeLayout.class);
    target.tvWaisong = Utils.findRequiredViewAsType(source, R.id.tv_waisong, "field 'tvWaisong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_waisong, "field 'relWaisong' and method 'onViewClicked'");
    target.relWaisong = Utils.castView(view, R.id.rel_waisong, "field 'relWaisong'", RelativeLayout.class);
    view2131755779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relDuiZiti = Utils.findRequiredViewAsType(source, R.id.rel_dui_ziti, "field 'relDuiZiti'", RelativeLayout.class);
    target.tvZiti = Utils.findRequiredViewAsType(source, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_ziti, "field 'relZiti' and method 'onViewClicked'");
    target.relZiti = Utils.castView(view, R.id.rel_ziti, "field 'relZiti'", RelativeLayout.class);
    view2131755782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relDuiMaidan = Utils.findRequiredViewAsType(source, R.id.rel_dui_maidan, "field 'relDuiMaidan'", RelativeLayout.class);
    target.tvMaidan = Utils.findRequiredViewAsType(source, R.id.tv_maidan, "field 'tvMaidan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_maidan, "field 'relMaidan' and method 'onViewClicked'");
    target.relMaidan = Utils.castView(view, R.id.rel_maidan, "field 'relMaidan'", RelativeLayout.class);
    view2131755785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShiyongshangpin = Utils.findRequiredViewAsType(source, R.id.tv_shiyongshangpin, "field 'tvShiyongshangpin'", TextView.class);
    // The last clickable row; after it all eleven private view fields are set, which unbind relies
    // on when it clears them without null checks.
    view = Utils.findRequiredView(source, R.id.lin_shiyongfanwei, "field 'linShiyongfanwei' and method 'onViewClicked'");
    target.linShiyongfanwei = Utils.castView(view, R.id.lin_shiyongfanwei, "field 'linShiyongfanwei'", LinearLayout.class);
    view2131755788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; subclasses overriding it have to call super so the
   * target fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so the call fails instead of clearing the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from keeping views alive after unbinding; any later
    // code in the activity that reads these fields will get null.
    target.tvBaseTitle = null;
    target.tvKsTime = null;
    target.tvJsTime = null;
    target.edtHdBiaoti = null;
    target.switchXinke = null;
    target.switchPhone = null;
    target.edtYhqJine = null;
    target.edtSyJine = null;
    target.linKsTime = null;
    target.tvYhqYouxiaoqi = null;
    target.linYhqTiaojian = null;
    target.edtYhqTiaojian = null;
    target.tvTishi = null;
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
    target.linJsTime = null;
    target.linYhqYouxiaoqi = null;
    target.butSubmission = null;
    target.tvShiyongrq = null;
    target.linShiyongrenqun = null;
    target.relDuiDiannei = null;
    target.tvDiannei = null;
    target.relDiannei = null;
    target.relDuiWaisong = null;
    target.tvWaisong = null;
    target.relWaisong = null;
    target.relDuiZiti = null;
    target.tvZiti = null;
    target.relZiti = null;
    target.relDuiMaidan = null;
    target.tvMaidan = null;
    target.relMaidan = null;
    target.tvShiyongshangpin = null;
    target.linShiyongfanwei = null;

    // Each listener is an anonymous class holding the target, so setting it to null cuts the
    // view's path back to the activity; this has to happen before the private field is cleared,
    // since that field is the only handle this class has on the view.
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755734.setOnClickListener(null);
    view2131755734 = null;
    view2131755771.setOnClickListener(null);
    view2131755771 = null;
    view2131755773.setOnClickListener(null);
    view2131755773 = null;
    view2131755408.setOnClickListener(null);
    view2131755408 = null;
    view2131756063.setOnClickListener(null);
    view2131756063 = null;
    view2131755776.setOnClickListener(null);
    view2131755776 = null;
    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755782.setOnClickListener(null);
    view2131755782 = null;
    view2131755785.setOnClickListener(null);
    view2131755785 = null;
    view2131755788.setOnClickListener(null);
    view2131755788 = null;

    // Clearing the target last marks the binding as spent and makes any further unbind throw.
    this.target = null;
  }
}
