/*
 * Binds each submitted feedback entry to a row showing its text, time, up to four attached images,
 * and either the reply or a pending-reply label. The size of issue_image drives the image strip:
 * one to four entries fill that many slots from the left, and any other count hides the strip.
 * Every branch sets every view's state because row views are recycled between entries.
 */
package com.melrora.shouyintai.activityme.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.feedback.bean.FeedBackListBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackListBean, BaseViewHolder> {

    /**
     * Used as the Glide load context for the row images.
     */
    Context context;

    public FeedBackListAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.context = mContext;
    }


    /**
     * Called each time a row is bound, possibly onto a view that was showing another entry.
     */
    @Override
    protected void convert(final BaseViewHolder helper, FeedBackListBean item) {

        TextView tvConnect = helper.getView(R.id.tv_connect);
        LinearLayout llImge = helper.getView(R.id.ll_imge);
        ImageView imageOne = helper.getView(R.id.image_one);
        ImageView imageTwo = helper.getView(R.id.image_two);
        ImageView imageThree = helper.getView(R.id.image_three);
        ImageView imageFour = helper.getView(R.id.image_four);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvDaihuifu = helper.getView(R.id.tv_daihuifu);
        TextView tvHuifu = helper.getView(R.id.tv_huifu);

        //图片
        if (item.issue_image.size() == 1) {
            // With one image only the first slot loads. The rest are INVISIBLE, which still
            // reserves their space in the strip, unlike GONE.
            llImge.setVisibility(View.VISIBLE);
            imageOne.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(0).img_url).into(imageOne);
            imageTwo.setVisibility(View.INVISIBLE);
            imageThree.setVisibility(View.INVISIBLE);
            imageFour.setVisibility(View.INVISIBLE);
        } else if (item.issue_image.size() == 2) {
            llImge.setVisibility(View.VISIBLE);
            imageOne.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(0).img_url).into(imageOne);
            imageTwo.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(1).img_url).into(imageTwo);
            imageThree.setVisibility(View.INVISIBLE);
            imageFour.setVisibility(View.INVISIBLE);
        } else if (item.issue_image.size() == 3) {
            llImge.setVisibility(View.VISIBLE);
            imageOne.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(0).img_url).into(imageOne);
            imageTwo.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(1).img_url).into(imageTwo);
            imageThree.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(2).img_url).into(imageThree);
            imageFour.setVisibility(View.INVISIBLE);
        } else if (item.issue_image.size() == 4) {
            llImge.setVisibility(View.VISIBLE);
            imageOne.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(0).img_url).into(imageOne);
            imageTwo.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(1).img_url).into(imageTwo);
            imageThree.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(2).img_url).into(imageThree);
            imageFour.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.issue_image.get(3).img_url).into(imageFour);
        } else {
            // An empty list, or one with five or more images, hides the whole strip and shows no
            // images.
            llImge.setVisibility(View.GONE);
            imageOne.setVisibility(View.INVISIBLE);
            imageTwo.setVisibility(View.INVISIBLE);
            imageThree.setVisibility(View.INVISIBLE);
            imageFour.setVisibility(View.INVISIBLE);
        }

        tvConnect.setText(item.content);
        tvTime.setText(item.created_at);
        // An empty or null reply shows the pending label instead of the reply text.
        if (StringUtils.isEmpty(item.res_content)) {
            tvDaihuifu.setVisibility(View.VISIBLE);
            tvHuifu.setVisibility(View.GONE);
            // Clearing the text stops a reply from a previously bound entry from lingering in the
            // hidden view.
            tvHuifu.setText("");
        } else {
            tvDaihuifu.setVisibility(View.GONE);
            tvHuifu.setVisibility(View.VISIBLE);
            tvHuifu.setText(item.res_content);
        }

    }

    /**
     * Only marks the returned list as non-null. It returns the base adapter's list unchanged.
     */
    @NonNull
    @Override
    public List<FeedBackListBean> getData() {
        return super.getData();
    }
}
