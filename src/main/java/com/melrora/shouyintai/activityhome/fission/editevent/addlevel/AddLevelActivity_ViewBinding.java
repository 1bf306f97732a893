/*
 * Looks up the views of an AddLevelActivity's inflated layout under the given source view and
 * stores each one in a matching field of that activity. Clickable containers get a debouncing
 * listener that forwards every tap to the activity's single onViewClicked handler. The constructor
 * has to run once the layout is in place, and unbind undoes it: it clears the activity's view
 * fields, detaches the listeners and marks the binding finished. Between those two calls the
 * activity's fields and this object's raw view fields point at the same views.
 */
package com.melrora.shouyintai.activityhome.fission.editevent.addlevel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrora.shouyintai.R;

/**
 * Binds one activity instance. The type parameter accepts AddLevelActivity or any subclass, so a
 * subclass's binding can extend this one. Because it implements Unbinder, whoever holds the
 * returned object can release the views later through a single unbind call.
 */
public class AddLevelActivity_ViewBinding<T extends AddLevelActivity> implements Unbinder {
    /**
     * The activity being bound. It is set from the constructor until unbind finishes, and null
     * after that. unbind reads this field to tell a live binding from one that is already cleared.
     */
    protected T target;

    /**
     * Each field of this kind keeps the raw View that received a click listener. unbind nulls the
     * activity's typed fields before it detaches listeners, so these private copies are the only
     * way it can still reach those views afterwards.
     */
    private View zheKouOneView;
    private View zheKouTwoView;
    private View zheKouThreeView;
    private View zheKouFourView;
    /**
     * These four hold the views in the _qy selector row, which are wired exactly like the four
     * above. unbind clears them in the same order they were bound.
     */
    private View zheKouOneQyView;
    private View zheKouTwoQyView;
    private View zheKouThreeQyView;
    private View zheKouFourQyView;
    /**
     * Raw handle on the clickable lin_zhekou_one_qy container. unbind uses it to remove that
     * container's listener.
     */
    private View linZhekouOneQyView;
    /**
     * Raw handle on the ll_bass_back container. unbind detaches its listener through this field
     * rather than through target.llBassBack, which is already null by then.
     */
    private View llBassBackView;
    /**
     * Raw handle on the clickable lin_zhekou_one container, which is separate from its _qy twin
     * above.
     */
    private View linZhekouOneView;
    /**
     * These four hold the clickable lin_lin_shiyongfanwei_* rows. Their neighbouring
     * tv_shiyongfanwei_* text views get no listener and so need no raw handle here.
     */
    private View linLinShiyongfanweiOneView;
    private View linLinShiyongfanweiTwoView;
    private View linLinShiyongfanweiThreeView;
    private View linLinShiyongfanweiFourView;
    /**
     * Raw handle on the but_baocun button, kept only so unbind can remove its listener.
     */
    private View butBaocunView;
    /**
     * Sixteen handles follow: dianNei, waiSong, ziTi and maiDan, each for One to Four. Each one is
     * the clickable container of its group, never the DuiHao or WenZi child views.
     */
    private View dianNeiOneView;
    private View waiSongOneView;
    private View ziTiOneView;
    private View maiDanOneView;
    private View dianNeiTwoView;
    private View waiSongTwoView;
    private View ziTiTwoView;
    private View maiDanTwoView;
    private View dianNeiThreeView;
    private View waiSongThreeView;
    private View ziTiThreeView;
    private View maiDanThreeView;
    private View dianNeiFourView;
    private View waiSongFourView;
    private View ziTiFourView;
    private View maiDanFourView;

