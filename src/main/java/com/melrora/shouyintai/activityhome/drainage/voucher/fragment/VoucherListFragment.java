/*
 * Shows a store's coupons as a paged, pull-to-refresh list, filtered by a status value taken from
 * the fragment arguments. Each page is requested through NetTask, and the reply comes back to one
 * shared Handler. The `page` counter is shared by refresh, load-more, the detail-screen return and
 * that Handler, which ignores list replies tagged with a page other than the current one. Tapping
 * a row opens a details screen, and a successful return reloads from page 1. The fragment also
 * shares coupons to WeChat, either as a mini-program card to a chat or as a timeline image drawn
 * from an off-screen layout with a QR code.
 */
package com.melrora.shouyintai.activityhome.drainage.voucher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.WriterException;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.ShareDialog;
import com.melrora.shouyintai.MyApplication;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.drainage.voucher.VoucherListActivity;
import com.melrora.shouyintai.activityhome.drainage.voucher.VoucherListBean;
import com.melrora.shouyintai.activityhome.drainage.voucher.adapter.VoucherListAdapter;
import com.melrora.shouyintai.activityhome.drainage.voucher.details.VoucherDetailsActivity;
import com.melrora.shouyintai.activityme.member.coupon.ExclusiveCouponDetailsActivity;
import com.melrora.shouyintai.net.ClientParams;
import com.melrora.shouyintai.net.NetTask;
import com.melrora.shouyintai.net.ResponseBody;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.utils.Util;
import com.melrora.shouyintai.zxings.encode.CodeCreator;

import io.reactivex.annotations.Nullable;

