/*
 * Binds each CollectionCodeListBean to one list row and routes the row's two buttons back to the
 * owning activity. For every row, Glide loads the QR image from qr_code_img into the image view,
 * and the store name and code number fill the two text views. The save button hands the image
 * value to the activity's bcQrCode. The unbind button hands the code number and store id to
 * unbindQr. Listeners are set again on each bind, so a recycled row always acts on the item it
 * currently shows.
 */
package com.melrora.shouyintai.activityme.equipment.ccode.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityme.equipment.ccode.CollectionCodeListActivity;
import com.melrora.shouyintai.activityme.equipment.ccode.bean.CollectionCodeListBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class CollectionCodeListAdapter extends BaseQuickAdapter<CollectionCodeListBean, BaseViewHolder> {

    /**
     * Typed as the concrete activity rather than a plain Context, because the click handlers call
     * its bcQrCode and unbindQr methods; it also serves as the Glide context.
     */
    CollectionCodeListActivity context;

    public CollectionCodeListAdapter(CollectionCodeListActivity context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectionCodeListBean item) {
        TextView tv_baocun = helper.getView(R.id.tv_baocun);
        TextView tv_jiebang = helper.getView(R.id.tv_jiebang);
        TextView tv_mendian_name = helper.getView(R.id.tv_mendian_name);
        ImageView img_qecode = helper.getView(R.id.img_qecode);
        TextView tv_qecode = helper.getView(R.id.tv_qecode);


        Glide.with(context).load(item.qr_code_img).into(img_qecode);
        tv_mendian_name.setText(item.store_name);
        tv_qecode.setText(item.code_number);

        tv_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.bcQrCode(item.qr_code_img);
            }
        });
        tv_jiebang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.unbindQr(item.code_number, item.store_id);
            }
        });


    }

    /**
     * Only delegates to the base adapter; the override exists to carry the NonNull annotation on
     * the returned list.
     */
    @Override
    @NonNull
    public List<CollectionCodeListBean> getData() {
        return super.getData();
    }
}
