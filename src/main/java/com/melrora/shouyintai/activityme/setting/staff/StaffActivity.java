/*
 * Shows the staff of one store in two lists, admins and cashiers, and lets the user switch store,
 * add staff, open a staff member or delete one. The store starts from the StoreManageBean in the
 * intent and can be changed from a drop-down; store_id and store_name then hold the current
 * choice. Each load goes through StoreStaffPresenter, which answers through the IView callbacks
 * here. Each change ends in requestStoreStaff for the current store_id: onResume, a return from
 * the add or detail screens, a deletion or a newly picked store.
 */
package com.melrora.shouyintai.activityme.setting.staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.hmy.popwindow.PopWindow;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.adapter.CollectStoreAdapter;
import com.melrora.shouyintai.activityme.setting.staff.adapter.StaffAdapter;
import com.melrora.shouyintai.activityme.store.addstaff.AddStaffActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.staff.StoreStaffContract;
import com.melrora.shouyintai.activityme.store.staff.StoreStaffPresenter;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.activityme.store.staffcode.StaffCodeActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工
 */
public class StaffActivity extends BaseAvtivity<StoreStaffContract.IPresenter> implements StoreStaffContract.IView {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_coll_store)
    LinearLayout llCollStore;
    @BindView(R.id.tv_coll_store)
    TextView tvCollStore;
    @BindView(R.id.iv_coll_store)
    ImageView ivCollStore;
    @BindView(R.id.staff_listview)
    ListView staffListview;
    @BindView(R.id.staffs_listview)
    ListView staffs_listview;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    //门店listview
    private ListView coll_listview;
    private TextView tv_coll_hide;
    /**
     * The drop-down built on the latest store click; picking a row or tapping the cancel text
     * dismisses it.
     */
    private PopWindow popWindow;
    private String coll_store;
    private String coll_store_name;
    /**
     * Index of the current store in the last store list, passed to CollectStoreAdapter; it keeps
     * its old value when the current store is not found.
     */
    private int coll_position = 0;
    private StoreManageBean.DataBean dataBean;
    /**
     * Current store; every staff request and every screen started from here uses these values.
     */
    private String store_id, store_name;
    /**
     * Staff with type "1", shown as admins; replaced on every staff reply.
     */
    private List<StoreStaffBean.DataBean> guanli_list;
    /**
     * All other staff, shown as cashiers.
     */
    private List<StoreStaffBean.DataBean> dianyuan_list;
    @BindView(R.id.lt_staff_add)
    LinearLayout lt_staff_add;

    @Override
    protected StoreStaffContract.IPresenter createPresenter(IBaseView view) {
        return new StoreStaffPresenter(StaffActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (StringUtils.isEmpty(store_id)) {
            dataBean = (StoreManageBean.DataBean) getIntent().getSerializableExtra("store_staff_content");
            if (dataBean != null) {
                store_id = dataBean.store_id;
                store_name = dataBean.store_short_name;
            }
            tvCollStore.setText(store_name);
        }

        mPresenter.requestStoreStaff(store_id);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.ll_bass_back, R.id.ll_coll_store,R.id.tv_base_tianjia,R.id.lt_staff_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_coll_store:
                //门店下拉列表
                tvCollStore.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                ivCollStore.setImageResource(R.drawable.bill_arrow_shang);
                // A fresh view and popup are built on every open, so coll_listview always refers
                // to the visible list.
                View xlisth_view = View.inflate(this, R.layout.collect_money_store, null);
                coll_listview = xlisth_view.findViewById(R.id.coll_listview);
                tv_coll_hide = (TextView) xlisth_view.findViewById(R.id.tv_coll_hide);
                // The popup is shown before the store list is requested, so onBranchSearchSuccess
                // finds coll_listview ready.
                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(xlisth_view).show(view);
                //分行搜索
                mPresenter.requestBankBranch();
                //下来列表消失事件
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    // Dismissing restores the label colour and arrow that opening changed.
                    @Override
                    public void myOnClickDissmiss() {
                        tvCollStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivCollStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                // 取消
                tv_coll_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                break;

            case R.id.tv_base_tianjia://添加
            case R.id.lt_staff_add://添加
                Intent intent = new Intent(StaffActivity.this, AddStaffActivity.class);
                intent.putExtra("store_staff_id", store_id);
                startActivityForResult(intent, 6022);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6022) {
            if (data != null) {
                mPresenter.requestStoreStaff(store_id);
            }
        }
        if (requestCode == 6027) {
            if (data != null) {
                Intent stores_intent = getIntent();
                stores_intent.putExtra("SAFSADFS", "FDSAFSDF");
                setResult(6026, stores_intent);
                finish();
            }
        }
        if(requestCode==6028){
            if(data!=null){
                mPresenter.requestStoreStaff(store_id);
            }
        }
    }

    @Override
    public void onStoreStaffError(String TAG) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, TAG, this.getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> dataBeans) {
        guanli_list = new ArrayList<StoreStaffBean.DataBean>();
        dianyuan_list = new ArrayList<StoreStaffBean.DataBean>();
        if (dataBeans != null && dataBeans.size() != 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                StoreStaffBean.DataBean bean = dataBeans.get(i);
                if (dataBeans.get(i).type.equals("1")) {
                    guanli_list.add(bean);
                } else {
                    dianyuan_list.add(bean);
                }
            }
        }
        tvBaseTianjia.setVisibility(View.VISIBLE);
        // With no staff at all, the header add button hides and the in-page add block shows
        // instead; otherwise the reverse.
        if(guanli_list.size() == 0&&dianyuan_list.size() == 0){
            tvBaseTianjia.setVisibility(View.GONE);
            lt_staff_add.setVisibility(View.VISIBLE);
        }else {
            tvBaseTianjia.setVisibility(View.VISIBLE);
            lt_staff_add.setVisibility(View.GONE);
        }
        //管理员
        final StaffAdapter staffadapter = new StaffAdapter(StaffActivity.this, this, guanli_list);
        staffListview.setAdapter(staffadapter);
        //收银员
        final StaffAdapter staffsadapter = new StaffAdapter(StaffActivity.this, this, dianyuan_list);
        staffs_listview.setAdapter(staffsadapter);
        //管理员条目点击
        staffListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择条目跳转
                StoreStaffBean.DataBean details = guanli_list.get(position);
                Intent staffcode_intent = new Intent(StaffActivity.this, StaffCodeActivity.class);
                staffcode_intent.putExtra("store_staff_id", store_id);
                staffcode_intent.putExtra("store_name", store_name);
                staffcode_intent.putExtra("store_staff_details", details);
                startActivityForResult(staffcode_intent, 6028);
            }
        });
        //收银员条目点击
        staffs_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择条目跳转
                StoreStaffBean.DataBean details = dianyuan_list.get(position);
                Intent staffcode_intent = new Intent(StaffActivity.this, StaffCodeActivity.class);
                staffcode_intent.putExtra("store_staff_id", store_id);
                staffcode_intent.putExtra("store_name", store_name);
                staffcode_intent.putExtra("store_staff_details", details);
                startActivityForResult(staffcode_intent, 6028);
            }
        });

    }

    @Override
    public void onDeteleStaffCodeSuccess() {
        ToastUtil.showToast(StaffActivity.this, "删除成功");
        mPresenter.requestStoreStaff(store_id);
    }

    //分行结果回调
    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> dataBeans) {
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).store_id.equals(store_id)) {
                coll_position = i;
                break;
            }
        }
        //设置数据
        CollectStoreAdapter bankAdapter = new CollectStoreAdapter(StaffActivity.this, dataBeans, coll_position);
        coll_listview.setAdapter(bankAdapter);
        //下来列表item点击事件
        coll_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = dataBeans.get(position);
                store_id = dataBean.store_id;
                store_name = dataBean.store_short_name;
                coll_position = position;
                tvCollStore.setText(dataBean.store_short_name);
                mPresenter.requestStoreStaff(store_id);
                popWindow.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * 删除员工
     */
    public void deteleStaff(final String merchant_id) {
        new PromptShuangDialog.Builder(StaffActivity.this)
                .setHeight(1)
                .setWidth(1)
                .setContentTitle("提示")
                .setContentText("您确定删除该员工吗？")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {
                        mPresenter.requestDeteleStaffCode(store_id, merchant_id);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }
}
