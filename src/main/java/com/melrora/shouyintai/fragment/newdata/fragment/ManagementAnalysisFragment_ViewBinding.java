/*
 * Binds the views of a ManagementAnalysisFragment's layout to that fragment's fields, and later
 * releases them. The constructor takes the fragment and the root view it inflated. It looks up
 * each view by resource id, checks its type, and stores it in the fragment field of the same name.
 * unbind() sets every one of those fields back to null and drops the stored fragment, so it can
 * run only once per binder. The fragment must create the binder before it touches any of these
 * fields. It must call unbind() once those views are no longer used, and must not read the fields
 * after that.
 */
package com.melrora.shouyintai.fragment.newdata.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.view.RoundImageView;

/**
 * The type parameter lets the binder write straight into the fields of ManagementAnalysisFragment
 * or of any subclass. Because the fields are assigned directly rather than through setters, each
 * one must be visible from this package and not private. Its declared type must be the class given
 * in the matching lookup, or a supertype of it.
 */
public class ManagementAnalysisFragment_ViewBinding<T extends ManagementAnalysisFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). It doubles as the "still bound" flag:
   * null means the bindings were already cleared, and a second unbind() call fails on that. It is
   * protected so that a subclass binder overriding unbind() can reach the same fragment.
   */
  protected T target;

  /**
   * Must run on the main thread, because it reads the view tree under source. source is normally
   * the view the fragment inflated for its layout, and every id below must exist somewhere inside
   * it. The lookups run one after another in the order the fields are declared here. If any one of
   * them throws, the constructor ends with that exception. The fields already assigned keep their
   * views, and no binder is returned, so unbind() cannot be reached.
   */
  @UiThread
  public ManagementAnalysisFragment_ViewBinding(T target, View source) {
    // Stored before any lookup so that unbind() later has the fragment whose fields it must clear.
    this.target = target;

    // Butter Knife's findRequiredViewAsType finds the view with this id under source and casts it
    // to the given class. It throws IllegalStateException if the id is absent or the view is of
    // another type, and the quoted text names the field in that message. Each line below follows
    // the same pattern, so no bound field is left null after the constructor returns.
    target.tvJinRi = Utils.findRequiredViewAsType(source, R.id.tvJinRi, "field 'tvJinRi'", TextView.class);
    target.tvBenZhou = Utils.findRequiredViewAsType(source, R.id.tvBenZhou, "field 'tvBenZhou'", TextView.class);
    target.tvBenYue = Utils.findRequiredViewAsType(source, R.id.tvBenYue, "field 'tvBenYue'", TextView.class);
    // Bound as the support library SwipeRefreshLayout, so the layout must use that exact class or
    // a subclass of it for this id.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvBriefTime = Utils.findRequiredViewAsType(source, R.id.tv_brief_time, "field 'tvBriefTime'", TextView.class);
    target.llBriefTime = Utils.findRequiredViewAsType(source, R.id.ll_brief_time, "field 'llBriefTime'", LinearLayout.class);
    // This is the first of three MPAndroidChart BarChart fields, with barchartHuiyuan and
    // barchartFwgz further down. A plain View under this id would fail the type check and abort
    // the binding.
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
    target.linearGjz = Utils.findRequiredViewAsType(source, R.id.linear_gjz, "field 'linearGjz'", LinearLayout.class);
    target.linearKdjdts = Utils.findRequiredViewAsType(source, R.id.linear_kdjdts, "field 'linearKdjdts'", LinearLayout.class);
    target.linearQzls = Utils.findRequiredViewAsType(source, R.id.linear_qzls, "field 'linearQzls'", LinearLayout.class);
    // The Xz and Wxz image views come in pairs, one pair per section: zongguke, laoguke, xinguke,
    // xinzenghuiyuan, leijihuiyuan and the xinzeng fangwen and guanzhu groups. Each is bound as a
    // separate ImageView under its own id, so swapping the ids in the layout would silently swap
    // the fields.
    target.imgZonggukeXz = Utils.findRequiredViewAsType(source, R.id.img_zongguke_xz, "field 'imgZonggukeXz'", ImageView.class);
    target.imgZonggukeWxz = Utils.findRequiredViewAsType(source, R.id.img_zongguke_wxz, "field 'imgZonggukeWxz'", ImageView.class);
    target.imgLaogukeXz = Utils.findRequiredViewAsType(source, R.id.img_laoguke_xz, "field 'imgLaogukeXz'", ImageView.class);
    target.imgLaogukeWxz = Utils.findRequiredViewAsType(source, R.id.img_laoguke_wxz, "field 'imgLaogukeWxz'", ImageView.class);
    target.imgXingukeXz = Utils.findRequiredViewAsType(source, R.id.img_xinguke_xz, "field 'imgXingukeXz'", ImageView.class);
    target.imgXingukeWxz = Utils.findRequiredViewAsType(source, R.id.img_xinguke_wxz, "field 'imgXingukeWxz'", ImageView.class);
    // The rela* fields are bound as RelativeLayout. If the layout wraps one of these ids in a
    // different ViewGroup such as a LinearLayout, this line throws instead of binding.
    target.relaZongguke = Utils.findRequiredViewAsType(source, R.id.rela_zongguke, "field 'relaZongguke'", RelativeLayout.class);
    target.relaLaoguke = Utils.findRequiredViewAsType(source, R.id.rela_laoguke, "field 'relaLaoguke'", RelativeLayout.class);
    target.relaXinguke = Utils.findRequiredViewAsType(source, R.id.rela_xinguke, "field 'relaXinguke'", RelativeLayout.class);
    target.linDeveloping = Utils.findRequiredViewAsType(source, R.id.lin_developing, "field 'linDeveloping'", LinearLayout.class);
    // Bound as the support-library RecyclerView (android.support.v7.widget). An androidx
    // RecyclerView under the same id would not pass this type check.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgTishiGkdb = Utils.findRequiredViewAsType(source, R.id.img_tishi_gkdb, "field 'imgTishiGkdb'", ImageView.class);
    target.tvZongguke = Utils.findRequiredViewAsType(source, R.id.tv_zongguke, "field 'tvZongguke'", TextView.class);
    target.tvLaoguke = Utils.findRequiredViewAsType(source, R.id.tv_laoguke, "field 'tvLaoguke'", TextView.class);
    target.tvLaogukeRenshu = Utils.findRequiredViewAsType(source, R.id.tv_laoguke_renshu, "field 'tvLaogukeRenshu'", TextView.class);
    target.tvXinkuke = Utils.findRequiredViewAsType(source, R.id.tv_xinkuke, "field 'tvXinkuke'", TextView.class);
    target.tvXingukeRenshu = Utils.findRequiredViewAsType(source, R.id.tv_xinguke_renshu, "field 'tvXingukeRenshu'", TextView.class);
    target.imgXinzenghuiyuanXz = Utils.findRequiredViewAsType(source, R.id.img_xinzenghuiyuan_xz, "field 'imgXinzenghuiyuanXz'", ImageView.class);
    target.imgXinzenghuiyuanWxz = Utils.findRequiredViewAsType(source, R.id.img_xinzenghuiyuan_wxz, "field 'imgXinzenghuiyuanWxz'", ImageView.class);
    target.tvXinzenghuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_xinzenghuiyuan, "field 'tvXinzenghuiyuan'", TextView.class);
    target.relaXinzenghuiyuan = Utils.findRequiredViewAsType(source, R.id.rela_xinzenghuiyuan, "field 'relaXinzenghuiyuan'", RelativeLayout.class);
    target.imgLeijihuiyuanXz = Utils.findRequiredViewAsType(source, R.id.img_leijihuiyuan_xz, "field 'imgLeijihuiyuanXz'", ImageView.class);
    target.imgLeijihuiyuanWxz = Utils.findRequiredViewAsType(source, R.id.img_leijihuiyuan_wxz, "field 'imgLeijihuiyuanWxz'", ImageView.class);
    target.tvLeijihuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_leijihuiyuan, "field 'tvLeijihuiyuan'", TextView.class);
    target.tvLeijihuiyuanRenshu = Utils.findRequiredViewAsType(source, R.id.tv_leijihuiyuan_renshu, "field 'tvLeijihuiyuanRenshu'", TextView.class);
    target.relaLeijihuiyuan = Utils.findRequiredViewAsType(source, R.id.rela_leijihuiyuan, "field 'relaLeijihuiyuan'", RelativeLayout.class);
    // This second BarChart has its own id, barchart_huiyuan, separate from barchart, so the two
    // charts never share a view.
    target.barchartHuiyuan = Utils.findRequiredViewAsType(source, R.id.barchart_huiyuan, "field 'barchartHuiyuan'", BarChart.class);
    target.imgTishiXfdb = Utils.findRequiredViewAsType(source, R.id.img_tishi_xfdb, "field 'imgTishiXfdb'", ImageView.class);
    target.imgTishiHysj = Utils.findRequiredViewAsType(source, R.id.img_tishi_hysj, "field 'imgTishiHysj'", ImageView.class);
    // The field and its id are both named linear. The layout must keep exactly that id, or this
    // required lookup throws.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.imgXinzengFangwenRenXz = Utils.findRequiredViewAsType(source, R.id.img_xinzeng_fangwen_ren_xz, "field 'imgXinzengFangwenRenXz'", ImageView.class);
    target.imgXinzengFangwenRenWxz = Utils.findRequiredViewAsType(source, R.id.img_xinzeng_fangwen_ren_wxz, "field 'imgXinzengFangwenRenWxz'", ImageView.class);
    target.tvXinzengFangwenRen = Utils.findRequiredViewAsType(source, R.id.tv_xinzeng_fangwen_ren, "field 'tvXinzengFangwenRen'", TextView.class);
    target.relaXinzengFangwenRen = Utils.findRequiredViewAsType(source, R.id.rela_xinzeng_fangwen_ren, "field 'relaXinzengFangwenRen'", RelativeLayout.class);
    target.imgXinzengFangwenCiXz = Utils.findRequiredViewAsType(source, R.id.img_xinzeng_fangwen_ci_xz, "field 'imgXinzengFangwenCiXz'", ImageView.class);
    target.imgXinzengFangwenCiWxz = Utils.findRequiredViewAsType(source, R.id.img_xinzeng_fangwen_ci_wxz, "field 'imgXinzengFangwenCiWxz'", ImageView.class);
    target.tvXinzengFangwenCi = Utils.findRequiredViewAsType(source, R.id.tv_xinzeng_fangwen_ci, "field 'tvXinzengFangwenCi'", TextView.class);
    target.relaXinzengFangwenCi = Utils.findRequiredViewAsType(source, R.id.rela_xinzeng_fangwen_ci, "field 'relaXinzengFangwenCi'", RelativeLayout.class);
    target.imgXinzengGuanzhuXz = Utils.findRequiredViewAsType(source, R.id.img_xinzeng_guanzhu_xz, "field 'imgXinzengGuanzhuXz'", ImageView.class);
    target.imgXinzengGuanzhuWxz = Utils.findRequiredViewAsType(source, R.id.img_xinzeng_guanzhu_wxz, "field 'imgXinzengGuanzhuWxz'", ImageView.class);
    target.tvXinzengGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_xinzeng_guanzhu, "field 'tvXinzengGuanzhu'", TextView.class);
    target.relaXinzengGuanzhu = Utils.findRequiredViewAsType(source, R.id.rela_xinzeng_guanzhu, "field 'relaXinzengGuanzhu'", RelativeLayout.class);
    // This is the third BarChart, bound under barchart_fwgz.
    target.barchartFwgz = Utils.findRequiredViewAsType(source, R.id.barchart_fwgz, "field 'barchartFwgz'", BarChart.class);
    target.linZsgk = Utils.findRequiredViewAsType(source, R.id.lin_zsgk, "field 'linZsgk'", LinearLayout.class);
    target.tvZonggukeRenshu = Utils.findRequiredViewAsType(source, R.id.tv_zongguke_renshu, "field 'tvZonggukeRenshu'", TextView.class);
    target.tvGukeFudu = Utils.findRequiredViewAsType(source, R.id.tv_guke_fudu, "field 'tvGukeFudu'", TextView.class);
    target.tvLaogukeBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_laoguke_baifenbi, "field 'tvLaogukeBaifenbi'", TextView.class);
    target.tvXingukeBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_xinguke_baifenbi, "field 'tvXingukeBaifenbi'", TextView.class);
    target.tvXinzenghuiyuanRenshu = Utils.findRequiredViewAsType(source, R.id.tv_xinzenghuiyuan_renshu, "field 'tvXinzenghuiyuanRenshu'", TextView.class);
    target.tvHuiyuanchuzhiDaihexiao = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanchuzhi_daihexiao, "field 'tvHuiyuanchuzhiDaihexiao'", TextView.class);
    target.tvHuiyuanchuzhiZongji = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanchuzhi_zongji, "field 'tvHuiyuanchuzhiZongji'", TextView.class);
    target.tvHuiyuanChuzhijine = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_chuzhijine, "field 'tvHuiyuanChuzhijine'", TextView.class);
    target.tvHuiyuanZengsongjine = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_zengsongjine, "field 'tvHuiyuanZengsongjine'", TextView.class);
    // imgZhanbi and imgZhanbiRet are two separate ImageViews with different ids.
    target.imgZhanbi = Utils.findRequiredViewAsType(source, R.id.img_zhanbi, "field 'imgZhanbi'", ImageView.class);
    target.imgZhanbiRet = Utils.findRequiredViewAsType(source, R.id.img_zhanbi_ret, "field 'imgZhanbiRet'", ImageView.class);
    target.tvHuiyuanXiaofeijine = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_xiaofeijine, "field 'tvHuiyuanXiaofeijine'", TextView.class);
    target.tvFeihuiyuanXiaofeijine = Utils.findRequiredViewAsType(source, R.id.tv_feihuiyuan_xiaofeijine, "field 'tvFeihuiyuanXiaofeijine'", TextView.class);
    target.tvHuiyuanXiaofeirenshu = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_xiaofeirenshu, "field 'tvHuiyuanXiaofeirenshu'", TextView.class);
    target.tvFeihuiyuanXiaofeirenshu = Utils.findRequiredViewAsType(source, R.id.tv_feihuiyuan_xiaofeirenshu, "field 'tvFeihuiyuanXiaofeirenshu'", TextView.class);
    target.tvHuiyuanRenjunxiaofei = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_renjunxiaofei, "field 'tvHuiyuanRenjunxiaofei'", TextView.class);
    target.tvFeihuiyuanRenjunxiaofei = Utils.findRequiredViewAsType(source, R.id.tv_feihuiyuan_renjunxiaofei, "field 'tvFeihuiyuanRenjunxiaofei'", TextView.class);
    target.imgGaojiazhi = Utils.findRequiredViewAsType(source, R.id.img_gaojiazhi, "field 'imgGaojiazhi'", ImageView.class);
    target.imgDaitisheng = Utils.findRequiredViewAsType(source, R.id.img_daitisheng, "field 'imgDaitisheng'", ImageView.class);
    target.imgQianzailiushi = Utils.findRequiredViewAsType(source, R.id.img_qianzailiushi, "field 'imgQianzailiushi'", ImageView.class);
    target.tvGaojiazhiBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_gaojiazhi_baifenbi, "field 'tvGaojiazhiBaifenbi'", TextView.class);
    target.tvDaitishengBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_daitisheng_baifenbi, "field 'tvDaitishengBaifenbi'", TextView.class);
    target.tvQianzailiushiBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_qianzailiushi_baifenbi, "field 'tvQianzailiushiBaifenbi'", TextView.class);
    target.tvGaojiazhiRenshu = Utils.findRequiredViewAsType(source, R.id.tv_gaojiazhi_renshu, "field 'tvGaojiazhiRenshu'", TextView.class);
    target.tvDaitishengRenshu = Utils.findRequiredViewAsType(source, R.id.tv_daitisheng_renshu, "field 'tvDaitishengRenshu'", TextView.class);
    target.tvQianzailiushiRenshu = Utils.findRequiredViewAsType(source, R.id.tv_qianzailiushi_renshu, "field 'tvQianzailiushiRenshu'", TextView.class);
    target.tvLeijifangwen = Utils.findRequiredViewAsType(source, R.id.tv_leijifangwen, "field 'tvLeijifangwen'", TextView.class);
    target.tvLeijifangwenRenshu = Utils.findRequiredViewAsType(source, R.id.tv_leijifangwen_renshu, "field 'tvLeijifangwenRenshu'", TextView.class);
    target.tvLeijifangwenc = Utils.findRequiredViewAsType(source, R.id.tv_leijifangwenc, "field 'tvLeijifangwenc'", TextView.class);
    target.tvLeijifangwenCishu = Utils.findRequiredViewAsType(source, R.id.tv_leijifangwen_cishu, "field 'tvLeijifangwenCishu'", TextView.class);
    target.tvLeijiguanzhu = Utils.findRequiredViewAsType(source, R.id.tv_leijiguanzhu, "field 'tvLeijiguanzhu'", TextView.class);
    target.tvLeijiguanzhuRenshu = Utils.findRequiredViewAsType(source, R.id.tv_leijiguanzhu_renshu, "field 'tvLeijiguanzhuRenshu'", TextView.class);
    target.tvXinzengFangwen = Utils.findRequiredViewAsType(source, R.id.tv_xinzeng_fangwen, "field 'tvXinzengFangwen'", TextView.class);
    target.tvXinzengGuanzhuRen = Utils.findRequiredViewAsType(source, R.id.tv_xinzeng_guanzhu_ren, "field 'tvXinzengGuanzhuRen'", TextView.class);
    target.tvXinzengFangwens = Utils.findRequiredViewAsType(source, R.id.tv_xinzeng_fangwens, "field 'tvXinzengFangwens'", TextView.class);
    // tvFpfw, tvFpfwfd and imgFpfwfd form one group of two TextViews and one ImageView, each bound
    // under its own id.
    target.tvFpfw = Utils.findRequiredViewAsType(source, R.id.tv_fpfw, "field 'tvFpfw'", TextView.class);
    target.tvFpfwfd = Utils.findRequiredViewAsType(source, R.id.tv_fpfwfd, "field 'tvFpfwfd'", TextView.class);
    target.imgFpfwfd = Utils.findRequiredViewAsType(source, R.id.img_fpfwfd, "field 'imgFpfwfd'", ImageView.class);
    target.tvGukeduibizj = Utils.findRequiredViewAsType(source, R.id.tv_gukeduibizj, "field 'tvGukeduibizj'", TextView.class);
    target.imgGukeFudu = Utils.findRequiredViewAsType(source, R.id.img_guke_fudu, "field 'imgGukeFudu'", ImageView.class);
    target.tvHuiyuanzj = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanzj, "field 'tvHuiyuanzj'", TextView.class);
    target.tvHuiyuanFudu = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_fudu, "field 'tvHuiyuanFudu'", TextView.class);
    target.imgHuiyuanFudu = Utils.findRequiredViewAsType(source, R.id.img_huiyuan_fudu, "field 'imgHuiyuanFudu'", ImageView.class);
    // The zsguke views come in two sets, suffixed One and Two. Each set has sj, cont, name and
    // cishu text views and one image. Each of the ten views has its own id, so both sets must be
    // present in the layout.
    target.tvZsgukeSjOne = Utils.findRequiredViewAsType(source, R.id.tv_zsguke_sj_one, "field 'tvZsgukeSjOne'", TextView.class);
    target.tvZsgukeContOne = Utils.findRequiredViewAsType(source, R.id.tv_zsguke_cont_one, "field 'tvZsgukeContOne'", TextView.class);
    target.tvZsgukeNameOne = Utils.findRequiredViewAsType(source, R.id.tv_zsguke_name_one, "field 'tvZsgukeNameOne'", TextView.class);
    target.tvZsgukeCishuOne = Utils.findRequiredViewAsType(source, R.id.tv_zsguke_cishu_one, "field 'tvZsgukeCishuOne'", TextView.class);
    target.tvZsgukeSjTwo = Utils.findRequiredViewAsType(source, R.id.tv_zsguke_sj_two, "field 'tvZsgukeSjTwo'", TextView.class);
    target.tvZsgukeContTwo = Utils.findRequiredViewAsType(source, R.id.tv_zsguke_cont_two, "field 'tvZsgukeContTwo'", TextView.class);
    target.tvZsgukeNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_zsguke_name_two, "field 'tvZsgukeNameTwo'", TextView.class);
    target.tvZsgukeCishuTwo = Utils.findRequiredViewAsType(source, R.id.tv_zsguke_cishu_two, "field 'tvZsgukeCishuTwo'", TextView.class);
    // The two zsguke images are bound as the project's RoundImageView. The views under these ids
    // must be RoundImageView instances, and a plain ImageView there makes the lookup throw.
    target.imgZsgukeOne = Utils.findRequiredViewAsType(source, R.id.img_zsguke_one, "field 'imgZsgukeOne'", RoundImageView.class);
    target.imgZsgukeTwo = Utils.findRequiredViewAsType(source, R.id.img_zsguke_two, "field 'imgZsgukeTwo'", RoundImageView.class);
    // linearWushuju and linearYoushuju are both bound as LinearLayout under their own ids. Both
    // must exist in the layout even though they are distinct containers.
    target.linearWushuju = Utils.findRequiredViewAsType(source, R.id.linear_wushuju, "field 'linearWushuju'", LinearLayout.class);
    target.linearYoushuju = Utils.findRequiredViewAsType(source, R.id.linear_youshuju, "field 'linearYoushuju'", LinearLayout.class);
    // butChakan is bound as a Button, so the view under but_chakan must be a Button or a subclass
    // of it.
    target.butChakan = Utils.findRequiredViewAsType(source, R.id.but_chakan, "field 'butChakan'", Button.class);
    // butChakansj is bound with TextView.class, not Button. Any TextView subclass under
    // but_chakansj passes, and since Button extends TextView, a Button works too.
    target.butChakansj = Utils.findRequiredViewAsType(source, R.id.but_chakansj, "field 'butChakansj'", TextView.class);
    target.linHuiyuanBili = Utils.findRequiredViewAsType(source, R.id.lin_huiyuan_bili, "field 'linHuiyuanBili'", LinearLayout.class);
    // This is the last lookup. Once it returns, every field listed above holds a view from source,
    // and the binder is ready for unbind().
    target.tvFaquan = Utils.findRequiredViewAsType(source, R.id.tv_faquan, "field 'tvFaquan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first because this.target is set to null at the end, while
    // the nulling steps still need the fragment.
    T target = this.target;
    // A second call finds this.target already null and throws rather than silently doing nothing.
    // For example, unbind() followed by unbind() throws IllegalStateException on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is set to null in the same order as the constructor bound them. After this, the
    // fragment holds no reference to the old view tree, and reading any of these fields gives
    // null.
    target.tvJinRi = null;
    target.tvBenZhou = null;
    target.tvBenYue = null;
    target.swipeRefresh = null;
    target.tvBriefTime = null;
    target.llBriefTime = null;
    target.barchart = null;
    target.linearGjz = null;
    target.linearKdjdts = null;
    target.linearQzls = null;
    target.imgZonggukeXz = null;
    target.imgZonggukeWxz = null;
    target.imgLaogukeXz = null;
    target.imgLaogukeWxz = null;
    target.imgXingukeXz = null;
    target.imgXingukeWxz = null;
    target.relaZongguke = null;
    target.relaLaoguke = null;
    target.relaXinguke = null;
    target.linDeveloping = null;
    target.recyclerView = null;
    target.imgTishiGkdb = null;
    target.tvZongguke = null;
    target.tvLaoguke = null;
    target.tvLaogukeRenshu = null;
    target.tvXinkuke = null;
    target.tvXingukeRenshu = null;
    target.imgXinzenghuiyuanXz = null;
    target.imgXinzenghuiyuanWxz = null;
    target.tvXinzenghuiyuan = null;
    target.relaXinzenghuiyuan = null;
    target.imgLeijihuiyuanXz = null;
    target.imgLeijihuiyuanWxz = null;
    target.tvLeijihuiyuan = null;
    target.tvLeijihuiyuanRenshu = null;
    target.relaLeijihuiyuan = null;
    // The three BarChart fields (barchartHuiyuan here, barchart and barchartFwgz elsewhere in this
    // list) are cleared along with the rest. Any chart data still set on them stays only with the
    // views themselves.
    target.barchartHuiyuan = null;
    target.imgTishiXfdb = null;
    target.imgTishiHysj = null;
    target.linear = null;
    target.imgXinzengFangwenRenXz = null;
    target.imgXinzengFangwenRenWxz = null;
    target.tvXinzengFangwenRen = null;
    target.relaXinzengFangwenRen = null;
    target.imgXinzengFangwenCiXz = null;
    target.imgXinzengFangwenCiWxz = null;
    target.tvXinzengFangwenCi = null;
    target.relaXinzengFangwenCi = null;
    target.imgXinzengGuanzhuXz = null;
    target.imgXinzengGuanzhuWxz = null;
    target.tvXinzengGuanzhu = null;
    target.relaXinzengGuanzhu = null;
    target.barchartFwgz = null;
    target.linZsgk = null;
    target.tvZonggukeRenshu = null;
    target.tvGukeFudu = null;
    target.tvLaogukeBaifenbi = null;
    target.tvXingukeBaifenbi = null;
    target.tvXinzenghuiyuanRenshu = null;
    target.tvHuiyuanchuzhiDaihexiao = null;
    target.tvHuiyuanchuzhiZongji = null;
    target.tvHuiyuanChuzhijine = null;
    target.tvHuiyuanZengsongjine = null;
    target.imgZhanbi = null;
    target.imgZhanbiRet = null;
    target.tvHuiyuanXiaofeijine = null;
    target.tvFeihuiyuanXiaofeijine = null;
    target.tvHuiyuanXiaofeirenshu = null;
    target.tvFeihuiyuanXiaofeirenshu = null;
    target.tvHuiyuanRenjunxiaofei = null;
    target.tvFeihuiyuanRenjunxiaofei = null;
    target.imgGaojiazhi = null;
    target.imgDaitisheng = null;
    target.imgQianzailiushi = null;
    target.tvGaojiazhiBaifenbi = null;
    target.tvDaitishengBaifenbi = null;
    target.tvQianzailiushiBaifenbi = null;
    target.tvGaojiazhiRenshu = null;
    target.tvDaitishengRenshu = null;
    target.tvQianzailiushiRenshu = null;
    target.tvLeijifangwen = null;
    target.tvLeijifangwenRenshu = null;
    target.tvLeijifangwenc = null;
    target.tvLeijifangwenCishu = null;
    target.tvLeijiguanzhu = null;
    target.tvLeijiguanzhuRenshu = null;
    target.tvXinzengFangwen = null;
    target.tvXinzengGuanzhuRen = null;
    target.tvXinzengFangwens = null;
    target.tvFpfw = null;
    target.tvFpfwfd = null;
    target.imgFpfwfd = null;
    target.tvGukeduibizj = null;
    target.imgGukeFudu = null;
    target.tvHuiyuanzj = null;
    target.tvHuiyuanFudu = null;
    target.imgHuiyuanFudu = null;
    target.tvZsgukeSjOne = null;
    target.tvZsgukeContOne = null;
    target.tvZsgukeNameOne = null;
    target.tvZsgukeCishuOne = null;
    target.tvZsgukeSjTwo = null;
    target.tvZsgukeContTwo = null;
    target.tvZsgukeNameTwo = null;
    target.tvZsgukeCishuTwo = null;
    // The two RoundImageView fields are cleared like the ImageView fields. Their declared type
    // does not matter here, since only the references are dropped.
    target.imgZsgukeOne = null;
    target.imgZsgukeTwo = null;
    target.linearWushuju = null;
    target.linearYoushuju = null;
    target.butChakan = null;
    target.butChakansj = null;
    target.linHuiyuanBili = null;
    // This is the last field the constructor assigned. From here on, none of the fragment's bound
    // fields points at a view.
    target.tvFaquan = null;

    // Clearing the binder's own reference makes the null check above fire on any later call and
    // lets go of the fragment. It is done only after every field is cleared, because the local
    // copy is what the nulling steps use.
    this.target = null;
  }
}
