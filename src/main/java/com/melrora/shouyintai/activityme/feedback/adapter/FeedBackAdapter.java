/*
 * Shows feedback image slots in a list and sends slot taps back to the owning FeedBackActivity.
 * Each slot is either a loaded picture with a delete button or an upload placeholder. Deleting a
 * slot removes it and appends a fresh empty one, so the list keeps its length.
 */
package com.melrora.shouyintai.activityme.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.feedback.FeedBackActivity;
import com.melrora.shouyintai.activityme.feedback.bean.FeedBackBean;
import com.melrora.shouyintai.zxings.utils.ScreenUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {

    Context context;
    FeedBackActivity feedBackActivity;

    public FeedBackAdapter(Context mContext, FeedBackActivity feedBackActivity, int layoutResId) {
        super(layoutResId);
        this.context = mContext;
        this.feedBackActivity = feedBackActivity;
    }


    @Override
    protected void convert(final BaseViewHolder helper, FeedBackBean item) {

        ImageView imgTp = helper.getView(R.id.img_tp);
        ImageView imgDel = helper.getView(R.id.img_del);
        RelativeLayout relative = helper.getView(R.id.relative);
        // Each slot is a quarter of the screen width minus 10dp wide and 65dp tall. On a 1080px
        // screen at density 3 that gives 270 − 30 = 240px by 195px.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth()/4 - ConvertUtils.dp2px(10), ConvertUtils.dp2px(65));
        relative.setLayoutParams(lp);
        // A type of -1 hides the picture view entirely, which keeps an unused trailing slot off
        // screen.
        if (item.type == -1) {
            imgTp.setVisibility(View.GONE);
        } else {
            imgTp.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(item.img)) {
            imgDel.setVisibility(View.GONE);
            imgTp.setImageResource(R.drawable.btn_tpsc);
        } else {
            imgDel.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.img).into(imgTp);
        }
        imgTp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects any deletions since binding.
                // The activity receives it one-based, so tapping the first slot passes 1.
                feedBackActivity.photographDialog(helper.getAdapterPosition() + 1);

            }
        });

        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData().remove(helper.getAdapterPosition());
                FeedBackBean feedBackBean = new FeedBackBean();
                // The appended slot gets type -1 and stays hidden when the third slot after
                // removal has no image. Otherwise it shows as an upload placeholder, since its img
                // is empty.
                if (StringUtils.isEmpty(getData().get(2).img)) {
                    feedBackBean.type = -1;
                } else {
                    feedBackBean.type = 1;
                }

                getData().add(feedBackBean);
                // A full refresh rebinds every slot, because every slot after the removed one has
                // shifted position.
                FeedBackAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public List<FeedBackBean> getData() {
        return super.getData();
    }
}
