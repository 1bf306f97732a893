/*
 * Wires BriefingActivity's layout to the activity. The constructor finds every required view in
 * source and stores each one in the activity's matching field. It also attaches a debouncing click
 * listener that forwards to the single target.onViewClicked for the period tabs, the time and
 * store rows, the date rows, the print button and the back row. Each clickable view is also kept
 * in a private field so its listener can be detached later. unbind() nulls the activity's fields
 * first, then removes the listeners, then drops target, and it refuses to run twice.
 */
package com.melrora.shouyintai.activitydata.briefing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds 54 views of BriefingActivity into its fields and sends the clicks of 10 views to
 * onViewClicked. unbind() clears them and may run only once.
 */
public class BriefingActivity_ViewBinding<T extends BriefingActivity> implements Unbinder {
  /**
   * Held between construction and unbind and null afterwards, which is how unbind detects a repeat
   * call.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can clear its listener.
   */
  private View llBriefTimeView;

  private View tvBriefRiView;

  private View tvBriefShouView;

  private View tvBriefYueView;

  private View tvBriefZidingyiView;

  private View rtBriefPrintView;

  /**
   * The back row has no field in the activity, so this reference is the only handle the binding
   * keeps to it.
   */
  private View llBassBackView;

  /**
   * Like the back row, the store row is bound only for clicks and is reachable only through this
   * reference.
   */
  private View llBriefStoreView;

  /**
   * The start and end date rows are click-only as well, with no matching field in the activity.
   */
  private View llBriefStarttimeView;

  private View llBriefEndtimeView;