    /**
     * Must be called on the main thread, because it attaches listeners to views. Every id must
     * exist under source. Otherwise the first missing or wrongly typed view throws
     * IllegalStateException, and the fields bound after it stay unset.
     */
    @UiThread
    public AddLevelActivity_ViewBinding(final T target, View source) {
        // Kept so that unbind can find the activity again. The anonymous listeners below capture
        // the constructor's final parameter, not this field. Clearing this field later therefore
        // does not disconnect them, which is why unbind removes them one by one.
        this.target = target;

        // Scratch variable reused for every clickable lookup. It holds the untyped View so that
        // the same object can be cast into the activity field, saved as a raw handle and given a
        // listener.
        View view;
        // findRequiredViewAsType searches the tree under source by id and casts the result in one
        // step. The quoted description only appears in the exception message, so it names the
        // field when the lookup or cast fails.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        // Plain fields like this one only receive a reference and no listener. Taps on duiHaoOne
        // or tvOne reach onViewClicked only if the event travels to the enclosing zheKouOne
        // container.
        target.duiHaoOne = Utils.findRequiredViewAsType(source, R.id.duiHaoOne, "field 'duiHaoOne'", RelativeLayout.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
        // Clickable views use the two-step form: an untyped lookup, then castView. The description
        // mentions both the field and onViewClicked, so a failure names both of the things that
        // depend on this id.
        view = Utils.findRequiredView(source, R.id.zheKouOne, "field 'zheKouOne' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout or a subclass. If the layout
        // declares some other class for zheKouOne, binding stops here with an
        // IllegalStateException.
        target.zheKouOne = Utils.castView(view, R.id.zheKouOne, "field 'zheKouOne'", RelativeLayout.class);
        // Saved before the listener is attached, so each view that ends up with a listener also
        // has a raw handle for unbind to reach.
        zheKouOneView = view;
        // DebouncingOnClickListener drops a click while an earlier debounced click is still
        // waiting for its re-enable message on the main thread. The flag is shared across
        // instances. For example, tapping zheKouOne and then zheKouTwo before that message runs
        // calls onViewClicked only for zheKouOne.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, so every clickable view shares one
                // handler. Any per-view behaviour has to come from inspecting p0.
                target.onViewClicked(p0);
            }
        });
        // The second selector row repeats the pattern of the first. Only the zheKou container
        // reacts to taps, while duiHao and tv are plain fields.
        target.duiHaoTwo = Utils.findRequiredViewAsType(source, R.id.duiHaoTwo, "field 'duiHaoTwo'", RelativeLayout.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zheKouTwo, "field 'zheKouTwo' and method 'onViewClicked'");
        target.zheKouTwo = Utils.castView(view, R.id.zheKouTwo, "field 'zheKouTwo'", RelativeLayout.class);
        zheKouTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Third selector row, bound the same way. The duiHaoThree and tvThree lookups run before
        // the clickable container's, following the order of the statements.
        target.duiHaoThree = Utils.findRequiredViewAsType(source, R.id.duiHaoThree, "field 'duiHaoThree'", RelativeLayout.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zheKouThree, "field 'zheKouThree' and method 'onViewClicked'");
        target.zheKouThree = Utils.castView(view, R.id.zheKouThree, "field 'zheKouThree'", RelativeLayout.class);
        zheKouThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fourth and last row of the first selector group. Once zheKouFour is bound, all four
        // containers share the same onViewClicked entry point.
        target.duiHaoFour = Utils.findRequiredViewAsType(source, R.id.duiHaoFour, "field 'duiHaoFour'", RelativeLayout.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tvFour, "field 'tvFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zheKouFour, "field 'zheKouFour' and method 'onViewClicked'");
        target.zheKouFour = Utils.castView(view, R.id.zheKouFour, "field 'zheKouFour'", RelativeLayout.class);
        zheKouFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id, not the field name, decides which view is found. For example, linZhekouquan is
        // filled from lin_zhekouquan_one. Renaming a field without changing its id string
        // therefore keeps the lookup working, and changing only the id breaks it.
        target.linYouhui = Utils.findRequiredViewAsType(source, R.id.lin_youhui, "field 'linYouhui'", LinearLayout.class);
        target.linZhekouquan = Utils.findRequiredViewAsType(source, R.id.lin_zhekouquan_one, "field 'linZhekouquan'", LinearLayout.class);
        target.linDuihuanquan = Utils.findRequiredViewAsType(source, R.id.lin_duihuanquan, "field 'linDuihuanquan'", LinearLayout.class);
        // tvZhekou is likewise bound to tv_zhekou_one, and tvZhekouOneQy further down to the _qy
        // variant. Both must exist as TextViews in the same layout.
        target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_one, "field 'tvZhekou'", TextView.class);
        // This starts the _qy copy of the four-row selector. Its ids carry a _qy suffix, and its
        // clickable containers feed into the same onViewClicked as the first group.
        target.duiHaoOneQy = Utils.findRequiredViewAsType(source, R.id.duiHaoOne_qy, "field 'duiHaoOneQy'", RelativeLayout.class);
        target.tvOneQy = Utils.findRequiredViewAsType(source, R.id.tvOne_qy, "field 'tvOneQy'", TextView.class);
        // The zheKouOne_qy container is clickable. A click on it reaches the handler with p0 equal
        // to this view, not to the zheKouOne view of the first group.
        view = Utils.findRequiredView(source, R.id.zheKouOne_qy, "field 'zheKouOneQy' and method 'onViewClicked'");
        target.zheKouOneQy = Utils.castView(view, R.id.zheKouOne_qy, "field 'zheKouOneQy'", RelativeLayout.class);
        zheKouOneQyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Second _qy row, bound in the same order as its counterpart in the first group.
        target.duiHaoTwoQy = Utils.findRequiredViewAsType(source, R.id.duiHaoTwo_qy, "field 'duiHaoTwoQy'", RelativeLayout.class);
        target.tvTwoQy = Utils.findRequiredViewAsType(source, R.id.tvTwo_qy, "field 'tvTwoQy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zheKouTwo_qy, "field 'zheKouTwoQy' and method 'onViewClicked'");
        target.zheKouTwoQy = Utils.castView(view, R.id.zheKouTwo_qy, "field 'zheKouTwoQy'", RelativeLayout.class);
        zheKouTwoQyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Third _qy row. Its raw handle zheKouThreeQyView is saved below for unbind.
        target.duiHaoThreeQy = Utils.findRequiredViewAsType(source, R.id.duiHaoThree_qy, "field 'duiHaoThreeQy'", RelativeLayout.class);
        target.tvThreeQy = Utils.findRequiredViewAsType(source, R.id.tvThree_qy, "field 'tvThreeQy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zheKouThree_qy, "field 'zheKouThreeQy' and method 'onViewClicked'");
        target.zheKouThreeQy = Utils.castView(view, R.id.zheKouThree_qy, "field 'zheKouThreeQy'", RelativeLayout.class);
        zheKouThreeQyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fourth _qy row. It completes the four _qy containers whose listeners unbind later
        // removes.
        target.duiHaoFourQy = Utils.findRequiredViewAsType(source, R.id.duiHaoFour_qy, "field 'duiHaoFourQy'", RelativeLayout.class);
        target.tvFourQy = Utils.findRequiredViewAsType(source, R.id.tvFour_qy, "field 'tvFourQy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zheKouFour_qy, "field 'zheKouFourQy' and method 'onViewClicked'");
        target.zheKouFourQy = Utils.castView(view, R.id.zheKouFour_qy, "field 'zheKouFourQy'", RelativeLayout.class);
        zheKouFourQyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three EditText fields belong to the _qy group. A view with one of these ids that
        // is not an EditText makes binding fail here.
        target.edtYhqoneJineQy = Utils.findRequiredViewAsType(source, R.id.edt_yhqone_jine_qy, "field 'edtYhqoneJineQy'", EditText.class);
        target.edtYhqoneMenkanQy = Utils.findRequiredViewAsType(source, R.id.edt_yhqone_menkan_qy, "field 'edtYhqoneMenkanQy'", EditText.class);
        target.edtYhqoneZhangshuQy = Utils.findRequiredViewAsType(source, R.id.edt_yhqone_zhangshu_qy, "field 'edtYhqoneZhangshuQy'", EditText.class);
        target.linYouhuiQy = Utils.findRequiredViewAsType(source, R.id.lin_youhui_qy, "field 'linYouhuiQy'", LinearLayout.class);
        target.tvZhekouOneQy = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_one_qy, "field 'tvZhekouOneQy'", TextView.class);
        // lin_zhekou_one_qy is a LinearLayout that also takes clicks. Its neighbours
        // tv_zhekou_one_qy and lin_zhekouquan_one_qy are bound without listeners.
        view = Utils.findRequiredView(source, R.id.lin_zhekou_one_qy, "field 'linZhekouOneQy' and method 'onViewClicked'");
        target.linZhekouOneQy = Utils.castView(view, R.id.lin_zhekou_one_qy, "field 'linZhekouOneQy'", LinearLayout.class);
        linZhekouOneQyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // More _qy EditText and LinearLayout fields. They are reference-only, so changing them
        // needs no matching change in unbind's listener section.
        target.edtZkqoneMenkanQy = Utils.findRequiredViewAsType(source, R.id.edt_zkqone_menkan_qy, "field 'edtZkqoneMenkanQy'", EditText.class);
        target.edtZkqoneZhangshuQy = Utils.findRequiredViewAsType(source, R.id.edt_zkqone_zhangshu_qy, "field 'edtZkqoneZhangshuQy'", EditText.class);
        target.linZhekouquanOneQy = Utils.findRequiredViewAsType(source, R.id.lin_zhekouquan_one_qy, "field 'linZhekouquanOneQy'", LinearLayout.class);
        target.edtDhqoneNameQy = Utils.findRequiredViewAsType(source, R.id.edt_dhqone_name_qy, "field 'edtDhqoneNameQy'", EditText.class);
        target.edtDhqoneZhangshuQy = Utils.findRequiredViewAsType(source, R.id.edt_dhqone_zhangshu_qy, "field 'edtDhqoneZhangshuQy'", EditText.class);
        target.linDuihuanquanQy = Utils.findRequiredViewAsType(source, R.id.lin_duihuanquan_qy, "field 'linDuihuanquanQy'", LinearLayout.class);
        // edt_vipone_name and edt_vipone_tiaojian are bound with no _qy counterpart, so they exist
        // only once in the layout.
        target.edtViponeName = Utils.findRequiredViewAsType(source, R.id.edt_vipone_name, "field 'edtViponeName'", EditText.class);
        target.edtViponeTiaojian = Utils.findRequiredViewAsType(source, R.id.edt_vipone_tiaojian, "field 'edtViponeTiaojian'", EditText.class);
        // ll_bass_back is the only clickable view among the ll_bass_* containers. ll_bass_search,
        // ll_bass_bill and ll_bass_add below get references only.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
        target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
        llBassBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These header views are all required even though none is clickable here. A layout that
        // leaves one of them out fails at this point, not when the activity first touches the
        // field.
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
        // ImageView-typed lookups. An id that is present but belongs to another widget class still
        // throws, because the cast check runs inside findRequiredViewAsType.
        target.ivCommonRefresh = Utils.findRequiredViewAsType(source, R.id.iv_common_refresh, "field 'ivCommonRefresh'", ImageView.class);
        target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
        target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
        // EditText fields of the first group, matching the _qy set bound earlier. Both sets stay
        // bound simultaneously, since no lookup here depends on which group is visible.
        target.edtYhqoneJine = Utils.findRequiredViewAsType(source, R.id.edt_yhqone_jine, "field 'edtYhqoneJine'", EditText.class);
        target.edtYhqoneMenkan = Utils.findRequiredViewAsType(source, R.id.edt_yhqone_menkan, "field 'edtYhqoneMenkan'", EditText.class);
        target.edtYhqoneZhangshu = Utils.findRequiredViewAsType(source, R.id.edt_yhqone_zhangshu, "field 'edtYhqoneZhangshu'", EditText.class);
        // Clickable container of the first group. The raw handle linZhekouOneView lets unbind
        // detach this listener independently of the _qy one.
        view = Utils.findRequiredView(source, R.id.lin_zhekou_one, "field 'linZhekouOne' and method 'onViewClicked'");
        target.linZhekouOne = Utils.castView(view, R.id.lin_zhekou_one, "field 'linZhekouOne'", LinearLayout.class);
        linZhekouOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Remaining first-group EditTexts. Like the _qy versions they are looked up by id only and
        // get no listeners.
        target.edtZkqoneMenkan = Utils.findRequiredViewAsType(source, R.id.edt_zkqone_menkan, "field 'edtZkqoneMenkan'", EditText.class);
        target.edtZkqoneZhangshu = Utils.findRequiredViewAsType(source, R.id.edt_zkqone_zhangshu, "field 'edtZkqoneZhangshu'", EditText.class);
        target.edtDhqoneName = Utils.findRequiredViewAsType(source, R.id.edt_dhqone_name, "field 'edtDhqoneName'", EditText.class);
        target.edtDhqoneZhangshu = Utils.findRequiredViewAsType(source, R.id.edt_dhqone_zhangshu, "field 'edtDhqoneZhangshu'", EditText.class);
        // lin_tiaojian, tv_tishi and tv_tishi_qy are reference-only views. Any change to them on
        // screen has to come from the activity's own code.
        target.linTiaojian = Utils.findRequiredViewAsType(source, R.id.lin_tiaojian, "field 'linTiaojian'", LinearLayout.class);
        target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
        target.tvTishiQy = Utils.findRequiredViewAsType(source, R.id.tv_tishi_qy, "field 'tvTishiQy'", TextView.class);
        // Each tv_shiyongfanwei_* text view is bound just before its clickable
        // lin_lin_shiyongfanwei_* row. That pairing repeats four times, from one to four.
        target.tvShiyongfanweiOne = Utils.findRequiredViewAsType(source, R.id.tv_shiyongfanwei_one, "field 'tvShiyongfanweiOne'", TextView.class);
        // Clickable row container. Its listener forwards to onViewClicked, and
        // linLinShiyongfanweiOneView keeps it reachable for unbind.
        view = Utils.findRequiredView(source, R.id.lin_lin_shiyongfanwei_one, "field 'linLinShiyongfanweiOne' and method 'onViewClicked'");
        target.linLinShiyongfanweiOne = Utils.castView(view, R.id.lin_lin_shiyongfanwei_one, "field 'linLinShiyongfanweiOne'", LinearLayout.class);
        linLinShiyongfanweiOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Second pair of a text view and its clickable row, wired like the first.
        target.tvShiyongfanweiTwo = Utils.findRequiredViewAsType(source, R.id.tv_shiyongfanwei_two, "field 'tvShiyongfanweiTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_lin_shiyongfanwei_two, "field 'linLinShiyongfanweiTwo' and method 'onViewClicked'");
        target.linLinShiyongfanweiTwo = Utils.castView(view, R.id.lin_lin_shiyongfanwei_two, "field 'linLinShiyongfanweiTwo'", LinearLayout.class);
        linLinShiyongfanweiTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Third pair. The row's raw handle, linLinShiyongfanweiThreeView, is detached in unbind
        // after the activity's fields are nulled.
        target.tvShiyongfanweiThree = Utils.findRequiredViewAsType(source, R.id.tv_shiyongfanwei_three, "field 'tvShiyongfanweiThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_lin_shiyongfanwei_three, "field 'linLinShiyongfanweiThree' and method 'onViewClicked'");
        target.linLinShiyongfanweiThree = Utils.castView(view, R.id.lin_lin_shiyongfanwei_three, "field 'linLinShiyongfanweiThree'", LinearLayout.class);
        linLinShiyongfanweiThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fourth and last pair of a text view and its clickable row.
        target.tvShiyongfanweiFour = Utils.findRequiredViewAsType(source, R.id.tv_shiyongfanwei_four, "field 'tvShiyongfanweiFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_lin_shiyongfanwei_four, "field 'linLinShiyongfanweiFour' and method 'onViewClicked'");
        target.linLinShiyongfanweiFour = Utils.castView(view, R.id.lin_lin_shiyongfanwei_four, "field 'linLinShiyongfanweiFour'", LinearLayout.class);
        linLinShiyongfanweiFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // but_baocun goes through the same two-step lookup, but the cast requires a Button or
        // subclass rather than a layout.
        view = Utils.findRequiredView(source, R.id.but_baocun, "field 'butBaocun' and method 'onViewClicked'");
        target.butBaocun = Utils.castView(view, R.id.but_baocun, "field 'butBaocun'", Button.class);
        // The raw handle lets unbind clear the button's listener even after target.butBaocun has
        // been set to null.
        butBaocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The dianNei, waiSong, ziTi and maiDan groups, each numbered One to Four, follow one
        // shape. A DuiHao RelativeLayout and a WenZi TextView are bound as plain fields, then the
        // group's container is bound and made clickable.
        target.dianNeiDuiHaoOne = Utils.findRequiredViewAsType(source, R.id.dianNeiDuiHaoOne, "field 'dianNeiDuiHaoOne'", RelativeLayout.class);
        target.dianNeiWenZiOne = Utils.findRequiredViewAsType(source, R.id.dianNeiWenZiOne, "field 'dianNeiWenZiOne'", TextView.class);
        // Clickable dianNeiOne container. Its inner DuiHao and WenZi views have no listener of
        // their own.
        view = Utils.findRequiredView(source, R.id.dianNeiOne, "field 'dianNeiOne' and method 'onViewClicked'");
        target.dianNeiOne = Utils.castView(view, R.id.dianNeiOne, "field 'dianNeiOne'", RelativeLayout.class);
        dianNeiOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // waiSong group for One, same shape as dianNeiOne above.
        target.waiSongDuiHaoOne = Utils.findRequiredViewAsType(source, R.id.waiSongDuiHaoOne, "field 'waiSongDuiHaoOne'", RelativeLayout.class);
        target.waiSongWenZiOne = Utils.findRequiredViewAsType(source, R.id.waiSongWenZiOne, "field 'waiSongWenZiOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.waiSongOne, "field 'waiSongOne' and method 'onViewClicked'");
        target.waiSongOne = Utils.castView(view, R.id.waiSongOne, "field 'waiSongOne'", RelativeLayout.class);
        waiSongOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ziTi group for One. The container ziTiOne is the only view here given a listener.
        target.ziTiDuiHaoOne = Utils.findRequiredViewAsType(source, R.id.ziTiDuiHaoOne, "field 'ziTiDuiHaoOne'", RelativeLayout.class);
        target.ziTiWenZiOne = Utils.findRequiredViewAsType(source, R.id.ziTiWenZiOne, "field 'ziTiWenZiOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ziTiOne, "field 'ziTiOne' and method 'onViewClicked'");
        target.ziTiOne = Utils.castView(view, R.id.ziTiOne, "field 'ziTiOne'", RelativeLayout.class);
        ziTiOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // maiDan group for One. Its container completes the four clickable views of the One set.
        target.maiDanDuiHaoOne = Utils.findRequiredViewAsType(source, R.id.maiDanDuiHaoOne, "field 'maiDanDuiHaoOne'", RelativeLayout.class);
        target.maiDanWenZiOne = Utils.findRequiredViewAsType(source, R.id.maiDanWenZiOne, "field 'maiDanWenZiOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.maiDanOne, "field 'maiDanOne' and method 'onViewClicked'");
        target.maiDanOne = Utils.castView(view, R.id.maiDanOne, "field 'maiDanOne'", RelativeLayout.class);
        maiDanOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The Two set repeats dianNei, waiSong, ziTi and maiDan with ids ending in Two.
        target.dianNeiDuiHaoTwo = Utils.findRequiredViewAsType(source, R.id.dianNeiDuiHaoTwo, "field 'dianNeiDuiHaoTwo'", RelativeLayout.class);
        target.dianNeiWenZiTwo = Utils.findRequiredViewAsType(source, R.id.dianNeiWenZiTwo, "field 'dianNeiWenZiTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dianNeiTwo, "field 'dianNeiTwo' and method 'onViewClicked'");
        target.dianNeiTwo = Utils.castView(view, R.id.dianNeiTwo, "field 'dianNeiTwo'", RelativeLayout.class);
        dianNeiTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.waiSongDuiHaoTwo = Utils.findRequiredViewAsType(source, R.id.waiSongDuiHaoTwo, "field 'waiSongDuiHaoTwo'", RelativeLayout.class);
        target.waiSongWenZiTwo = Utils.findRequiredViewAsType(source, R.id.waiSongWenZiTwo, "field 'waiSongWenZiTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.waiSongTwo, "field 'waiSongTwo' and method 'onViewClicked'");
        target.waiSongTwo = Utils.castView(view, R.id.waiSongTwo, "field 'waiSongTwo'", RelativeLayout.class);
        waiSongTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ziTiDuiHaoTwo = Utils.findRequiredViewAsType(source, R.id.ziTiDuiHaoTwo, "field 'ziTiDuiHaoTwo'", RelativeLayout.class);
        target.ziTiWenZiTwo = Utils.findRequiredViewAsType(source, R.id.ziTiWenZiTwo, "field 'ziTiWenZiTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ziTiTwo, "field 'ziTiTwo' and method 'onViewClicked'");
        target.ziTiTwo = Utils.castView(view, R.id.ziTiTwo, "field 'ziTiTwo'", RelativeLayout.class);
        ziTiTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.maiDanDuiHaoTwo = Utils.findRequiredViewAsType(source, R.id.maiDanDuiHaoTwo, "field 'maiDanDuiHaoTwo'", RelativeLayout.class);
        target.maiDanWenZiTwo = Utils.findRequiredViewAsType(source, R.id.maiDanWenZiTwo, "field 'maiDanWenZiTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.maiDanTwo, "field 'maiDanTwo' and method 'onViewClicked'");
        target.maiDanTwo = Utils.castView(view, R.id.maiDanTwo, "field 'maiDanTwo'", RelativeLayout.class);
        maiDanTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The Three set, again following the pattern of a DuiHao, a WenZi, then a clickable
        // container.
        target.dianNeiDuiHaoThree = Utils.findRequiredViewAsType(source, R.id.dianNeiDuiHaoThree, "field 'dianNeiDuiHaoThree'", RelativeLayout.class);
        target.dianNeiWenZiThree = Utils.findRequiredViewAsType(source, R.id.dianNeiWenZiThree, "field 'dianNeiWenZiThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dianNeiThree, "field 'dianNeiThree' and method 'onViewClicked'");
        target.dianNeiThree = Utils.castView(view, R.id.dianNeiThree, "field 'dianNeiThree'", RelativeLayout.class);
        dianNeiThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.waiSongDuiHaoThree = Utils.findRequiredViewAsType(source, R.id.waiSongDuiHaoThree, "field 'waiSongDuiHaoThree'", RelativeLayout.class);
        target.waiSongWenZiThree = Utils.findRequiredViewAsType(source, R.id.waiSongWenZiThree, "field 'waiSongWenZiThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.waiSongThree, "field 'waiSongThree' and method 'onViewClicked'");
        target.waiSongThree = Utils.castView(view, R.id.waiSongThree, "field 'waiSongThree'", RelativeLayout.class);
        waiSongThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ziTiDuiHaoThree = Utils.findRequiredViewAsType(source, R.id.ziTiDuiHaoThree, "field 'ziTiDuiHaoThree'", RelativeLayout.class);
        target.ziTiWenZiThree = Utils.findRequiredViewAsType(source, R.id.ziTiWenZiThree, "field 'ziTiWenZiThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ziTiThree, "field 'ziTiThree' and method 'onViewClicked'");
        target.ziTiThree = Utils.castView(view, R.id.ziTiThree, "field 'ziTiThree'", RelativeLayout.class);
        ziTiThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.maiDanDuiHaoThree = Utils.findRequiredViewAsType(source, R.id.maiDanDuiHaoThree, "field 'maiDanDuiHaoThree'", RelativeLayout.class);
        target.maiDanWenZiThree = Utils.findRequiredViewAsType(source, R.id.maiDanWenZiThree, "field 'maiDanWenZiThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.maiDanThree, "field 'maiDanThree' and method 'onViewClicked'");
        target.maiDanThree = Utils.castView(view, R.id.maiDanThree, "field 'maiDanThree'", RelativeLayout.class);
        maiDanThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The Four set starts here and is the last block bound by the constructor.
        target.dianNeiDuiHaoFour = Utils.findRequiredViewAsType(source, R.id.dianNeiDuiHaoFour, "field 'dianNeiDuiHaoFour'", RelativeLayout.class);
        target.dianNeiWenZiFour = Utils.findRequiredViewAsType(source, R.id.dianNeiWenZiFour, "field 'dianNeiWenZiFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dianNeiFour, "field 'dianNeiFour' and method 'onViewClicked'");
        target.dianNeiFour = Utils.castView(view, R.id.dianNeiFour, "field 'dianNeiFour'", RelativeLayout.class);
        dianNeiFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.waiSongDuiHaoFour = Utils.findRequiredViewAsType(source, R.id.waiSongDuiHaoFour, "field 'waiSongDuiHaoFour'", RelativeLayout.class);
        target.waiSongWenZiFour = Utils.findRequiredViewAsType(source, R.id.waiSongWenZiFour, "field 'waiSongWenZiFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.waiSongFour, "field 'waiSongFour' and method 'onViewClicked'");
        target.waiSongFour = Utils.castView(view, R.id.waiSongFour, "field 'waiSongFour'", RelativeLayout.class);
        waiSongFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ziTiDuiHaoFour = Utils.findRequiredViewAsType(source, R.id.ziTiDuiHaoFour, "field 'ziTiDuiHaoFour'", RelativeLayout.class);
        target.ziTiWenZiFour = Utils.findRequiredViewAsType(source, R.id.ziTiWenZiFour, "field 'ziTiWenZiFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ziTiFour, "field 'ziTiFour' and method 'onViewClicked'");
        target.ziTiFour = Utils.castView(view, R.id.ziTiFour, "field 'ziTiFour'", RelativeLayout.class);
        ziTiFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // maiDanFour comes last. If every lookup before it succeeded, all the activity fields
        // listed in unbind are now non-null.
        target.maiDanDuiHaoFour = Utils.findRequiredViewAsType(source, R.id.maiDanDuiHaoFour, "field 'maiDanDuiHaoFour'", RelativeLayout.class);
        target.maiDanWenZiFour = Utils.findRequiredViewAsType(source, R.id.maiDanWenZiFour, "field 'maiDanWenZiFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.maiDanFour, "field 'maiDanFour' and method 'onViewClicked'");
        target.maiDanFour = Utils.castView(view, R.id.maiDanFour, "field 'maiDanFour'", RelativeLayout.class);
        maiDanFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Final listener. After this line the constructor returns, and the binding stays
                // active until unbind is called.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the guard and the nulling steps work on one consistent reference, even
        // though this.target is cleared at the end.
        T target = this.target;
        // A second call fails here, before it could dereference the raw view fields that the first
        // call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each activity field drops the activity's references to its views. Code that
        // reads one of these fields after unbind gets null instead of a detached view.
        target.tvBaseTitle = null;
        target.duiHaoOne = null;
        target.tvOne = null;
        target.zheKouOne = null;
        target.duiHaoTwo = null;
        target.tvTwo = null;
        target.zheKouTwo = null;
        target.duiHaoThree = null;
        target.tvThree = null;
        target.zheKouThree = null;
        target.duiHaoFour = null;
        target.tvFour = null;
        target.zheKouFour = null;
        target.linYouhui = null;
        target.linZhekouquan = null;
        target.linDuihuanquan = null;
        target.tvZhekou = null;
        target.duiHaoOneQy = null;
        target.tvOneQy = null;
        target.zheKouOneQy = null;
        target.duiHaoTwoQy = null;
        target.tvTwoQy = null;
        target.zheKouTwoQy = null;
        target.duiHaoThreeQy = null;
        target.tvThreeQy = null;
        target.zheKouThreeQy = null;
        target.duiHaoFourQy = null;
        target.tvFourQy = null;
        target.zheKouFourQy = null;
        target.edtYhqoneJineQy = null;
        target.edtYhqoneMenkanQy = null;
        target.edtYhqoneZhangshuQy = null;
        target.linYouhuiQy = null;
        target.tvZhekouOneQy = null;
        target.linZhekouOneQy = null;
        target.edtZkqoneMenkanQy = null;
        target.edtZkqoneZhangshuQy = null;
        target.linZhekouquanOneQy = null;
        target.edtDhqoneNameQy = null;
        target.edtDhqoneZhangshuQy = null;
        target.linDuihuanquanQy = null;
        target.edtViponeName = null;
        target.edtViponeTiaojian = null;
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
        target.edtYhqoneJine = null;
        target.edtYhqoneMenkan = null;
        target.edtYhqoneZhangshu = null;
        target.linZhekouOne = null;
        target.edtZkqoneMenkan = null;
        target.edtZkqoneZhangshu = null;
        target.edtDhqoneName = null;
        target.edtDhqoneZhangshu = null;
        target.linTiaojian = null;
        target.tvTishi = null;
        target.tvTishiQy = null;
        target.tvShiyongfanweiOne = null;
        target.linLinShiyongfanweiOne = null;
        target.tvShiyongfanweiTwo = null;
        target.linLinShiyongfanweiTwo = null;
        target.tvShiyongfanweiThree = null;
        target.linLinShiyongfanweiThree = null;
        target.tvShiyongfanweiFour = null;
        target.linLinShiyongfanweiFour = null;
        target.butBaocun = null;
        target.dianNeiDuiHaoOne = null;
        target.dianNeiWenZiOne = null;
        target.dianNeiOne = null;
        target.waiSongDuiHaoOne = null;
        target.waiSongWenZiOne = null;
        target.waiSongOne = null;
        target.ziTiDuiHaoOne = null;
        target.ziTiWenZiOne = null;
        target.ziTiOne = null;
        target.maiDanDuiHaoOne = null;
        target.maiDanWenZiOne = null;
        target.maiDanOne = null;
        target.dianNeiDuiHaoTwo = null;
        target.dianNeiWenZiTwo = null;
        target.dianNeiTwo = null;
        target.waiSongDuiHaoTwo = null;
        target.waiSongWenZiTwo = null;
        target.waiSongTwo = null;
        target.ziTiDuiHaoTwo = null;
        target.ziTiWenZiTwo = null;
        target.ziTiTwo = null;
        target.maiDanDuiHaoTwo = null;
        target.maiDanWenZiTwo = null;
        target.maiDanTwo = null;
        target.dianNeiDuiHaoThree = null;
        target.dianNeiWenZiThree = null;
        target.dianNeiThree = null;
        target.waiSongDuiHaoThree = null;
        target.waiSongWenZiThree = null;
        target.waiSongThree = null;
        target.ziTiDuiHaoThree = null;
        target.ziTiWenZiThree = null;
        target.ziTiThree = null;
        target.maiDanDuiHaoThree = null;
        target.maiDanWenZiThree = null;
        target.maiDanThree = null;
        target.dianNeiDuiHaoFour = null;
        target.dianNeiWenZiFour = null;
        target.dianNeiFour = null;
        target.waiSongDuiHaoFour = null;
        target.waiSongWenZiFour = null;
        target.waiSongFour = null;
        target.ziTiDuiHaoFour = null;
        target.ziTiWenZiFour = null;
        target.ziTiFour = null;
        target.maiDanDuiHaoFour = null;
        target.maiDanWenZiFour = null;
        // Activity fields are cleared at this point, so the listener section below must go through
        // this object's raw handles.
        target.maiDanFour = null;

        // Listener removal is needed because each anonymous listener holds the activity through
        // its captured target. Until setOnClickListener(null) runs, a view that stays alive keeps
        // the activity reachable.
        zheKouOneView.setOnClickListener(null);
        // Clearing the raw handle after removing the listener means this object holds none of
        // these views once unbind returns.
        zheKouOneView = null;
        zheKouTwoView.setOnClickListener(null);
        zheKouTwoView = null;
        zheKouThreeView.setOnClickListener(null);
        zheKouThreeView = null;
        zheKouFourView.setOnClickListener(null);
        zheKouFourView = null;
        zheKouOneQyView.setOnClickListener(null);
        zheKouOneQyView = null;
        zheKouTwoQyView.setOnClickListener(null);
        zheKouTwoQyView = null;
        zheKouThreeQyView.setOnClickListener(null);
        zheKouThreeQyView = null;
        zheKouFourQyView.setOnClickListener(null);
        zheKouFourQyView = null;
        linZhekouOneQyView.setOnClickListener(null);
        linZhekouOneQyView = null;
        // ll_bass_back is detached the same way as the selector containers. Its handle is the only
        // path to it now that target.llBassBack is null.
        llBassBackView.setOnClickListener(null);
        llBassBackView = null;
        linZhekouOneView.setOnClickListener(null);
        linZhekouOneView = null;
        linLinShiyongfanweiOneView.setOnClickListener(null);
        linLinShiyongfanweiOneView = null;
        linLinShiyongfanweiTwoView.setOnClickListener(null);
        linLinShiyongfanweiTwoView = null;
        linLinShiyongfanweiThreeView.setOnClickListener(null);
        linLinShiyongfanweiThreeView = null;
        linLinShiyongfanweiFourView.setOnClickListener(null);
        linLinShiyongfanweiFourView = null;
        // Removing the save button's listener stops a tap on a view that is still attached from
        // reaching an unbound activity.
        butBaocunView.setOnClickListener(null);
        butBaocunView = null;
        dianNeiOneView.setOnClickListener(null);
        dianNeiOneView = null;
        waiSongOneView.setOnClickListener(null);
        waiSongOneView = null;
        ziTiOneView.setOnClickListener(null);
        ziTiOneView = null;
        maiDanOneView.setOnClickListener(null);
        maiDanOneView = null;
        dianNeiTwoView.setOnClickListener(null);
        dianNeiTwoView = null;
        waiSongTwoView.setOnClickListener(null);
        waiSongTwoView = null;
        ziTiTwoView.setOnClickListener(null);
        ziTiTwoView = null;
        maiDanTwoView.setOnClickListener(null);
        maiDanTwoView = null;
        dianNeiThreeView.setOnClickListener(null);
        dianNeiThreeView = null;
        waiSongThreeView.setOnClickListener(null);
        waiSongThreeView = null;
        ziTiThreeView.setOnClickListener(null);
        ziTiThreeView = null;
        maiDanThreeView.setOnClickListener(null);
        maiDanThreeView = null;
        dianNeiFourView.setOnClickListener(null);
        dianNeiFourView = null;
        waiSongFourView.setOnClickListener(null);
        waiSongFourView = null;
        ziTiFourView.setOnClickListener(null);
        ziTiFourView = null;
        maiDanFourView.setOnClickListener(null);
        // Last raw handle. Every view that was given a listener in the constructor has been
        // detached by this point.
        maiDanFourView = null;

        // Cleared last so that unbind's guard sees a cleared binding only after every earlier step
        // has run. Any later unbind call then throws IllegalStateException.
        this.target = null;
    }
}
