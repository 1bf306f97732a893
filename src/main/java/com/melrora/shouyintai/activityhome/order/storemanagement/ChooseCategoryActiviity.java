/*
 * Lets the user pick a main business category from a three-level tree passed in as JSON, then
 * hands the three chosen names back to the calling screen. initView parses the tree, makes sure a
 * path is selected at each level by flagging the first entry where none is flagged, and gives each
 * level's list to its own RecyclerView adapter. Click listeners on the three adapters keep one
 * flagged row in the shown list and refill the lists below it. The save button walks the
 * is_selected flags from the top adapter; when all three names are found it sets them as result
 * extras and finishes.
 */
package com.melrora.shouyintai.activityhome.order.storemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.order.storemanagement.adapter.ChooseCategoryOneAdapter;
import com.melrora.shouyintai.activityhome.order.storemanagement.adapter.ChooseCategoryThreeAdapter;
import com.melrora.shouyintai.activityhome.order.storemanagement.adapter.ChooseCategoryTwoAdapter;
import com.melrora.shouyintai.activityhome.order.storemanagement.bean.ChooseCategoryBean;
import com.melrora.shouyintai.base.BaseAvtivity;
import com.melrora.shouyintai.base.IBasePresenter;
import com.melrora.shouyintai.base.IBaseView;
import com.melrora.shouyintai.utils.CommonUtils;

import java.util.List;

/**
 * 选择经营类目
 */

public class ChooseCategoryActiviity extends BaseAvtivity {

    @BindView(R.id.top_back_one)
    LinearLayout topBackOne;
    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    /**
     * There is one RecyclerView for each category level, and each gets a vertical
     * LinearLayoutManager in initView.
     */
    @BindView(R.id.recycler_one)
    RecyclerView recyclerOne;
    @BindView(R.id.recycler_two)
    RecyclerView recyclerTwo;
    @BindView(R.id.recycler_three)
    RecyclerView recyclerThree;
    @BindView(R.id.but_baocun)
    Button butBaocun;
    @BindView(R.id.iv_common_refresh)
    ImageView ivCommonRefresh;
    @BindView(R.id.iv_common_share)
    ImageView ivCommonShare;
    @BindView(R.id.ll_common_problem)
    LinearLayout llCommonProblem;
    @BindView(R.id.ll_common_setting)
    LinearLayout llCommonSetting;
    @BindView(R.id.ll_common_webview)
    LinearLayout llCommonWebview;
    @BindView(R.id.ll_store_add)
    LinearLayout llStoreAdd;
    @BindView(R.id.ll_store_details)
    LinearLayout llStoreDetails;
    @BindView(R.id.ll_store_jiaofei)
    LinearLayout llStoreJiaofei;
    @BindView(R.id.tv_base_complete)
    TextView tvBaseComplete;
    @BindView(R.id.tv_base_conserve)
    TextView tvBaseConserve;
    @BindView(R.id.tv_base_detail)
    TextView tvBaseDetail;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;
    @BindView(R.id.tv_base_guanli)
    TextView tvBaseGuanli;
    @BindView(R.id.tv_base_modify)
    TextView tvBaseModify;
    @BindView(R.id.tv_base_onekey)
    TextView tvBaseOnekey;
    @BindView(R.id.tv_base_remarks)
    TextView tvBaseRemarks;
    @BindView(R.id.tv_base_tianjia)
    TextView tvBaseTianjia;

    /**
     * Holds the first-level list, which is the root of the whole tree. The save handler and the
     * lower-level listeners reach the second- and third-level flags only by walking down from this
     * adapter's data.
     */
    ChooseCategoryOneAdapter chooseCategoryAdapter;

