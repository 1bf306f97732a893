package com.melrora.shouyintai.activityme.equipment.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Connects each annotated field of EquStaffNoQbActivity to its view under source, and sends clicks
 * on the back row and the "all" row to onViewClicked. The constructor does all the lookups and
 * attaches the listeners. unbind reverses this by nulling every field, detaching both listeners
 * and dropping the target. The two views that have listeners are held in fields so that unbind can
 * reach them. A binding can be used for one bind/unbind cycle only.
 */
public class EquStaffNoQbActivity_ViewBinding<T extends EquStaffNoQbActivity> implements Unbinder {

    /**
     * Cleared by unbind; null afterwards marks this binding as spent.
     */
    protected T target;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view2131755734;
    /**
     * Holds the "all" row for the same reason.
     */
    private View view2131755870;
    @UiThread
    public EquStaffNoQbActivity_ViewBinding(final T target,View source) {
        this.target = target;
        // Each required lookup fails if the id is missing from source or the view is not of the
        // given class, naming the field in the message.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.ivStaffSelect = Utils.findRequiredViewAsType(source, R.id.iv_staff_select, "field 'ivStaffSelect'", ImageView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        // One lookup serves both the field and the click listener; the description names both uses
        // for error messages.
        View view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
        target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
        view2131755734 = view;
        // The debouncing listener drops repeat clicks that arrive too fast, so one tap finishes
        // the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These header views are bound but never read by the activity; they still must exist in
        // the layout or binding fails.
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
        // The local view variable is reused here for the "all" row, which gets the same lookup,
        // cast and listener pattern as the back row.
        view = Utils.findRequiredView(source, R.id.ll_staff_quanbu, "field 'llStaffQuanbu' and method 'onViewClicked'");
        target.llStaffQuanbu = Utils.castView(view, R.id.ll_staff_quanbu, "field 'llStaffQuanbu'", LinearLayout.class);
        view2131755870 = view;
        // The listener still reaches onViewClicked, but the activity hides this row, so it gets no
        // taps there.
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
        // A second unbind call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field releases its view from the activity.
        target.tvBaseTitle = null;
        target.ivStaffSelect = null;
        target.listview = null;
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
        target.llStaffQuanbu = null;
        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        view2131755734.setOnClickListener(null);
        view2131755734=null;
        view2131755870.setOnClickListener(null);
        view2131755870=null;
        // Cleared last, so an exception thrown above leaves the binding still marked as bound.
        this.target = null;
    }
}
