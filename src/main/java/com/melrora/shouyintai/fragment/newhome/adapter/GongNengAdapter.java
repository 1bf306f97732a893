/*
 * Binds a list of shortcut tiles, each an icon and a label, and turns a tap on a tile into
 * navigation. The action is chosen by the tile's adapter position, not by any field of
 * GongNengBean, so reordering the data changes what each tile opens. A permission check on the
 * stored type string runs before any action.
 */
package com.melrora.shouyintai.fragment.newhome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.dataanalysis.DataAnalysisActivity;
import com.melrora.shouyintai.activityhome.flowstatistics.FlowStatisticsActivity;
import com.melrora.shouyintai.fragment.newhome.HomePage3Fragment;
import com.melrora.shouyintai.fragment.newhome.bean.GongNengBean;
import com.melrora.shouyintai.utils.CommonUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class GongNengAdapter extends BaseQuickAdapter<GongNengBean, BaseViewHolder> {

    Context context;
    HomePage3Fragment homePage3Fragment;
    String type;

    public GongNengAdapter(HomePage3Fragment homePage3Fragment, Context context, int layoutResId, String type) {
        super(layoutResId);
        this.context = context;
        this.homePage3Fragment = homePage3Fragment;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GongNengBean item) {
        ImageView imgTP = helper.getView(R.id.imgTP);
        TextView tvName = helper.getView(R.id.tvName);

        // item.tp is passed as a drawable resource id, and a value of 0 clears the background.
        // item.name is shown as the label.
        imgTP.setBackgroundResource(item.tp);
        tvName.setText(item.name);

        helper.getView(R.id.linearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtils.jsCashierType(type) returns true, every tile only shows a short
                // no-permission toast.
                if (CommonUtils.jsCashierType(type)) {
                    ToastUtils.showShort("没有该权限");
                } else {
                    // The position is read at click time. Positions 0 and 1 open activities
                    // directly, and 2, 3 and 4 call the fragment's isStorePerfect with 1, 2 and 6.
                    // Any other position, including RecyclerView.NO_POSITION (-1), shows a short
                    // toast.
                    if (helper.getAdapterPosition() == 0) {
                        ActivityUtils.startActivity(DataAnalysisActivity.class);
                    } else if (helper.getAdapterPosition() == 1) {
                        ActivityUtils.startActivity(FlowStatisticsActivity.class);
                    } else if (helper.getAdapterPosition() == 2) {
                        homePage3Fragment.isStorePerfect(1);
                    } else if (helper.getAdapterPosition() == 3) {
                        homePage3Fragment.isStorePerfect(2);
                    } else if (helper.getAdapterPosition() == 4) {
                        homePage3Fragment.isStorePerfect(6);
                    } else {
                        ToastUtils.showShort("披星戴月开发中，敬请期待！");
                    }
                }
            }
        });
        
    }

    @NonNull
    @Override
    public List<GongNengBean> getData() {
        // The override only adds the @NonNull annotation; the list comes from the base adapter
        // unchanged.
        return super.getData();
    }
}
