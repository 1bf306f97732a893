/*
 * Shows the same staff picker as EquStaffActivity, with the same layout, intent extras and result
 * code 6043. The difference is that the "all" row is hidden, so the user can only return a real
 * staff member. It reads the store id and preselected position in initView, loads staff through
 * the presenter in initData, and fills the list in onStoreStaffSuccess. It also binds many shared
 * header views that this screen never uses, and calls ButterKnife.bind itself in onCreate.
 */
package com.melrora.shouyintai.activityme.equipment.staff;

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

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.adapter.EquStaffAdapter;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class EquStaffNoQbActivity extends BaseAvtivity<EquStaffContract.IPresenter> implements EquStaffContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_staff_select)
    ImageView ivStaffSelect;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_staff_quanbu)
    LinearLayout llStaffQuanbu;
    /**
     * Caller's preselected position, -1 when absent; it controls ivStaffSelect and is passed to
     * the adapter.
     */
    private int positions;
    /**
     * Set only in initView and sent as-is to requestStoreStaff.
     */
    private String store_id;

    @Override
    protected EquStaffContract.IPresenter createPresenter(IBaseView view) {
        return new EquStaffPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equ_staff;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择员工");
        Intent intent = getIntent();
        // A missing extra gives -1, the same as an explicit -1.
        positions = intent.getIntExtra("add_equ_Staff_position", -1);
        store_id = intent.getStringExtra("add_equ_Staff_store_id");
        // Example: position 2 hides the image; a missing position shows it.
        if (positions == -1) {
            ivStaffSelect.setVisibility(View.VISIBLE);
        } else {
            ivStaffSelect.setVisibility(View.GONE);
        }
        // Hiding the "all" row means a GONE view takes no clicks, so the ll_staff_quanbu case
        // below cannot fire on this screen.
        llStaffQuanbu.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        mPresenter.requestStoreStaff(store_id);
    }

    /**
     * Both ids stay listed because the binding wires click listeners to both views.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_staff_quanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_staff_quanbu:
                Intent intent = getIntent();
                // Same "all" result as the other picker: return position -1, an empty id and the
                // name "全部".
                intent.putExtra("add_equ_Staff_position_return", -1);
                intent.putExtra("add_equ_Staff_id", "");
                intent.putExtra("add_equ_Staff_name", "全部");
                setResult(6043,intent);
                finish();
                break;
        }
    }

    @Override
    public void onAccountError(String message) {
        PublicDialog.getPublicDialog().show4Toast(EquStaffNoQbActivity.this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList) {
        // The adapter receives the caller's position along with the list.
        EquStaffAdapter adapter = new EquStaffAdapter(EquStaffNoQbActivity.this, beanList,positions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The launching intent is reused as the result, so the original extras go back as
                // well.
                Intent intent = getIntent();
                intent.putExtra("add_equ_Staff_position_return", position);
                // position indexes beanList directly; merchant_id + "" makes the id a String.
                intent.putExtra("add_equ_Staff_id", beanList.get(position).merchant_id+"");
                intent.putExtra("add_equ_Staff_name", beanList.get(position).name);
                setResult(6043,intent);
                finish();
            }
        });
    }

    /**
     * Binding must run after super.onCreate so the content views exist; the binding's required
     * lookups fail if any bound id is missing from the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
