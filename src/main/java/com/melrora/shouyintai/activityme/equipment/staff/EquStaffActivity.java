/*
 * Lets the user pick one staff member of a store, or the "all" choice, and sends the pick back to
 * the launching screen with result code 6043. initView reads the store id and a preselected
 * position from the launching intent. initData asks the presenter to load that store's staff. The
 * presenter answers through onStoreStaffSuccess, which fills the list and wires row clicks, or
 * through onAccountError. Both the row click and the "all" row put the choice into the launching
 * intent itself and finish.
 */
package com.melrora.shouyintai.activityme.equipment.staff;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.adapter.EquStaffAdapter;
import com.melrora.shouyintai.activityme.store.staff.bean.StoreStaffBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.PublicDialog;

import java.util.List;

public class EquStaffActivity extends BaseAvtivity<EquStaffContract.IPresenter> implements EquStaffContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_staff_select)
    ImageView ivStaffSelect;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Position passed in by the caller, or -1 when the extra is absent; it decides the visibility
     * of ivStaffSelect and is handed to the adapter.
     */
    private int positions;
    /**
     * Read only in initView, so requestStoreStaff in initData sends null unless initView has
     * already run.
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
        // -1 is the default, so a caller that passes no position is treated the same as one that
        // passes -1 explicitly.
        positions = intent.getIntExtra("add_equ_Staff_position", -1);
        store_id = intent.getStringExtra("add_equ_Staff_store_id");
        // Example: a caller passes 3, so the image is hidden; a caller passes nothing, so
        // positions is -1 and the image is shown.
        if (positions == -1) {
            ivStaffSelect.setVisibility(View.VISIBLE);
        } else {
            ivStaffSelect.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        mPresenter.requestStoreStaff(store_id);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_staff_quanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_staff_quanbu:
                // The launching intent is reused as the result, so its original extras (position,
                // store id) go back to the caller along with the new ones.
                Intent intent = getIntent();
                // A return position of -1 together with an empty id is how the caller can tell
                // "all" from a real staff member.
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
        PublicDialog.getPublicDialog().show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> beanList) {
        // The adapter gets the same positions value the caller sent in.
        EquStaffAdapter adapter = new EquStaffAdapter(EquStaffActivity.this, beanList,positions);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Again the launching intent carries the result, so earlier extras remain beside
                // the chosen values.
                Intent intent = getIntent();
                // position indexes beanList directly, so adapter rows must map one-to-one onto the
                // list.
                intent.putExtra("add_equ_Staff_position_return", position);
                // Appending "" turns merchant_id into a String whatever its field type, so the
                // caller always reads this extra as a String.
                intent.putExtra("add_equ_Staff_id", beanList.get(position).merchant_id+"");
                intent.putExtra("add_equ_Staff_name", beanList.get(position).name);
                setResult(6043,intent);
                finish();
            }
        });
    }
}