    @Override
    protected IBasePresenter createPresenter(IBaseView iBaseView) {
        // No presenter is created; the screen works only on the data passed in its intent.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choosecategory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_bass_back, R.id.but_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Save: the result is built from whichever entries are flagged, so it reflects the
            // last clicks in all three lists.
            case R.id.but_baocun:
                String one_category = null;//一级类目、门店类型
                String two_category = null;//二级类目、门店类型
                String three_category = null;//三级类目、门店类型

                // The save reads the lower levels through the first-level data. Clicks in the
                // second and third lists therefore only count if those adapters hold the same
                // child lists that belong to this tree.
                List<ChooseCategoryBean> list = chooseCategoryAdapter.getData();

                // Takes the first flagged entry at each level and stops. For example, with A
                // flagged, its child A2 flagged and A2's child A2b flagged, the result is A, A2
                // and A2b. If the flagged second-level entry has no children, three_category stays
                // null and the check below refuses the save.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).is_selected) {
                        one_category = list.get(i).name;
                        for (int j = 0; j < list.get(i).child.size(); j++) {
                            if (list.get(i).child.get(j).is_selected) {
                                two_category = list.get(i).child.get(j).name;
                                for (int z = 0; z < list.get(i).child.get(j).child.size(); z++) {
                                    if (list.get(i).child.get(j).child.get(z).is_selected) {
                                        three_category = list.get(i).child.get(j).child.get(z).name;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                //判断规则：选择完成以后，检测一级、二级、三级类目是否有遗漏，名字是否有空
                if (!StringUtils.isEmpty(one_category) && !StringUtils.isEmpty(two_category) && !StringUtils.isEmpty(three_category)) {
                    // Reuses the intent that started this screen as the result data. The caller
                    // reads the three names under these keys along with RESULT_OK.
                    Intent intent = getIntent();//接得上一个页面的intent
                    intent.putExtra("one_category", one_category);//只需要在intent的名字与上一个页面所传的一致即可达到返回参数的过程
                    intent.putExtra("two_category", two_category);//只需要在intent的名字与上一个页面所传的一致即可达到返回参数的过程
                    intent.putExtra("three_category", three_category);//只需要在intent的名字与上一个页面所传的一致即可达到返回参数的过程
                    setResult(RESULT_OK, intent);
                    finish();  //返回原来的activity
                } else {
                    ToastUtils.showShort("选择有误请重新选择");
                }
                break;

        }
    }

    /**
     * Nothing to load here; all data arrives through the intent that initView reads.
     */
    @Override
    public void initData() {

    }


    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("选择主营类目");

        recyclerOne.setLayoutManager(new LinearLayoutManager(this));
        recyclerTwo.setLayoutManager(new LinearLayoutManager(this));
        recyclerThree.setLayoutManager(new LinearLayoutManager(this));

        // The tree arrives as a JSON array of ChooseCategoryBean under this key. Each entry's
        // child list holds the second level, and each of those holds a child list for the third
        // level.
        String orderwork_categorys = getIntent().getStringExtra("orderwork_categorys");

        // The anonymous TypeToken subclass keeps the generic type List<ChooseCategoryBean>, so
        // Gson builds typed elements despite erasure.
        List<ChooseCategoryBean> list = CommonUtils.gson.fromJson(orderwork_categorys, new TypeToken<List<ChooseCategoryBean>>() {
        }.getType());
        // All three levels share the row layout adapter_choosecategory.
        chooseCategoryAdapter = new ChooseCategoryOneAdapter(this, R.layout.adapter_choosecategory);
        recyclerOne.setAdapter(chooseCategoryAdapter);

        final ChooseCategoryTwoAdapter chooseCategoryTwoAdapter = new ChooseCategoryTwoAdapter(this, R.layout.adapter_choosecategory);
        recyclerTwo.setAdapter(chooseCategoryTwoAdapter);

        final ChooseCategoryThreeAdapter chooseCategoryThreeAdapter = new ChooseCategoryThreeAdapter(this, R.layout.adapter_choosecategory);
        recyclerThree.setAdapter(chooseCategoryThreeAdapter);

        // Makes sure one first-level entry is flagged. When the JSON flags none, index 0 is
        // chosen, which requires the list to hold at least one entry.
        boolean bloOne = false;
        for (int i = 0; i < list.size(); i++) {//一级列表的处理
            if (list.get(i).is_selected) {
                bloOne = true;
                break;
            }
        }
        if (!bloOne) {//如果都没有选择，则默认选择第一个
            list.get(0).is_selected = true;
        }
        chooseCategoryAdapter.setNewData(list);

        // bloTwo stays true when no child of the flagged first-level entry is flagged, and then
        // the branch below flags the first child. For example, if index 0 is flagged and its
        // children [X, Y] are both unflagged, X becomes flagged and [X, Y] is shown in the second
        // list.
        boolean bloTwo = true;//二级列表的处理
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).is_selected) {
                for (int j = 0; j < list.get(i).child.size(); j++) {
                    if (list.get(i).child.get(j).is_selected) {
                        bloTwo = false;
                        chooseCategoryTwoAdapter.setNewData(list.get(i).child);
                        break;
                    }
                }
            }
        }
        if (bloTwo) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).is_selected) {
                    if (list.get(i).is_selected) {
                        list.get(i).child.get(0).is_selected = true;//二级列表进行默认选择
                        chooseCategoryTwoAdapter.setNewData(list.get(i).child);
                        break;
                    }
                }
            }
        }

        // The same pattern one level down: if a child of the flagged second-level entry is already
        // flagged, that list is shown; otherwise the branch below flags its first child.
        boolean bloThree = true;//三级列表的处理
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).is_selected) {
                for (int j = 0; j < list.get(i).child.size(); j++) {
                    if (list.get(i).child.get(j).is_selected) {
                        for (int z = 0; z < list.get(i).child.get(j).child.size(); z++) {
                            if (list.get(i).child.get(j).child.get(z).is_selected) {
                                bloThree = false;
                                chooseCategoryThreeAdapter.setNewData(list.get(i).child.get(j).child);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (bloThree) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).is_selected) {
                    for (int j = 0; j < list.get(i).child.size(); j++) {
                        if (list.get(i).child.get(j).is_selected) {
                            // A second-level entry with no children hides the third list.
                            // INVISIBLE keeps the list's space in the layout. Only the first- and
                            // second-level click handlers set it back to VISIBLE.
                            if (list.get(i).child.get(j).child.size()!=0){
                                list.get(i).child.get(j).child.get(0).is_selected = true;//三级列表进行默认选择
                                chooseCategoryThreeAdapter.setNewData(list.get(i).child.get(j).child);
                                break;
                            }else {
                                recyclerThree.setVisibility(View.INVISIBLE);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Clears every flag in the whole tree, not just the first level, so picking a new top
        // entry drops the old second- and third-level choices in every branch. It then flags the
        // clicked row and redraws the list.
        chooseCategoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChooseCategoryBean> chooseCategoryBeanList = chooseCategoryAdapter.getData();
                for (int i = 0; i < chooseCategoryBeanList.size(); i++) {
                    chooseCategoryAdapter.getData().get(i).is_selected = false;
                    for (int j = 0; j < chooseCategoryBeanList.get(i).child.size(); j++) {
                        chooseCategoryAdapter.getData().get(i).child.get(j).is_selected = false;
                        for (int z = 0; z < chooseCategoryBeanList.get(i).child.get(j).child.size(); z++) {
                            chooseCategoryAdapter.getData().get(i).child.get(j).child.get(z).is_selected = false;
                        }
                    }
                }
                chooseCategoryAdapter.getData().get(position).is_selected = true;
                chooseCategoryAdapter.notifyDataSetChanged();


                // The reset above cleared all lower flags, so the search below finds no flagged
                // child and the default branches pick the first child and the first grandchild.
                // For example, clicking B with children [B1, B2], where B1 has no children, shows
                // [B1, B2] with B1 flagged and hides the third list.
                List<ChooseCategoryBean> list = chooseCategoryAdapter.getData();//一级数据
                boolean bolOne = true;
                boolean bolTwo = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).is_selected) {
                        for (int j = 0; j < list.get(i).child.size(); j++) {
                            if (list.get(i).child.get(j).is_selected) {
                                bolOne = false;
                                chooseCategoryTwoAdapter.setNewData(list.get(i).child);
                                break;
                            }
                        }
                    }
                }
                if (bolOne) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).is_selected) {
                            if (list.get(i).is_selected) {
                                list.get(i).child.get(0).is_selected = true;//二级列表进行默认选择
                                chooseCategoryTwoAdapter.setNewData(list.get(i).child);
                                break;
                            }
                        }
                    }
                }

                // Fills the third list from the flagged second-level entry's children if one of
                // them is already flagged; otherwise bolTwo stays true and the default branch
                // below runs.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).is_selected) {
                        for (int j = 0; j < list.get(i).child.size(); j++) {
                            if (list.get(i).child.get(j).is_selected) {
                                for (int z = 0; z < list.get(i).child.get(j).child.size(); z++) {
                                    if (list.get(i).child.get(j).child.get(z).is_selected) {
                                        bolTwo = false;
                                        chooseCategoryThreeAdapter.setNewData(list.get(i).child.get(j).child);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (bolTwo) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).is_selected) {
                            for (int j = 0; j < list.get(i).child.size(); j++) {
                                if (list.get(i).child.get(j).is_selected) {
                                    if (list.get(i).child.get(j).child.size()!=0) {
                                        list.get(i).child.get(j).child.get(0).is_selected = true;//三级列表进行默认选择
                                        chooseCategoryThreeAdapter.setNewData(list.get(i).child.get(j).child);
                                        // Restores the third list in case an earlier choice hid
                                        // it.
                                        recyclerThree.setVisibility(View.VISIBLE);
                                        break;
                                    }else{
                                        recyclerThree.setVisibility(View.INVISIBLE);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Clears flags only within the shown second-level list and those entries' children, so
        // choices under other first-level entries stay as they were. It then flags the clicked
        // row.
        chooseCategoryTwoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChooseCategoryBean.Child> chooseCategoryBeanList = chooseCategoryTwoAdapter.getData();
                for (int i = 0; i < chooseCategoryBeanList.size(); i++) {
                    chooseCategoryTwoAdapter.getData().get(i).is_selected = false;
                    for (int j = 0; j < chooseCategoryBeanList.get(i).child.size(); j++) {
                        chooseCategoryTwoAdapter.getData().get(i).child.get(j).is_selected = false;
                    }
                }
                chooseCategoryTwoAdapter.getData().get(position).is_selected = true;
                chooseCategoryTwoAdapter.notifyDataSetChanged();


                // The third-level flags of this list were just cleared, so the default branch
                // flags the clicked entry's first child, or hides the third list when it has none.
                List<ChooseCategoryBean.Child> list = chooseCategoryTwoAdapter.getData();//二级数据
                boolean bolOne = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).is_selected) {
                        for (int j = 0; j < list.get(i).child.size(); j++) {
                            if (list.get(i).child.get(j).is_selected) {
                                bolOne = false;
                                chooseCategoryThreeAdapter.setNewData(list.get(i).child);
                                break;
                            }
                        }
                    }
                }

                if (bolOne) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).is_selected) {
                            if (list.get(i).child.size()!=0){
                                list.get(i).child.get(0).is_selected = true;//三级列表进行默认选择
                                chooseCategoryThreeAdapter.setNewData(list.get(i).child);
                                recyclerThree.setVisibility(View.VISIBLE);
                                break;
                            }else{
                                recyclerThree.setVisibility(View.INVISIBLE);
                                break;
                            }

                        }
                    }
                }

            }
        });

        // Moves the single flag within the shown third-level list; there is no lower list to
        // refresh. The save handler later finds this flag by walking down from the first-level
        // data.
        chooseCategoryThreeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChooseCategoryBean.Child.ChildTwo> list = chooseCategoryThreeAdapter.getData();//三级数据
                for (int i = 0; i < list.size(); i++) {
                    chooseCategoryThreeAdapter.getData().get(i).is_selected = false;
                }
                chooseCategoryThreeAdapter.getData().get(position).is_selected = true;
                chooseCategoryThreeAdapter.notifyDataSetChanged();
            }
        });

    }


}
