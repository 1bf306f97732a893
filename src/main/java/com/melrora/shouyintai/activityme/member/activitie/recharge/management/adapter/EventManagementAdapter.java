/*
 * Binds each EventManagementBean to a row that shows the recharge and gift amounts, a status label
 * and a switch. The delete button and the switch call rechargeOpt on the owning
 * EventManagementActivity, which sends the request and then reloads the list. Delete sends type
 * "2"; the switch sends type "1" with r_type "1" when turned on and "2" when turned off.
 */
package com.melrora.shouyintai.activityme.member.activitie.recharge.management.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.recharge.management.EventManagementActivity;
import com.melrora.shouyintai.activityme.member.activitie.recharge.management.bean.EventManagementBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class EventManagementAdapter extends BaseQuickAdapter<EventManagementBean, BaseViewHolder> {

    EventManagementActivity context;
    public EventManagementAdapter(EventManagementActivity context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventManagementBean item) {
        Switch switchIs = helper.getView(R.id.switch_is);
        TextView tvZhuangtai = helper.getView(R.id.tv_zhuangtai);
        Button btn_delete = helper.getView(R.id.btn_delete);
        TextView tvSongJine = helper.getView(R.id.tv_song_jine);
        TextView tvChongzhiJine = helper.getView(R.id.tv_chongzhi_jine);
        tvSongJine.setText("送￥"+item.r_s_amount);
        tvChongzhiJine.setText("充值"+item.r_amount+"元");
        // The listener is cleared before setChecked, so setting the state on a recycled row does
        // not fire the previous row's listener and send a status request.
        switchIs.setOnCheckedChangeListener(null);
        // Only "1" counts as running; any other value, including null, shows the row as offline.
        if ("1".equals(item.r_type)){
            switchIs.setChecked(true);
            tvZhuangtai.setBackgroundResource(R.color.common_APP_bottom);
            tvZhuangtai.setText("进\n行\n中");
        }else {
            switchIs.setChecked(false);
            tvZhuangtai.setBackgroundResource(R.color.cbcbcb);
            tvZhuangtai.setText("已\n下\n线");
        }

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes right away with an empty r_type.
                context.rechargeOpt(item.id,"2","");
            }
        });
        switchIs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //1 进行中；2 已下线
                if (isChecked){

                    // For example, turning a row on sends its id with type "1" and r_type "1".
                    context.rechargeOpt(item.id,"1","1");
                }else {
                    context.rechargeOpt(item.id,"1","2");
                }
            }
        });
    }
    @NonNull
    @Override
    public List<EventManagementBean> getData() {
        return super.getData();
    }
}
