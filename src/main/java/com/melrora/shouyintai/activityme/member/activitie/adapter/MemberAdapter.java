/*
 * Binds each MemberBean to a row that has an amount field, a gift-amount field, a hint label and a
 * delete icon. On bind it fills both fields from the bean and shows a hint when either value is
 * outside 1–1000 or the gift is larger than the amount. Text watchers then copy each edit back
 * into the bean and run the same check against the other stored value. The delete icon removes the
 * bean from the adapter's list, so getData returns the edited and pruned rows.
 */
package com.melrora.shouyintai.activityme.member.activitie.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.member.activitie.bean.MemberBean;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    Context context;
    /**
     * The int goes to BaseQuickAdapter as the row layout resource.
     */
    public MemberAdapter(Context context,int memberItemDialog) {
        super(memberItemDialog);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MemberBean item) {
        // convert adds new TextWatchers on every bind and never removes them. Keeping this holder
        // out of recycling stops a reused EditText from writing into another row's bean.
        helper.setIsRecyclable(false);
        final TextView tvTishi=(TextView)helper.getView(R.id.tv_tishi);
        final EditText editJinE=(EditText) helper.getView(R.id.edt_jine);
        final EditText editSongJinE=(EditText)helper.getView(R.id.edt_song_jine);
        // Both fields are filled before the watchers below are attached, so this initial setText
        // does not trigger them.
        editJinE.setText(item.r_amount);
        editSongJinE.setText(item.r_s_amount);
        // isEmpty is tested before each Double.valueOf, and short-circuiting keeps an empty string
        // from being parsed; non-empty values must be numeric or valueOf throws. Example: amount
        // "100" and gift "150" pass the range test and reach the gift warning, while amount "0.5"
        // shows the range message.
        if(StringUtils.isEmpty(item.r_amount)||Double.valueOf(item.r_amount)<1||Double.valueOf(item.r_amount)>1000||StringUtils.isEmpty(item.r_s_amount)||Double.valueOf(item.r_s_amount)<1||Double.valueOf(item.r_s_amount)>1000){
            tvTishi.setVisibility(View.VISIBLE);
            tvTishi.setText("请输入1-1000的整数金额");
        }else{
            // Equal values pass, so 100 and 100 hide the hint.
            if(Double.valueOf(item.r_amount)<Double.valueOf(item.r_s_amount)){
                tvTishi.setVisibility(View.VISIBLE);
                tvTishi.setText("赠送的金额不能超过转入金额");
            }else{
                tvTishi.setVisibility(View.GONE);
            }

        }

        // The watchers capture the bean object, not its index, so they keep writing to the right
        // bean after rows above it are deleted.
        final  MemberBean memberBean=getData().get(helper.getAdapterPosition());
        editJinE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches store the text as typed. Clearing the field stores an empty
                // string, which the check below reports as out of range.
                if(StringUtils.isEmpty(s.toString())){
                    memberBean.setJine("");
                }else{
                    memberBean.setJine(s.toString());
                }
                // The gift value is read from the bean, not the other EditText, so the check uses
                // what was last stored for this row.
                String s_jine=memberBean.getSongjine();
                if(StringUtils.isEmpty(s_jine)||Double.valueOf(s_jine)<1||Double.valueOf(s_jine)>1000||StringUtils.isEmpty(s.toString())||Double.valueOf(s.toString())<1||Double.valueOf(s.toString())>1000){
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("请输入1-1000的整数金额");
                }else{
                    if(Double.valueOf(s_jine)>Double.valueOf(s.toString())){
                        tvTishi.setVisibility(View.VISIBLE);
                        tvTishi.setText("赠送的金额不能超过转入金额");
                    }else{
                        tvTishi.setVisibility(View.GONE);
                    }

                }

            }
        });
        editSongJinE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(StringUtils.isEmpty(s.toString())){
                    memberBean.setSongjine("");
                }else{
                    memberBean.setSongjine(s.toString());
                }
                // This mirrors the amount watcher: the stored amount is checked against the gift
                // text just typed, and a gift above the amount shows the warning.
                String jine=memberBean.getJine();
                if(StringUtils.isEmpty(jine)||Double.valueOf(jine)<1||Double.valueOf(jine)>1000||StringUtils.isEmpty(s.toString())||Double.valueOf(s.toString())<1||Double.valueOf(s.toString())>1000) {
                    tvTishi.setVisibility(View.VISIBLE);
                    tvTishi.setText("请输入1-1000的整数金额");
                }else{
                    if(Double.valueOf(jine)<Double.valueOf(s.toString())){
                        tvTishi.setVisibility(View.VISIBLE);
                        tvTishi.setText("赠送的金额不能超过转入金额");
                    }else{
                        tvTishi.setVisibility(View.GONE);
                    }

                }

            }
        });
        ImageView imgJian=(ImageView)helper.getView(R.id.imgJian);
        imgJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because deletions above this row shift it.
                // NO_POSITION means the holder no longer maps to an item, so the click is ignored.
                int position = helper.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                remove(position);
                // After the removal every row is rebound, so the remaining rows and their hints
                // are redrawn from the updated list.
                notifyDataSetChanged();
            }
        });
    }
    @Override
    @NonNull
    public List<MemberBean> getData() {
        return super.getData();
    }
}
