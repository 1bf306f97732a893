/*
 * Binds the views of a member management layout to fields on the target activity and sends clicks
 * on eighteen of them to the activity's single onViewClicked method. The constructor looks up each
 * view by resource id under source and casts it to the field's type. For each clickable view it
 * also keeps the raw View in a private field here, so unbind can detach its listener later. unbind
 * is meant to run once after construction: it nulls every bound target field, clears each saved
 * listener, then drops target, so a second call throws.
 */
package com.melrora.shouyintai.activityme.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

public class MemberManagementActivity_ViewBinding<T extends MemberManagementActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; unbind treats a null value as proof
   * that it has already run.
   */
  protected T target;

  /**
   * Each private View field below keeps one clickable view, so unbind can remove its listener
   * after the target's fields are nulled; there are eighteen, one per view passed to
   * setOnClickListener in the constructor.
   */
  private View zhekouSZView;

  private View chongzhiSZView;

  private View jifenSZView;

  private View huiyuanshujuView;

  private View butJifenXiugaiView;

  private View butJifenTingzhiView;

  private View butChongzhiTingzhiView;

  private View butZhekouXiugaiView;

  private View butZhekouTingzhiView;

  private View llBassBackView;

  private View linMendianView;

  private View linHuiyuanmaView;

  private View butChongzhiXqView;

  private View tvYouhuiquanJinxinghdView;

  private View relLingquView;

  private View relBaocunView;

  private View linYouhuiquanView;

  private View cardYouhuiquanView;

  /**
   * Must run on the UI thread. findRequiredView throws with a message naming the field if an id is
   * missing under source, and castView throws if the view is not the expected class. A layout
   * change that drops or retypes any of these views therefore breaks construction.
   */
  @UiThread
  public MemberManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every clickable lookup; its value is saved into the matching private
    // field before the next lookup overwrites it.
    View view;
    // The quoted description is used only in the exception message when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.zhekouSZ, "field 'zhekouSZ' and method 'onViewClicked'");
    target.zhekouSZ = Utils.castView(view, R.id.zhekouSZ, "field 'zhekouSZ'", RelativeLayout.class);
    zhekouSZView = view;
    // Butter Knife's debouncing listener uses one static flag shared by all such listeners, so
    // after a click, any second click on any bound view is dropped until the posted re-enable
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can branch on its id; all eighteen
        // clickable views share this one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongzhiSZ, "field 'chongzhiSZ' and method 'onViewClicked'");
    // chongzhiSZ is cast to TextView while zhekouSZ above is a RelativeLayout, so each activity
    // field's declared type must match the class named here.
    target.chongzhiSZ = Utils.castView(view, R.id.chongzhiSZ, "field 'chongzhiSZ'", TextView.class);
    chongzhiSZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern: look up, cast, save the raw view for unbind, then attach the debounced click
    // handler.
    view = Utils.findRequiredView(source, R.id.jifenSZ, "field 'jifenSZ' and method 'onViewClicked'");
    target.jifenSZ = Utils.castView(view, R.id.jifenSZ, "field 'jifenSZ'", TextView.class);
    jifenSZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step and is used for views that get
    // no click handler, so nothing is saved for unbind.
    target.tvHuiyuanMendian = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_mendian, "field 'tvHuiyuanMendian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_huiyuanshuju, "field 'tvHuiyuanshuju' and method 'onViewClicked'");
    target.tvHuiyuanshuju = Utils.castView(view, R.id.tv_huiyuanshuju, "field 'tvHuiyuanshuju'", TextView.class);
    huiyuanshujuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Member count and new-member views are display-only and are bound without listeners.
    target.tvHuiyuanRenshu = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_renshu, "field 'tvHuiyuanRenshu'", TextView.class);
    target.tvHuiyuanXinzeng = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_xinzeng, "field 'tvHuiyuanXinzeng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_jifen_xiugai, "field 'butJifenXiugai' and method 'onViewClicked'");
    target.butJifenXiugai = Utils.castView(view, R.id.but_jifen_xiugai, "field 'butJifenXiugai'", Button.class);
    butJifenXiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_jifen_tingzhi, "field 'butJifenTingzhi' and method 'onViewClicked'");
    target.butJifenTingzhi = Utils.castView(view, R.id.but_jifen_tingzhi, "field 'butJifenTingzhi'", Button.class);
    butJifenTingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container views bound here get no listeners; the activity only reaches them through its
    // fields.
    target.linJifen = Utils.findRequiredViewAsType(source, R.id.lin_jifen, "field 'linJifen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_chongzhi_tingzhi, "field 'butChongzhiTingzhi' and method 'onViewClicked'");
    target.butChongzhiTingzhi = Utils.castView(view, R.id.but_chongzhi_tingzhi, "field 'butChongzhiTingzhi'", Button.class);
    butChongzhiTingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lin_chongzhi container follows its stop button; the order of lookups does not matter,
    // because each one searches source independently.
    target.linChongzhi = Utils.findRequiredViewAsType(source, R.id.lin_chongzhi, "field 'linChongzhi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_zhekou_xiugai, "field 'butZhekouXiugai' and method 'onViewClicked'");
    target.butZhekouXiugai = Utils.castView(view, R.id.but_zhekou_xiugai, "field 'butZhekouXiugai'", Button.class);
    butZhekouXiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_zhekou_tingzhi, "field 'butZhekouTingzhi' and method 'onViewClicked'");
    target.butZhekouTingzhi = Utils.castView(view, R.id.but_zhekou_tingzhi, "field 'butZhekouTingzhi'", Button.class);
    butZhekouTingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These container and text views are bound without listeners, so unbind only nulls their
    // target fields.
    target.linZhekou = Utils.findRequiredViewAsType(source, R.id.lin_zhekou, "field 'linZhekou'", LinearLayout.class);
    target.linZhekouHuodong = Utils.findRequiredViewAsType(source, R.id.lin_zhekou_huodong, "field 'linZhekouHuodong'", LinearLayout.class);
    target.linChongzhiHuodong = Utils.findRequiredViewAsType(source, R.id.lin_chongzhi_huodong, "field 'linChongzhiHuodong'", LinearLayout.class);
    target.linJifenHuodong = Utils.findRequiredViewAsType(source, R.id.lin_jifen_huodong, "field 'linJifenHuodong'", LinearLayout.class);
    target.linShezhiHuodong = Utils.findRequiredViewAsType(source, R.id.lin_shezhi_huodong, "field 'linShezhiHuodong'", LinearLayout.class);
    target.tvJifenXiaofei = Utils.findRequiredViewAsType(source, R.id.tv_jifen_xiaofei, "field 'tvJifenXiaofei'", TextView.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    // The field tvCzSong is bound to the id tv_cz_songone; the field name drops the suffix that
    // the id keeps, so search by id when tracing it in the layout.
    target.tvCzSong = Utils.findRequiredViewAsType(source, R.id.tv_cz_songone, "field 'tvCzSong'", TextView.class);
    target.tvCzSongtwo = Utils.findRequiredViewAsType(source, R.id.tv_cz_songtwo, "field 'tvCzSongtwo'", TextView.class);
    target.tvCzSongthree = Utils.findRequiredViewAsType(source, R.id.tv_cz_songthree, "field 'tvCzSongthree'", TextView.class);
    target.tvCzSongfour = Utils.findRequiredViewAsType(source, R.id.tv_cz_songfour, "field 'tvCzSongfour'", TextView.class);
    target.tvCzSongfive = Utils.findRequiredViewAsType(source, R.id.tv_cz_songfive, "field 'tvCzSongfive'", TextView.class);
    target.tvCzSongsix = Utils.findRequiredViewAsType(source, R.id.tv_cz_songsix, "field 'tvCzSongsix'", TextView.class);
    target.linTwo = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'linTwo'", LinearLayout.class);
    // viewLine and viewLineCz are bound as plain View with no cast, so any view class in the
    // layout satisfies them.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLineCz = Utils.findRequiredView(source, R.id.view_line_cz, "field 'viewLineCz'");
    target.imgTx = Utils.findRequiredViewAsType(source, R.id.img_tx, "field 'imgTx'", ImageView.class);
    // The back container is one more clickable view and goes through the same shared onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These store and remarks views are display-only bindings.
    target.tvCollStore = Utils.findRequiredViewAsType(source, R.id.tv_coll_store, "field 'tvCollStore'", TextView.class);
    target.llCollStore = Utils.findRequiredViewAsType(source, R.id.ll_coll_store, "field 'llCollStore'", LinearLayout.class);
    target.tvBaseRemarks = Utils.findRequiredViewAsType(source, R.id.tv_base_remarks, "field 'tvBaseRemarks'", TextView.class);
    // The store and member-code rows are clickable and are saved for listener removal like the
    // buttons above.
    view = Utils.findRequiredView(source, R.id.lin_mendian, "field 'linMendian' and method 'onViewClicked'");
    target.linMendian = Utils.castView(view, R.id.lin_mendian, "field 'linMendian'", LinearLayout.class);
    linMendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huiyuanma, "field 'linHuiyuanma' and method 'onViewClicked'");
    target.linHuiyuanma = Utils.castView(view, R.id.lin_huiyuanma, "field 'linHuiyuanma'", LinearLayout.class);
    linHuiyuanmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_chongzhi_xq, "field 'butChongzhiXq' and method 'onViewClicked'");
    target.butChongzhiXq = Utils.castView(view, R.id.but_chongzhi_xq, "field 'butChongzhiXq'", Button.class);
    butChongzhiXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view gets a click handler, unlike the other display text views, so it also has a
    // saved raw view.
    view = Utils.findRequiredView(source, R.id.tv_youhuiquan_jinxinghd, "field 'tvYouhuiquanJinxinghd' and method 'onViewClicked'");
    target.tvYouhuiquanJinxinghd = Utils.castView(view, R.id.tv_youhuiquan_jinxinghd, "field 'tvYouhuiquanJinxinghd'", TextView.class);
    tvYouhuiquanJinxinghdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to RelativeLayout; the rel_lingqu element in the layout must be that class or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.rel_lingqu, "field 'relLingqu' and method 'onViewClicked'");
    target.relLingqu = Utils.castView(view, R.id.rel_lingqu, "field 'relLingqu'", RelativeLayout.class);
    relLingquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_baocun, "field 'relBaocun' and method 'onViewClicked'");
    // Despite its prefix, relBaocun is cast to TextView, so the rel_baocun element must be a
    // TextView or a subclass.
    target.relBaocun = Utils.castView(view, R.id.rel_baocun, "field 'relBaocun'", TextView.class);
    relBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count and time text views are display-only bindings.
    target.tvYouhuiquanCont = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_cont, "field 'tvYouhuiquanCont'", TextView.class);
    target.tvYouhuiquanTime = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_time, "field 'tvYouhuiquanTime'", TextView.class);
    target.linZhuanshuyouhui = Utils.findRequiredViewAsType(source, R.id.lin_zhuanshuyouhui, "field 'linZhuanshuyouhui'", LinearLayout.class);
    // Both the lin_youhuiquan row and the card_youhuiquan card below are clickable; a click on
    // either reaches onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.lin_youhuiquan, "field 'linYouhuiquan' and method 'onViewClicked'");
    target.linYouhuiquan = Utils.castView(view, R.id.lin_youhuiquan, "field 'linYouhuiquan'", LinearLayout.class);
    linYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_youhuiquan, "field 'cardYouhuiquan' and method 'onViewClicked'");
    // Cast to the support library's CardView, so the layout must use that class at this id.
    target.cardYouhuiquan = Utils.castView(view, R.id.card_youhuiquan, "field 'cardYouhuiquan'", CardView.class);
    cardYouhuiquanView = view;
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
    // Works through a local copy so the target fields can be nulled before this.target is cleared
    // at the end.
    T target = this.target;
    // Refuses a second call: once this.target has been set to null below, every later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, activity code that reads any bound field sees null instead of a view.
    target.zhekouSZ = null;
    target.chongzhiSZ = null;
    target.jifenSZ = null;
    target.tvHuiyuanMendian = null;
    target.tvHuiyuanshuju = null;
    target.tvHuiyuanRenshu = null;
    target.tvHuiyuanXinzeng = null;
    target.butJifenXiugai = null;
    target.butJifenTingzhi = null;
    target.linJifen = null;
    target.butChongzhiTingzhi = null;
    target.linChongzhi = null;
    target.butZhekouXiugai = null;
    target.butZhekouTingzhi = null;
    target.linZhekou = null;
    target.linZhekouHuodong = null;
    target.linChongzhiHuodong = null;
    target.linJifenHuodong = null;
    target.linShezhiHuodong = null;
    target.tvJifenXiaofei = null;
    target.tvZhekou = null;
    target.tvYouhui = null;
    target.tvCzSong = null;
    target.tvCzSongtwo = null;
    target.tvCzSongthree = null;
    target.tvCzSongfour = null;
    target.tvCzSongfive = null;
    target.tvCzSongsix = null;
    target.linTwo = null;
    target.viewLine = null;
    target.viewLineCz = null;
    target.imgTx = null;
    target.llBassBack = null;
    target.tvCollStore = null;
    target.llCollStore = null;
    target.tvBaseRemarks = null;
    target.linMendian = null;
    target.linHuiyuanma = null;
    target.butChongzhiXq = null;
    target.tvYouhuiquanJinxinghd = null;
    target.relLingqu = null;
    target.relBaocun = null;
    target.tvYouhuiquanCont = null;
    target.tvYouhuiquanTime = null;
    target.linZhuanshuyouhui = null;
    target.linYouhuiquan = null;
    target.cardYouhuiquan = null;

    // Each anonymous listener captured the final target, so removing the listeners stops the views
    // from holding the activity through them.
    zhekouSZView.setOnClickListener(null);
    zhekouSZView = null;
    chongzhiSZView.setOnClickListener(null);
    chongzhiSZView = null;
    jifenSZView.setOnClickListener(null);
    jifenSZView = null;
    huiyuanshujuView.setOnClickListener(null);
    huiyuanshujuView = null;
    butJifenXiugaiView.setOnClickListener(null);
    butJifenXiugaiView = null;
    butJifenTingzhiView.setOnClickListener(null);
    butJifenTingzhiView = null;
    butChongzhiTingzhiView.setOnClickListener(null);
    butChongzhiTingzhiView = null;
    butZhekouXiugaiView.setOnClickListener(null);
    butZhekouXiugaiView = null;
    butZhekouTingzhiView.setOnClickListener(null);
    butZhekouTingzhiView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    linMendianView.setOnClickListener(null);
    linMendianView = null;
    linHuiyuanmaView.setOnClickListener(null);
    linHuiyuanmaView = null;
    butChongzhiXqView.setOnClickListener(null);
    butChongzhiXqView = null;
    tvYouhuiquanJinxinghdView.setOnClickListener(null);
    tvYouhuiquanJinxinghdView = null;
    relLingquView.setOnClickListener(null);
    relLingquView = null;
    relBaocunView.setOnClickListener(null);
    relBaocunView = null;
    linYouhuiquanView.setOnClickListener(null);
    linYouhuiquanView = null;
    cardYouhuiquanView.setOnClickListener(null);
    cardYouhuiquanView = null;

    // Cleared last, so a repeated unbind fails at the null check instead of nulling fields again.
    this.target = null;
  }
}