public class VoucherListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyClerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;
    VoucherListAdapter voucherListAdapter;
    /**
     * Filter sent as "status" with every list request; it is read from the arguments in
     * onCreateView before the first request.
     */
    String status = "";
    /**
     * One-based page number sent as "p". It is raised before a load-more request, reset to 1 on
     * refresh or reload, and lowered again when a later page fails.
     */
    int page = 1;
    /**
     * Created at the end of onCreateView; only the share callbacks use it, so they need the view
     * to have been created.
     */
    private IWXAPI api;
    /**
     * Host activity, used to show and hide the loading dialog around requests.
     */
    VoucherListActivity voucherListActivity;
    int position = 0;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huodong, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment must be created with an arguments bundle holding "status".
        status = getArguments().getString("status");
        // The cast means this fragment can only be hosted by VoucherListActivity.
        voucherListActivity = (VoucherListActivity) getActivity();
        swipeRefresh.setProgressViewOffset(true, 0, CommonUtils.dip2px(getActivity(), 30));
        swipeRefresh.setColorSchemeResources(R.color.common_APP_bottom);
        swipeRefresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        voucherListAdapter = new VoucherListAdapter(getActivity(), this, R.layout.adapter_voucherlist);
        recyclerView.setAdapter(voucherListAdapter);
        // The page is raised before the request, so both the request and its Handler tag carry the
        // new number; the Handler steps it back if that page fails.
        voucherListAdapter.setOnLoadMoreListener(
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page = page+1;
                        couponList();
                    }
                }, recyclerView);

        voucherListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // `position` indexes the adapter's data. Rows with is_mb_cou "1" open the
                // exclusive-coupon screen with just the ids; every other row gets all its fields.
                // Both use request code 1000, so a RESULT_OK return reloads the list.
                VoucherListBean.Vlist vlist = (VoucherListBean.Vlist) voucherListAdapter.getData().get(position);
                if("1".equals(vlist.is_mb_cou)){
                    Intent intent = new Intent(getActivity(),ExclusiveCouponDetailsActivity.class);
                    intent.putExtra("id",vlist.id);
                    intent.putExtra("store_id",vlist.store.store_id);
                    startActivityForResult(intent,1000);
                }else{
                    Intent intent = new Intent(getActivity(),VoucherDetailsActivity.class);
                    intent.putExtra("dis_money",vlist.dis_money);
                    intent.putExtra("full_money",vlist.full_money);
                    intent.putExtra("start_time",vlist.start_time);
                    intent.putExtra("end_time",vlist.end_time);
                    intent.putExtra("timelimit",vlist.timelimit);
                    intent.putExtra("provide_num",vlist.provide_num);
                    intent.putExtra("coupon_title",vlist.coupon_title);
                    intent.putExtra("status",vlist.status);
                    intent.putExtra("type",vlist.type);
                    intent.putExtra("id",vlist.id);
                    intent.putExtra("store_id",vlist.store.store_id);
                    intent.putExtra("store_name",vlist.store.store_name);
                    intent.putExtra("province_name",vlist.store.province_name);
                    intent.putExtra("city_name",vlist.store.city_name);
                    intent.putExtra("area_name",vlist.store.area_name);
                    intent.putExtra("store_address",vlist.store.store_address);
                    intent.putExtra("get_money",vlist.get_money);
                    // QR content built from the store and coupon ids, for example store_id 12 and
                    // id 34 give "...store_id=12&coupon_id=34&type=1".
                    intent.putExtra("qrcode","https://ss.shop.example/qr_store_coupon?store_id="+vlist.store.store_id+"&coupon_id="+vlist.id+"&type=1");
                    intent.putExtra("use_scenes",vlist.use_scenes);
                    intent.putExtra("use_range",vlist.use_range);
                    intent.putExtra("use_range_text",vlist.use_range_text);
                    intent.putExtra("use_range_goods",vlist.use_range_goods);
                    startActivityForResult(intent,1000);
                }
            }
        });
        couponList();
        api = WXAPIFactory.createWXAPI(getActivity(), MyApplication.wxAppid, false);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screens' code 1000 with RESULT_OK triggers a reload, which replaces the
        // list from page 1.
        if(requestCode ==1000&&resultCode ==Activity.RESULT_OK){
            page = 1;
            couponList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields no longer refer to live views, which is why the
        // Handler checks swipeRefresh for null before using it.
        unbinder.unbind();
    }

    /**
     * Shows the share dialog. The chat button sends a mini-program card, and the timeline button
     * passes the coupon fields on to build an image. The store id in the card's path comes from
     * the host activity's intent, not from these parameters.
     */
    public void fenXiang(final String id,
                         final String full_money,
                         final String dis_money,
                         final String end_time,
                         final String store_name,
                         final String province_name,
                         final String city_name,
                         final String area_name,
                         final String store_address,
                         final String qrcode) {
        new ShareDialog.Builder(getActivity()).setHeight(1).setWidth(1)
                .setOnclickListener(new DialogInterface.OnShareClickListener<ShareDialog>() {
                    @Override
                    public void clickWeixinButton(ShareDialog alertDialog, View v) {
                        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                        miniProgram.webpageUrl = "http://ll.shop.example/mp1f"; // 兼容低版本的网页链接
                        miniProgram.miniprogramType = MyApplication.wxMiniprogramType;// 正式版:0，测试版:1，体验版:2
                        miniProgram.userName = MyApplication.wxUserName; // 小程序原始id
                        ToastUtils.showShort("store_id = "+getActivity().getIntent().getStringExtra("store_id")+" id = " +id );
                        // Opens the mini-program's free-coupon page with the host's store_id and
                        // this coupon's id as query parameters.
                        miniProgram.path = "/pages/freeCoupon/freeCoupon?store_id="+getActivity().getIntent().getStringExtra("store_id")+"&coupon_id="+id;            //小程序路径
                        WXMediaMessage msg = new WXMediaMessage(miniProgram);
                        // Title and description are the same text, built from the store name and
                        // the discount amount.
                        msg.title = "【"+store_name+"】送你"+dis_money+"元限量优惠券，消费直接抵扣现金！"; // 小程序消息title
                        msg.description = "【"+store_name+"】送你"+dis_money+"元限量优惠券，消费直接抵扣现金！"; // 小程序消息desc

                        msg.setThumbImage(ConvertUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.bg_lqyhq)));
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        // WXSceneSession sends to a chat, while the image share in layoutView uses
                        // WXSceneTimeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                        alertDialog.dismiss();
                    }

                    @Override
                    public void clickpengyouquanButton(ShareDialog alertDialog, View v) {
                        toTakePictureAuthority(full_money,dis_money,end_time,store_name,province_name,city_name,area_name,store_address,qrcode);
                        alertDialog.dismiss();
                    }

                    @Override
                    public void clickCope(ShareDialog alertDialog, View v) {

                    }

                    @Override
                    public void clickHide(ShareDialog alertDialog, View v) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(ShareDialog alertDialog, View v) {
                        alertDialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * Inflates the share layout without a parent, fills in the coupon texts and QR code, and hands
     * it to layoutView sized to the screen.
     */
    private void toTakePictureAuthority(String full_money,
                                        String dis_money,
                                        String end_time,
                                        String store_name,
                                        String province_name,
                                        String city_name,
                                        String area_name,
                                        String store_address,
                                        String qrcode) {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        //生成图片
        View mingpianView = LayoutInflater.from(getActivity()).inflate(R.layout.image_sharepage, null, false);
        TextView tvManjian = (TextView) mingpianView.findViewById(R.id.tv_manjian);
        TextView tvShiyong = (TextView) mingpianView.findViewById(R.id.tv_shiyong);
        TextView tvLingquan = (TextView) mingpianView.findViewById(R.id.tv_lingquan);
        TextView tvStoreName = (TextView) mingpianView.findViewById(R.id.tv_store_name);
        TextView tvDizhi = (TextView) mingpianView.findViewById(R.id.tv_dizhi);
        ImageView imgQrcode = (ImageView)mingpianView.findViewById(R.id.img_qrcode);

        tvManjian.setText("满"+full_money+"元使用");
        tvShiyong.setText(dis_money);
        tvLingquan.setText(end_time);
        tvStoreName.setText(store_name);
        // The address parts are joined with no separators.
        tvDizhi.setText(province_name+city_name+area_name+store_address);
        // If QR encoding throws WriterException, the image is still built and sent, just without
        // the QR code.
        try {
            Bitmap qrCode = CodeCreator.createQRCode(qrcode);
            imgQrcode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        layoutView(mingpianView, width, height);
    }

    /**
     * The view is never attached to a window, so it has to be measured and laid out by hand before
     * it can be drawn. Width is forced to the screen width (EXACTLY), while height is capped at
     * the screen height (AT_MOST) so the content decides it.
     */
    private void layoutView(View v, int width, int height) {
        try {
            v.layout(0, 0, width, height);
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            v.measure(measuredWidth, measuredHeight);
            // A second layout pass uses the measured size, so the bitmap is only as tall as the
            // content.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

            Bitmap bmp = ConvertUtils.view2Bitmap(v);
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // The 150×150 thumbnail is scaled from bmp before bmp is recycled, so recycle must
            // stay after both the image object and the thumbnail are made.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            bmp.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("生成分享图片失败");
        }
    }

    /**
     * Transaction ids are the type followed by the current time in milliseconds, for example "img"
     * at 1234 ms gives "img1234"; a null type gives the bare time.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shows the loading dialog and asks the server to close a coupon. The reply arrives as message
     * 2, and on success the list reloads from page 1.
     */
    public void couponClose(String cou_id,int position) {
        this.position = position;
        voucherListActivity.showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));

        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/merchant/couponClose";
        params.extras.put("store_id",getActivity().getIntent().getStringExtra("store_id"));
        params.extras.put("cou_id",cou_id);
        new NetTask(handler.obtainMessage(2), params).execute();
    }

    /**
     * Both list replies (what 1) and close replies (what 2) come here. Each reply first hides the
     * loading dialog and stops the refresh spinner, even a stale one.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            voucherListActivity.hideLoadingDialog();
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            ResponseBody response = (ResponseBody) msg.obj;
            switch (msg.what) {
                case 1:
                    // arg1 holds the page the request was sent for. For example, if a refresh
                    // resets page to 1 while page 3 is still loading, the page-3 reply has arg1 3,
                    // does not match, and is dropped.
                    if (msg.arg1 != page) {
                        break;
                    }
                    // The success branch runs when CommonUtils.dataStatus returns false.
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        VoucherListBean voucherListBean = (VoucherListBean) response.obj;
                        // Page 1 replaces the whole list; later pages are appended and the
                        // load-more footer is released.
                        if (page == 1) {
                            voucherListAdapter.getData().clear();
                            voucherListAdapter.setNewData(voucherListBean.list);
                            voucherListAdapter.notifyDataSetChanged();
                        } else {
                            voucherListAdapter.addData(voucherListBean.list);
                            voucherListAdapter.loadMoreComplete();
                        }
                        // Only an empty page ends load-more, so a short final page is followed by
                        // one more request that comes back empty.
                        if(voucherListBean.list.size() == 0){
                            voucherListAdapter.loadMoreEnd();
                        }
                    } else if (page > 1) {
                        page = page - 1;
                        voucherListAdapter.loadMoreFail();
                    }
                    break;
                case 2:
                    // After a successful close, the list is rebuilt from page 1 so the closed
                    // coupon's new state shows.
                    if (!CommonUtils.dataStatus(response.base.status, response.base.message)) {
                        page = 1;
                        couponList();
                    }
                    break;
            }
        }
    };

    /**
     * Requests one page of 20 coupons for the host's store_id and this fragment's status. The page
     * number also goes into arg1 so the Handler can match the reply to the current page.
     */
    public void couponList() {
        ClientParams params = new ClientParams();
        params.getMethod = "api/drainage/new_merchant/couponList";
        params.extras.put("store_id",getActivity().getIntent().getStringExtra("store_id"));
        params.extras.put("status",status);
        params.extras.put("p",page);
        params.extras.put("l","20");
        new NetTask(handler.obtainMessage(1, page, 0), params, VoucherListBean.class).execute();
    }


    /**
     * Resets to page 1; the Handler then replaces the list instead of appending.
     */
    @Override
    public void onRefresh() {
        page = 1;
        couponList();
    }
}
