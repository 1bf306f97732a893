/*
 * Shows a store's staff in two lists and opens the screens that add, inspect or delete them. The
 * store comes from the serializable store_staff_content extra, which is read on the first
 * onResume. Every onResume then asks the presenter for the staff, and onStoreStaffSuccess splits
 * the reply by type into guanli_list and dianyuan_list, each shown in its own ListView through its
 * own StoreStaffAdapter. Child screens are started with request codes 6022 (add), 6027 (store
 * details) and 6028 (staff code), and onActivityResult either reloads or closes depending on which
 * one returned. Deletion goes through deteleStaff's confirm dialog and the presenter, and
 * onDeteleStaffCodeSuccess then reloads the lists.
 */
package com.melrora.shouyintai.activityme.store.staff;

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
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.store.addstaff.AddStaffActivity;
import com.melrora.shouyintai.activityme.store.bean.StoreManageBean;
import com.melrora.shouyintai.activityme.store.details.StoreDetailsActivity;
import com.melrora.shouyintai.activityme.store.staff.adapter.StoreStaffAdapter;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.activityme.store.staffcode.StaffCodeActivity;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;
import com.melrora.shouyintai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreStaffActivity extends BaseAvtivity<StoreStaffContract.IPresenter> implements StoreStaffContract.IView {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.lt_staff_add)
    LinearLayout lt_staff_add;

    @BindView(R.id.staff_listview)
    ListView staffListview;

    @BindView(R.id.staffs_listview)
    ListView staffs_listview;

    /**
     * Filled from the intent on the first onResume and kept afterwards. It stays null if the extra
     * is missing, and that null is still sent with every request.
     */
    private String store_id;
    private String store_name;
    /**
     * Rebuilt on each successful load: entries of type "1" go to guanli_list and all others go to
     * dianyuan_list. The row click listeners index into these fields, so a position refers to the
     * latest load.
     */
    private List<StoreStaffBean.DataBean> guanli_list;
    private List<StoreStaffBean.DataBean> dianyuan_list;
    /**
     * Store entry from the launching intent, passed on unchanged to the details screen.
     */
    private StoreManageBean.DataBean dataBean;


    @Override
    protected StoreStaffContract.IPresenter createPresenter(IBaseView baseView) {
        return new StoreStaffPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_staff;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The store is read only once. Later resumes, such as returning from a child screen, keep
        // the stored fields and only reload the staff.
        if (StringUtils.isEmpty(store_id)) {
            dataBean = (StoreManageBean.DataBean) getIntent().getSerializableExtra("store_staff_content");

            if (dataBean != null) {
                store_id = dataBean.store_id;
                store_name = dataBean.store_short_name;
            }
        }
        // Reloads on every resume, so the lists also refresh after any child screen closes,
        // whatever its result.
        mPresenter.requestStoreStaff(store_id);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.store_staff_title));
    }

    @Override
    public void initData() {

    }


    /**
     * The empty-state block lt_staff_add and the top-bar add text both open the add screen for
     * this store.
     */
    @OnClick({R.id.ll_bass_back, R.id.tv_base_tianjia, R.id.ll_store_details, R.id.lt_staff_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.lt_staff_add:
            case R.id.tv_base_tianjia:
                Intent intent = new Intent(StoreStaffActivity.this, AddStaffActivity.class);
                intent.putExtra("store_staff_id", store_id);
                startActivityForResult(intent, 6022);
                break;
            case R.id.ll_store_details:
                Intent intentd = new Intent(StoreStaffActivity.this, StoreDetailsActivity.class);
                intentd.putExtra("store_staff_content", dataBean);
                startActivityForResult(intentd, 6027);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs non-null data, so a child that finishes without setting a result
        // intent, for example one closed with back, causes no action here.
        if (requestCode == 6022) {
            if (data != null) {
                mPresenter.requestStoreStaff(store_id);
            }

        }

        // When the details screen returns data, this screen also closes. It hands its own
        // launching intent back with result code 6026, so its caller can react in turn.
        if (requestCode == 6027) {
            if (data != null) {
                Intent intent = getIntent();
                intent.putExtra("SAFSADFS", "FDSAFSDF");
                setResult(6026, intent);
                finish();
            }

        }

        if (requestCode == 6028) {

            if (data != null) {
                mPresenter.requestStoreStaff(store_id);
            }
        }
    }

    @Override
    public void onStoreStaffError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> staff_list) {
        // Fresh lists on each call, so repeated loads do not pile up entries; a null or empty
        // reply leaves both lists empty.
        guanli_list = new ArrayList<>();
        dianyuan_list = new ArrayList<>();
        if (staff_list != null && staff_list.size() != 0) {
            for (int i = 0; i < staff_list.size(); i++) {
                StoreStaffBean.DataBean dataBean = staff_list.get(i);
                // Each entry's type must be non-null. For example, types "1", "2", "1" give two
                // entries in guanli_list and one in dianyuan_list.
                if (staff_list.get(i).type.equals("1")) {
                    guanli_list.add(dataBean);
                } else {
                    dianyuan_list.add(dataBean);
                }
            }
        }

        tvBaseTianjia.setVisibility(View.VISIBLE);
        // With no staff at all, the top-bar add text is hidden and the lt_staff_add block is shown
        // instead; otherwise it is the reverse.
        if (guanli_list.size() == 0 && dianyuan_list.size() == 0) {
            tvBaseTianjia.setVisibility(View.GONE);
            lt_staff_add.setVisibility(View.VISIBLE);
        } else {
            tvBaseTianjia.setVisibility(View.VISIBLE);
            lt_staff_add.setVisibility(View.GONE);
        }


        // Each list gets its own adapter over its own sublist, replacing any adapter from an
        // earlier load.
        StoreStaffAdapter mSAdapter = new StoreStaffAdapter(this, this, guanli_list);
        staffListview.setAdapter(mSAdapter);

        StoreStaffAdapter mS2Adapter = new StoreStaffAdapter(this, this, dianyuan_list);
        staffs_listview.setAdapter(mS2Adapter);

        // Tapping a row opens the staff code screen for that entry, along with the store id and
        // name. The position indexes the same sublist the adapter shows, and the result comes back
        // under 6028, which reloads the lists.
        staffListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean dataBean = guanli_list.get(position);
                Intent intent = new Intent(StoreStaffActivity.this, StaffCodeActivity.class);
                intent.putExtra("store_staff_id", store_id);
                intent.putExtra("store_name", store_name);
                intent.putExtra("store_staff_details", dataBean);
                startActivityForResult(intent, 6028);
            }
        });

        // Same as above, for the rows of dianyuan_list.
        staffs_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean dataBean = dianyuan_list.get(position);
                Intent intent = new Intent(StoreStaffActivity.this, StaffCodeActivity.class);
                intent.putExtra("store_staff_id", store_id);
                intent.putExtra("store_name", store_name);
                intent.putExtra("store_staff_details", dataBean);
                startActivityForResult(intent, 6028);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds this class's @BindView fields once the base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Called after a delete succeeds: confirms with a toast and reloads the lists so the removed
     * entry disappears.
     */
    @Override
    public void onDeteleStaffCodeSuccess() {

        ToastUtil.showToast(this, "删除成功");
        mPresenter.requestStoreStaff(store_id);
    }

    /**
     * Branch search results are not used on this screen.
     */
    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> staff_branch) {

    }

    /**
     * 删除员工
     */
    public void deteleStaff(final String merchant_id) {

        // Asks for confirmation first. The left button only closes the dialog, while the right one
        // requests deletion of merchant_id from this store and then closes it; merchant_id is
        // final because the anonymous listener captures it.
        new PromptShuangDialog.Builder(StoreStaffActivity.this)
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
                }).build().show();

    }


}
