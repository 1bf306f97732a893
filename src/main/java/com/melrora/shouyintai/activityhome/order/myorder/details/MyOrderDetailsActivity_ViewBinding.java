/*
 * Binds the order-details activity's layout to that activity's fields. The constructor looks up
 * each required view under source by id, checks its type and stores it in the target's field, and
 * attaches click handlers to four views that all route to target.onViewClicked. unbind reverses
 * this by nulling every bound field, detaching those four listeners and dropping the target, so it
 * can succeed only once per binding. The constructor must run before the activity touches any
 * bound field, and after unbind those fields read null.
 */
package com.melrora.shouyintai.activityhome.order.myorder.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * The type parameter lets the same binding serve the activity or a subclass of it, since every
 * field it writes is reached through T.
 */
public class MyOrderDetailsActivity_ViewBinding<T extends MyOrderDetailsActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value marks the binding as
     * already released.
     */
    protected T target;

    /**
     * The four clickable views are kept here as well as on the target so unbind can still detach
     * their listeners after the target's fields are nulled; each listener captures target, so
     * leaving it attached would keep the activity reachable from the view.
     */
    private View llBassBackView;
    private View tvButczView;
    private View imagePhoneOneView;
    private View imagePhoneTwoView;

    /**
     * Must be called on the main thread. Each lookup throws an IllegalStateException naming the
     * field if the id is absent from source, and the casts throw if a view has a different type,
     * so the layout must contain every id used here with the matching widget type.
     */
    @UiThread
    public MyOrderDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Clickable views are first found untyped so the same View object can be cast into the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
        target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
        llBassBackView = view;
        // DebouncingOnClickListener drops clicks on any view using this listener type until the
        // re-enable it posts to the view has run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four handlers call the same method, so onViewClicked must tell the views
                // apart, for example by comparing p0.getId() with R.id.ll_bass_back.
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are looked up and cast in one call and need no local copy, since
        // unbind only has to null their fields.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
        target.tvDiannei = Utils.findRequiredViewAsType(source, R.id.tv_diannei, "field 'tvDiannei'", TextView.class);
        target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
        target.linWaisongxinxi = Utils.findRequiredViewAsType(source, R.id.lin_waisongxinxi, "field 'linWaisongxinxi'", LinearLayout.class);
        target.linLianxiguke = Utils.findRequiredViewAsType(source, R.id.lin_lianxiguke, "field 'linLianxiguke'", LinearLayout.class);
        target.tvJiucanrenshu = Utils.findRequiredViewAsType(source, R.id.tv_jiucanrenshu, "field 'tvJiucanrenshu'", TextView.class);
        target.linJiucanrenshu = Utils.findRequiredViewAsType(source, R.id.lin_jiucanrenshu, "field 'linJiucanrenshu'", LinearLayout.class);
        // Only found here; no adapter or layout manager is set by this binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TextView.class);
        target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
        target.tvShiyongjifen = Utils.findRequiredViewAsType(source, R.id.tv_shiyongjifen, "field 'tvShiyongjifen'", TextView.class);
        target.tvShangpinshuliang = Utils.findRequiredViewAsType(source, R.id.tv_shangpinshuliang, "field 'tvShangpinshuliang'", TextView.class);
        target.tvHejijine = Utils.findRequiredViewAsType(source, R.id.tv_hejijine, "field 'tvHejijine'", TextView.class);
        target.tvDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'", TextView.class);
        target.tvXiadanshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiadanshijian, "field 'tvXiadanshijian'", TextView.class);
        target.tvZhifushijian = Utils.findRequiredViewAsType(source, R.id.tv_zhifushijian, "field 'tvZhifushijian'", TextView.class);
        target.tvZhifufangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
        target.tvDingdanbeizhu = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbeizhu, "field 'tvDingdanbeizhu'", TextView.class);

        // Same pattern as the back view: keep the raw view for unbind, then route its debounced
        // click to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_butcz, "field 'tvButcz' and method 'onViewClicked'");
        target.tvButcz = Utils.castView(view, R.id.tv_butcz, "field 'tvButcz'", TextView.class);
        tvButczView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDingdanzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_dingdanzhuangtai, "field 'tvDingdanzhuangtai'", TextView.class);
        target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
        target.linDingdanhao = Utils.findRequiredViewAsType(source, R.id.lin_dingdanhao, "field 'linDingdanhao'", LinearLayout.class);
        target.tvZiqushijian = Utils.findRequiredViewAsType(source, R.id.tv_ziqushijian, "field 'tvZiqushijian'", TextView.class);
        target.linZiqushijian = Utils.findRequiredViewAsType(source, R.id.lin_ziqushijian, "field 'linZiqushijian'", LinearLayout.class);
        target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", TextView.class);
        target.tvDabaofei = Utils.findRequiredViewAsType(source, R.id.tv_dabaofei, "field 'tvDabaofei'", TextView.class);
        target.linDabaofei = Utils.findRequiredViewAsType(source, R.id.lin_dabaofei, "field 'linDabaofei'", LinearLayout.class);
        target.tvPeisongfei = Utils.findRequiredViewAsType(source, R.id.tv_peisongfei, "field 'tvPeisongfei'", TextView.class);
        target.linPeisongfei = Utils.findRequiredViewAsType(source, R.id.lin_peisongfei, "field 'linPeisongfei'", LinearLayout.class);
        // Typed only as View, so no cast is made and any widget with this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // These views are required as well, so the layout must include every one of them or
        // construction throws.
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

        // The two phone images share one handler with the other clickable views; onViewClicked
        // learns which one was tapped from the view passed in.
        view = Utils.findRequiredView(source, R.id.image_phone_one, "field 'imagePhoneOne' and method 'onViewClicked'");
        target.imagePhoneOne = Utils.castView(view, R.id.image_phone_one, "field 'imagePhoneOne'", ImageView.class);
        imagePhoneOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound exactly like imagePhoneOne; any further clickable view needs the same four steps
        // here plus matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.image_phone_two, "field 'imagePhoneTwo' and method 'onViewClicked'");
        target.imagePhoneTwo = Utils.castView(view, R.id.image_phone_two, "field 'imagePhoneTwo'", ImageView.class);
        imagePhoneTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The order of these lookups does not matter, because each one reads only source and
        // writes only its own field.
        target.tvHuiyuanzhekou = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanzhekou, "field 'tvHuiyuanzhekou'", TextView.class);
        target.linZhekou = Utils.findRequiredViewAsType(source, R.id.lin_zhekou, "field 'linZhekou'", LinearLayout.class);
        target.linYouhuiquan = Utils.findRequiredViewAsType(source, R.id.lin_youhuiquan, "field 'linYouhuiquan'", LinearLayout.class);
        target.linJifen = Utils.findRequiredViewAsType(source, R.id.lin_jifen, "field 'linJifen'", LinearLayout.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.imgFgx = Utils.findRequiredViewAsType(source, R.id.img_fgx, "field 'imgFgx'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this version so these fields and listeners are
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of passing silently, because target was cleared at the end
        // of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the bound views be collected after unbind even while the
        // activity object itself lives on; any later use of these fields throws
        // NullPointerException.
        target.llBassBack = null;
        target.tvBaseTitle = null;
        target.topBackOne = null;
        target.tvDiannei = null;
        target.tvDizhi = null;
        target.linWaisongxinxi = null;
        target.linLianxiguke = null;
        target.tvJiucanrenshu = null;
        target.linJiucanrenshu = null;
        target.recyclerView = null;
        target.tvZhekou = null;
        target.tvYouhuiquan = null;
        target.tvShiyongjifen = null;
        target.tvShangpinshuliang = null;
        target.tvHejijine = null;
        target.tvDingdanbianhao = null;
        target.tvXiadanshijian = null;
        target.tvZhifushijian = null;
        target.tvZhifufangshi = null;
        target.tvDingdanbeizhu = null;
        target.tvButcz = null;
        target.tvDingdanzhuangtai = null;
        target.tvDingdanhao = null;
        target.linDingdanhao = null;
        target.tvZiqushijian = null;
        target.linZiqushijian = null;
        target.tvShoujihao = null;
        target.tvDabaofei = null;
        target.linDabaofei = null;
        target.tvPeisongfei = null;
        target.linPeisongfei = null;
        target.view = null;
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
        target.imagePhoneOne = null;
        target.imagePhoneTwo = null;
        target.tvHuiyuanzhekou = null;
        target.linZhekou = null;
        target.linYouhuiquan = null;
        target.linJifen = null;
        target.tvJifen = null;
        target.imgFgx = null;

        // Listeners are detached through the saved copies because the target's fields were just
        // nulled; removing them also drops each anonymous listener's reference to target.
        llBassBackView.setOnClickListener(null);
        llBassBackView = null;
        tvButczView.setOnClickListener(null);
        tvButczView = null;
        imagePhoneOneView.setOnClickListener(null);
        imagePhoneOneView = null;
        imagePhoneTwoView.setOnClickListener(null);
        imagePhoneTwoView = null;

        // Cleared last, so a repeated unbind reaches the check above and throws.
        this.target = null;
    }
}
