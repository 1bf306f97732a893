/*
 * Connects DeliveryMethodActivity's annotated fields to views found under a source view, and sends
 * clicks from four of those views to its onViewClicked. The constructor does every lookup and cast
 * at once, so a missing id or a wrong widget type fails at bind time rather than at first use.
 * unbind undoes this: it nulls each field, detaches the four listeners and drops the target. It
 * may run only once per binding.
 */
package com.melrora.shouyintai.activityhome.order.takeawaysettings.deliverymethod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * butterknife的按键绑定 type
 */
public class DeliveryMethodActivity_ViewBinding<T extends DeliveryMethodActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state afterwards is how unbind detects a
     * second call.
     */
    protected T target;

    /**
     * These four views received click listeners and are kept only so unbind can remove those
     * listeners.
     */
    private View view2131755734;
    private View view2131755809;
    private View view2131755811;
    private View view2131755813;

    @UiThread
    public DeliveryMethodActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string goes into ButterKnife's exception message if the id is absent or
        // the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
        target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
        view2131755734 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // clicks after the last handled one. This stops a quick double tap from calling
        // onViewClicked twice, for example posting editDeliverySetting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These fields are looked up and cast with no listener. They must still exist in the
        // layout, or binding fails.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.topBackOne = Utils.findRequiredViewAsType(source, R.id.top_back_one, "field 'topBackOne'", LinearLayout.class);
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
        // The image views carry no listener. Only their cards do, so onViewClicked receives the
        // card view and switches on the card's id.
        target.imageSanfang = Utils.findRequiredViewAsType(source, R.id.image_sanfang, "field 'imageSanfang'", ImageView.class);
        // This follows the same pattern as the back view: find, cast, remember the view for
        // unbind, then route its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.card_sanfang, "field 'cardSanfang' and method 'onViewClicked'");
        target.cardSanfang = Utils.castView(view, R.id.card_sanfang, "field 'cardSanfang'", CardView.class);
        view2131755809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageZipeisong = Utils.findRequiredViewAsType(source, R.id.image_zipeisong, "field 'imageZipeisong'", ImageView.class);
        // cardZipeisong leads to type 1 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.card_zipeisong, "field 'cardZipeisong' and method 'onViewClicked'");
        target.cardZipeisong = Utils.castView(view, R.id.card_zipeisong, "field 'cardZipeisong'", CardView.class);
        view2131755811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageBupeisong = Utils.findRequiredViewAsType(source, R.id.image_bupeisong, "field 'imageBupeisong'", ImageView.class);
        // cardBupeisong leads to type 3 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.card_bupeisong, "field 'cardBupeisong' and method 'onViewClicked'");
        target.cardBupeisong = Utils.castView(view, R.id.card_bupeisong, "field 'cardBupeisong'", CardView.class);
        view2131755813 = view;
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
        // The local copy lets the check and the field clearing use one reference.
        T target = this.target;
        // A second unbind finds target already null and throws instead of nulling fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields releases its references to the bound views.
        target.llBassBack = null;
        target.tvBaseTitle = null;
        target.topBackOne = null;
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
        target.imageSanfang = null;
        target.cardSanfang = null;
        target.imageZipeisong = null;
        target.cardZipeisong = null;
        target.imageBupeisong = null;
        target.cardBupeisong = null;

        // Each listener holds the target, so it is removed before the view reference is dropped.
        // Otherwise a view that outlives the activity would keep the activity reachable.
        view2131755734.setOnClickListener(null);
        view2131755734 = null;
        view2131755809.setOnClickListener(null);
        view2131755809 = null;
        view2131755811.setOnClickListener(null);
        view2131755811 = null;
        view2131755813.setOnClickListener(null);
        view2131755813 = null;

        // Clearing target last is what makes a later unbind call throw.
        this.target = null;
    }
}
