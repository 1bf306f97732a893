/*
 * "Me" tab screen that shows the store logo, the merchant name and role, and routes taps on menu
 * rows to other activities. On initData and on every onResume it asks the presenter for store data
 * using login_store_id from shared preferences. The presenter answers through onMeStoreSuccess,
 * which refreshes the header, writes the returned store id back to preferences and updates shared
 * Constants fields. Views are bound by ButterKnife in onCreateView and unbound in onDestroyView.
 * Rows that the code's comments mark as closed to cashiers are gated on the saved new_id_type.
 */
package com.melrora.shouyintai.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.EquipmentActivity;
import com.melrora.shouyintai.activityme.equipment.store.EquStoreSelectActivity;
import com.melrora.shouyintai.activityme.feedback.FeedBackActivity;
import com.melrora.shouyintai.activityme.setting.SettingActivity;
import com.melrora.shouyintai.activityme.setting.broadcast.VoiceBroadcastActivity;
import com.melrora.shouyintai.activityme.setting.staff.StaffActivity;
import com.melrora.shouyintai.activityme.store.StoreManageActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.storeinfo.StoreInfoActivity;
import com.melrora.shouyintai.base.BaseFragment;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.fragment.me.bean.MeListBean;
import com.melrora.shouyintai.fragment.me.bean.MeStoreBean;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Constants;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class Me2Fragment extends BaseFragment<MeContract.IPresenter> implements MeContract.IView {


    /**
     * The fields below are set by ButterKnife in onCreateView and cleared again by unbind.
     */
    @BindView(R.id.iv_me_icon)
    ImageView ivMeIcon;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;

    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tvMingCheng)
    TextView tvMingCheng;
    @BindView(R.id.linHuiYuan)
    LinearLayout linHuiYuan;
    @BindView(R.id.tvTongZhi)
    TextView tvTongZhi;
    @BindView(R.id.tvShangJia)
    TextView tvShangJia;
    @BindView(R.id.tvKeFu)
    TextView tvKeFu;
    @BindView(R.id.tvShouKuan)
    TextView tvShouKuan;
    @BindView(R.id.tvMenDianGuanLi)
    TextView tvMenDianGuanLi;
    @BindView(R.id.tvDianYuanGuanLi)
    TextView tvDianYuanGuanLi;
    @BindView(R.id.tvYuYingBoBao)
    TextView tvYuYingBoBao;
    @BindView(R.id.tvSheBeiGuanLi)
    TextView tvSheBeiGuanLi;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.ll_data_title)
    LinearLayout llDataTitle;
    @BindView(R.id.tvAnQuanGuanLi)
    TextView tvAnQuanGuanLi;
    @BindView(R.id.tvJianYiFanKui)
    TextView tvJianYiFanKui;
    @BindView(R.id.tvMenDianZiLiao)
    TextView tvMenDianZiLiao;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    @Override
    protected MeContract.IPresenter createPresenter(IBaseView iBaseView) {
        // The presenter receives this fragment as the view it reports results to.
        return new MePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me2;
    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife binds to the view returned by the base class, so the bound fields are usable
        // only after this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // Store data is requested again on every resume, so changes made in other screens show
        // when the user returns.
        mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));

        // A non-empty saved logo is loaded by Glide, which falls back to the default head image on
        // error; an empty logo uses that image directly as the background.
        String store_logo = MyApplication.sp.getString("login_store_logo","");
        if (!StringUtils.isEmpty(store_logo)){
            Glide.with(this).load(store_logo).error(R.drawable.icon_user_head).into(ivMeIcon);
        } else {
            ivMeIcon.setBackgroundResource(R.drawable.icon_user_head);
        }
        super.onResume();
    }

    @Override
    public void initData() {
        mPresenter.requestMeStore(MyApplication.sp.getString("login_store_id", ""));
    }

    @OnClick({R.id.linHuiYuan, R.id.tvTongZhi, R.id.tvShangJia, R.id.tvKeFu,
            R.id.tvShouKuan, R.id.tvMenDianGuanLi, R.id.tvDianYuanGuanLi, R.id.tvYuYingBoBao, R.id.tvSheBeiGuanLi,
            R.id.ll_shouyinchajian, R.id.lin_tj_mendianziliao, R.id.tvMenDianZiLiao, R.id.tvAnQuanGuanLi, R.id.tvJianYiFanKui})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view id; every id in the @OnClick list has a case.
        switch (view.getId()) {
            case R.id.ll_shouyinchajian:
                ActivityUtils.startActivity(EquStoreSelectActivity.class);
                break;
            // Five rows (linHuiYuan, tvTongZhi, tvShangJia, tvKeFu, tvShouKuan) only show the same
            // coming-soon toast.
            case R.id.linHuiYuan:
                ToastUtils.showShort("抛星戴月开发中，敬请期待！");
                break;
            case R.id.tvTongZhi:
                ToastUtils.showShort("抛星戴月开发中，敬请期待！");
                break;
            case R.id.tvShangJia:
                ToastUtils.showShort("抛星戴月开发中，敬请期待！");
                break;
            case R.id.tvKeFu:
                ToastUtils.showShort("抛星戴月开发中，敬请期待！");
                break;
            case R.id.tvShouKuan:
                ToastUtils.showShort("抛星戴月开发中，敬请期待！");
                break;
            case R.id.tvMenDianGuanLi:
                //收银员不能进入该页面
                if (CommonUtils.jsCashierType(MyApplication.sp.getString("new_id_type",""))){
                    ToastUtils.showShort("没有该权限");
                } else {
                    Intent intent = new Intent(getActivity(), StoreManageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tvDianYuanGuanLi:
                //收银员不能进入该页面
                if (CommonUtils.jsCashierType(MyApplication.sp.getString("new_id_type",""))){
                    ToastUtils.showShort("没有该权限");
                } else {
                    // The staff screen receives a bean built from the saved store id and
                    // Constants.APP_STORE_NAME under the extra key "store_staff_content"; putExtra
                    // accepts it only because the bean type is Serializable or Parcelable.
                    StoreManageBean.DataBean staffBean = new StoreManageBean.DataBean();
                    staffBean.store_id = MyApplication.sp.getString("login_store_id", "");
                    staffBean.store_short_name = Constants.APP_STORE_NAME;
                    Intent intent = new Intent(getActivity(), StaffActivity.class);
                    intent.putExtra("store_staff_content", staffBean);
                    startActivity(intent);
                }
                break;
            case R.id.tvYuYingBoBao:
                //收银员不能进入该页面
                if (CommonUtils.jsCashierType(MyApplication.sp.getString("new_id_type",""))){
                    ToastUtils.showShort("没有该权限");
                } else {
                    Intent intent1 = new Intent(getActivity(), VoiceBroadcastActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.tvSheBeiGuanLi:
                //收银员不能进入该页面
                if (CommonUtils.jsCashierType(MyApplication.sp.getString("new_id_type",""))){
                    ToastUtils.showShort("没有该权限");
                } else {
                    Intent intent2 = new Intent(getActivity(), EquipmentActivity.class);
                    startActivity(intent2);
                }
                break;
            // Settings opens for every role with no type check.
            case R.id.tvAnQuanGuanLi:
                Intent intent3 = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent3);
                break;
            case R.id.tvJianYiFanKui:
                ActivityUtils.startActivity(FeedBackActivity.class);
                break;
            // Both ids open the same store info screen.
            case R.id.lin_tj_mendianziliao:
            case R.id.tvMenDianZiLiao:
                Intent intent4 = new Intent(getActivity(), StoreInfoActivity.class);
                startActivity(intent4);
                break;
        }
    }

    @Override
    public void onMeListSuccess(List<MeListBean.DataBean> list) {

    }

    /**
     * Expects dataBean.store, dataBean.merchant and merchant.type to be non-null, since each is
     * dereferenced without a check.
     */
    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {

        String store_logo = MyApplication.sp.getString("login_store_logo", "");
        if (!StringUtils.isEmpty(store_logo)){
            Glide.with(this).load(store_logo).error(R.drawable.icon_user_head).into(ivMeIcon);
        } else {
            ivMeIcon.setBackgroundResource(R.drawable.icon_user_head);
        }

        // commit writes synchronously, so the next onResume request already uses the id returned
        // by the server.
        MyApplication.sp.edit().putString("login_store_id", dataBean.store.store_id).commit();
        Constants.APP_STORE_PHONE = dataBean.store.user_phone;

        // The title comes from Constants.APP_STORE_NAME, not from this response.
        tvMeTitle.setText(Constants.APP_STORE_NAME);
        Constants.APP_STORE_CALL = 1;

        tvMeName.setText(dataBean.merchant.name);
        //显示名称
        String type = dataBean.merchant.type;
        // Type "1" shows the store-manager label and "2" the cashier label; any other value leaves
        // tvMingCheng unchanged.
        if (type.equals("1")) {//店长
            tvMingCheng.setText("店长");
        } else if (type.equals("2")) {//收银员
            tvMingCheng.setText("收银员");
        }
    }

    @Override
    public void onMedifyIconSuccess(String str) {

    }

    @Override
    public void onMeListError(String str) {
        PublicDialog.getPublicDialog();
        // The error text from the presenter is shown through PublicDialog together with the
        // app_prompt_dialog_1 string.
        PublicDialog.show4Toast(getActivity(),str,mContext.getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields, so view updates from the presenter must not arrive
        // after this point.
        unbinder.unbind();
    }


}