  /**
   * Must run on the main thread once source already contains the layout, because every lookup
   * searches source for its id immediately.
   */
  @UiThread
  public BriefingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each one is saved to its private field right after
    // lookup, before the next findRequiredView overwrites this variable.
    View view;
    // findRequiredViewAsType looks up the id and checks its class in one call; if the view is
    // missing or is of another type, Butter Knife raises an error that names the quoted field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivBriefStore = Utils.findRequiredViewAsType(source, R.id.iv_brief_store, "field 'ivBriefStore'", ImageView.class);
    target.tvBriefStore = Utils.findRequiredViewAsType(source, R.id.tv_brief_store, "field 'tvBriefStore'", TextView.class);
    target.tvBriefTime = Utils.findRequiredViewAsType(source, R.id.tv_brief_time, "field 'tvBriefTime'", TextView.class);
    // A view that needs both a field and a click listener is found first as a plain View and then
    // cast, so the same object can receive the listener; the description names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_brief_time, "field 'llBriefTime' and method 'onViewClicked'");
    target.llBriefTime = Utils.castView(view, R.id.ll_brief_time, "field 'llBriefTime'", LinearLayout.class);
    llBriefTimeView = view;
    // DebouncingOnClickListener shares one static enabled flag: after a click, clicks on any
    // debounced view are ignored until a runnable posted to the view re-enables it, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call this same method, so onViewClicked has to tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    // The summary row has five text views and no Shibi view, while each of the six channel blocks
    // that follow has six, the extra one being Shibi.
    target.tvBriefShishou = Utils.findRequiredViewAsType(source, R.id.tv_brief_shishou, "field 'tvBriefShishou'", TextView.class);
    target.tvBriefJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_brief_jiaojin, "field 'tvBriefJiaojin'", TextView.class);
    target.tvBriefTuijin = Utils.findRequiredViewAsType(source, R.id.tv_brief_tuijin, "field 'tvBriefTuijin'", TextView.class);
    target.tvBriefShouxu = Utils.findRequiredViewAsType(source, R.id.tv_brief_shouxu, "field 'tvBriefShouxu'", TextView.class);
    target.tvBriefJinge = Utils.findRequiredViewAsType(source, R.id.tv_brief_jinge, "field 'tvBriefJinge'", TextView.class);
    // Channel blocks follow in the order ali, weixin, jd, saoma, shuaka, huabei, each with the
    // same six suffixes; a new channel needs six more lookups here and six matching nulls in
    // unbind.
    target.tvAliShibi = Utils.findRequiredViewAsType(source, R.id.tv_ali_shibi, "field 'tvAliShibi'", TextView.class);
    target.tvAliJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_ali_jiaojin, "field 'tvAliJiaojin'", TextView.class);
    target.tvAliTuijin = Utils.findRequiredViewAsType(source, R.id.tv_ali_tuijin, "field 'tvAliTuijin'", TextView.class);
    target.tvAliShishou = Utils.findRequiredViewAsType(source, R.id.tv_ali_shishou, "field 'tvAliShishou'", TextView.class);
    target.tvAliShouxu = Utils.findRequiredViewAsType(source, R.id.tv_ali_shouxu, "field 'tvAliShouxu'", TextView.class);
    target.tvAliJinge = Utils.findRequiredViewAsType(source, R.id.tv_ali_jinge, "field 'tvAliJinge'", TextView.class);
    target.tvWeixinShibi = Utils.findRequiredViewAsType(source, R.id.tv_weixin_shibi, "field 'tvWeixinShibi'", TextView.class);
    target.tvWeixinJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_weixin_jiaojin, "field 'tvWeixinJiaojin'", TextView.class);
    target.tvWeixinTuijin = Utils.findRequiredViewAsType(source, R.id.tv_weixin_tuijin, "field 'tvWeixinTuijin'", TextView.class);
    target.tvWeixinShishou = Utils.findRequiredViewAsType(source, R.id.tv_weixin_shishou, "field 'tvWeixinShishou'", TextView.class);
    target.tvWeixinShouxu = Utils.findRequiredViewAsType(source, R.id.tv_weixin_shouxu, "field 'tvWeixinShouxu'", TextView.class);
    target.tvWeixinJinge = Utils.findRequiredViewAsType(source, R.id.tv_weixin_jinge, "field 'tvWeixinJinge'", TextView.class);
    target.tvJdShibi = Utils.findRequiredViewAsType(source, R.id.tv_jd_shibi, "field 'tvJdShibi'", TextView.class);
    target.tvJdJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_jd_jiaojin, "field 'tvJdJiaojin'", TextView.class);
    target.tvJdTuijin = Utils.findRequiredViewAsType(source, R.id.tv_jd_tuijin, "field 'tvJdTuijin'", TextView.class);
    target.tvJdShishou = Utils.findRequiredViewAsType(source, R.id.tv_jd_shishou, "field 'tvJdShishou'", TextView.class);
    target.tvJdShouxu = Utils.findRequiredViewAsType(source, R.id.tv_jd_shouxu, "field 'tvJdShouxu'", TextView.class);
    target.tvJdJinge = Utils.findRequiredViewAsType(source, R.id.tv_jd_jinge, "field 'tvJdJinge'", TextView.class);
    target.tvSaomaShibi = Utils.findRequiredViewAsType(source, R.id.tv_saoma_shibi, "field 'tvSaomaShibi'", TextView.class);
    target.tvSaomaJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_saoma_jiaojin, "field 'tvSaomaJiaojin'", TextView.class);
    target.tvSaomaTuijin = Utils.findRequiredViewAsType(source, R.id.tv_saoma_tuijin, "field 'tvSaomaTuijin'", TextView.class);
    target.tvSaomaShishou = Utils.findRequiredViewAsType(source, R.id.tv_saoma_shishou, "field 'tvSaomaShishou'", TextView.class);
    target.tvSaomaShouxu = Utils.findRequiredViewAsType(source, R.id.tv_saoma_shouxu, "field 'tvSaomaShouxu'", TextView.class);
    target.tvSaomaJinge = Utils.findRequiredViewAsType(source, R.id.tv_saoma_jinge, "field 'tvSaomaJinge'", TextView.class);
    target.tvShuakaShibi = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_shibi, "field 'tvShuakaShibi'", TextView.class);
    target.tvShuakaJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_jiaojin, "field 'tvShuakaJiaojin'", TextView.class);
    target.tvShuakaTuijin = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_tuijin, "field 'tvShuakaTuijin'", TextView.class);
    target.tvShuakaShishou = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_shishou, "field 'tvShuakaShishou'", TextView.class);
    target.tvShuakaShouxu = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_shouxu, "field 'tvShuakaShouxu'", TextView.class);
    target.tvShuakaJinge = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_jinge, "field 'tvShuakaJinge'", TextView.class);
    target.tvHuabeiShibi = Utils.findRequiredViewAsType(source, R.id.tv_huabei_shibi, "field 'tvHuabeiShibi'", TextView.class);
    target.tvHuabeiJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_huabei_jiaojin, "field 'tvHuabeiJiaojin'", TextView.class);
    target.tvHuabeiTuijin = Utils.findRequiredViewAsType(source, R.id.tv_huabei_tuijin, "field 'tvHuabeiTuijin'", TextView.class);
    target.tvHuabeiShishou = Utils.findRequiredViewAsType(source, R.id.tv_huabei_shishou, "field 'tvHuabeiShishou'", TextView.class);
    target.tvHuabeiShouxu = Utils.findRequiredViewAsType(source, R.id.tv_huabei_shouxu, "field 'tvHuabeiShouxu'", TextView.class);
    target.tvHuabeiJinge = Utils.findRequiredViewAsType(source, R.id.tv_huabei_jinge, "field 'tvHuabeiJinge'", TextView.class);
    // The four period tabs (Ri, Shou, Yue, Zidingyi) each get a field and a listener, and all four
    // report to onViewClicked like every other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_brief_ri, "field 'tvBriefRi' and method 'onViewClicked'");
    target.tvBriefRi = Utils.castView(view, R.id.tv_brief_ri, "field 'tvBriefRi'", TextView.class);
    tvBriefRiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief_shou, "field 'tvBriefShou' and method 'onViewClicked'");
    target.tvBriefShou = Utils.castView(view, R.id.tv_brief_shou, "field 'tvBriefShou'", TextView.class);
    tvBriefShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief_yue, "field 'tvBriefYue' and method 'onViewClicked'");
    target.tvBriefYue = Utils.castView(view, R.id.tv_brief_yue, "field 'tvBriefYue'", TextView.class);
    tvBriefYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief_zidingyi, "field 'tvBriefZidingyi' and method 'onViewClicked'");
    target.tvBriefZidingyi = Utils.castView(view, R.id.tv_brief_zidingyi, "field 'tvBriefZidingyi'", TextView.class);
    tvBriefZidingyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end date labels and their container are plain fields with no listener; clicks
    // are handled by the ll_brief_starttime and ll_brief_endtime rows bound further down.
    target.tvBriefStarttime = Utils.findRequiredViewAsType(source, R.id.tv_brief_starttime, "field 'tvBriefStarttime'", TextView.class);
    target.tvBriefEndtime = Utils.findRequiredViewAsType(source, R.id.tv_brief_endtime, "field 'tvBriefEndtime'", TextView.class);
    target.llBriefHideTime = Utils.findRequiredViewAsType(source, R.id.ll_brief_hide_time, "field 'llBriefHideTime'", LinearLayout.class);
    // The print button is a RelativeLayout, so castView checks for that class instead of TextView.
    view = Utils.findRequiredView(source, R.id.rt_brief_print, "field 'rtBriefPrint' and method 'onViewClicked'");
    target.rtBriefPrint = Utils.castView(view, R.id.rt_brief_print, "field 'rtBriefPrint'", RelativeLayout.class);
    rtBriefPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only: the description omits a field, and nothing is
    // written into target.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brief_store, "method 'onViewClicked'");
    llBriefStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brief_starttime, "method 'onViewClicked'");
    llBriefStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brief_endtime, "method 'onViewClicked'");
    llBriefEndtimeView = view;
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
    // A second call finds target null and throws before it reaches the listener fields, which are
    // already null and would otherwise cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all 54 view fields lets the activity drop its references to the view tree; any later
    // use of them in the activity sees null.
    target.tvBaseTitle = null;
    target.ivBriefStore = null;
    target.tvBriefStore = null;
    target.tvBriefTime = null;
    target.llBriefTime = null;
    target.tvBriefShishou = null;
    target.tvBriefJiaojin = null;
    target.tvBriefTuijin = null;
    target.tvBriefShouxu = null;
    target.tvBriefJinge = null;
    target.tvAliShibi = null;
    target.tvAliJiaojin = null;
    target.tvAliTuijin = null;
    target.tvAliShishou = null;
    target.tvAliShouxu = null;
    target.tvAliJinge = null;
    target.tvWeixinShibi = null;
    target.tvWeixinJiaojin = null;
    target.tvWeixinTuijin = null;
    target.tvWeixinShishou = null;
    target.tvWeixinShouxu = null;
    target.tvWeixinJinge = null;
    target.tvJdShibi = null;
    target.tvJdJiaojin = null;
    target.tvJdTuijin = null;
    target.tvJdShishou = null;
    target.tvJdShouxu = null;
    target.tvJdJinge = null;
    target.tvSaomaShibi = null;
    target.tvSaomaJiaojin = null;
    target.tvSaomaTuijin = null;
    target.tvSaomaShishou = null;
    target.tvSaomaShouxu = null;
    target.tvSaomaJinge = null;
    target.tvShuakaShibi = null;
    target.tvShuakaJiaojin = null;
    target.tvShuakaTuijin = null;
    target.tvShuakaShishou = null;
    target.tvShuakaShouxu = null;
    target.tvShuakaJinge = null;
    target.tvHuabeiShibi = null;
    target.tvHuabeiJiaojin = null;
    target.tvHuabeiTuijin = null;
    target.tvHuabeiShishou = null;
    target.tvHuabeiShouxu = null;
    target.tvHuabeiJinge = null;
    target.tvBriefRi = null;
    target.tvBriefShou = null;
    target.tvBriefYue = null;
    target.tvBriefZidingyi = null;
    target.tvBriefStarttime = null;
    target.tvBriefEndtime = null;
    target.llBriefHideTime = null;
    target.rtBriefPrint = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into target.
    llBriefTimeView.setOnClickListener(null);
    llBriefTimeView = null;
    tvBriefRiView.setOnClickListener(null);
    tvBriefRiView = null;
    tvBriefShouView.setOnClickListener(null);
    tvBriefShouView = null;
    tvBriefYueView.setOnClickListener(null);
    tvBriefYueView = null;
    tvBriefZidingyiView.setOnClickListener(null);
    tvBriefZidingyiView = null;
    rtBriefPrintView.setOnClickListener(null);
    rtBriefPrintView = null;
    // The four click-only views are reachable only through these fields, so this is the only place
    // their listeners are cleared.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llBriefStoreView.setOnClickListener(null);
    llBriefStoreView = null;
    llBriefStarttimeView.setOnClickListener(null);
    llBriefStarttimeView = null;
    llBriefEndtimeView.setOnClickListener(null);
    llBriefEndtimeView = null;

    // Cleared last, after the fields and listeners, so the null check catches any later call.
    this.target = null;
  }
}
