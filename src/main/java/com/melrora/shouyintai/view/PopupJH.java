/*
 * The home screen's plus-button menu, built as a popup from popup_shouyejiahao with five entries.
 * Every entry first dismisses the popup and then acts. Scan and coupon verification both open
 * Capture2Activity through the fragment with request code 6030, so the result comes back to
 * HomePage3Fragment. Collect-money and store-code are gated by CommonUtils.isMenDian(): when it
 * returns true a toast is shown, otherwise the activity starts from the context. The last entry
 * only shows a toast.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.melrora.shouyintai.R;
import com.melrora.shouyintai.activityhome.collect.New_CollectMoneyActivity;
import com.melrora.shouyintai.activityme.store.storecode.StoreCodeActivity;
import com.melrora.shouyintai.fragment.newhome.HomePage3Fragment;
import com.melrora.shouyintai.utils.CommonUtils;
import com.melrora.shouyintai.zxings.Capture2Activity;

import razerdp.basepopup.BasePopupWindow;

public class PopupJH extends BasePopupWindow {
    Context context;
    /**
     * Kept so scan results go to this fragment's onActivityResult rather than to the hosting
     * activity's.
     */
    HomePage3Fragment homePage3Fragment;
    public PopupJH(Context context,HomePage3Fragment homePage3Fragment) {
        super(context);
        this.context=context;
        this.homePage3Fragment=homePage3Fragment;
    }

    @Override
    public View onCreateContentView() {
        View content =  createPopupById(R.layout.popup_shouyejiahao);
        content.findViewById(R.id.tvSaoYiSao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any Throwable from dismiss() is caught and printed, so navigation still goes
                // ahead if dismissing fails.
                try {
                    dismiss();
                }catch (Throwable e){
                    e.printStackTrace();
                }
                Intent intent=new Intent(context, Capture2Activity.class);
                // 6030 is the request code the fragment must check to pick up the scan result.
                homePage3Fragment.startActivityForResult(intent,6030);
            }
        });
        content.findViewById(R.id.tvHeXiaoQuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Throwable e){
                    e.printStackTrace();
                }
                Intent intent = new Intent(context, Capture2Activity.class);
                // Same screen and request code as the scan entry, so the fragment cannot tell the
                // two apart by request code.
                homePage3Fragment.startActivityForResult(intent, 6030);
            }
        });
        TextView tvShouQian=(TextView)content.findViewById(R.id.tvShouQian);
        tvShouQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Throwable e){
                    e.printStackTrace();
                }
                // When this check is true the addmendian message is shown in place of the collect
                // screen.
                if(CommonUtils.isMenDian()){
                    ToastUtils.showShort(R.string.addmendian);
                }else{
                    Intent intent = new Intent(context, New_CollectMoneyActivity.class);
                    // Started plainly from the context, so no result comes back from this screen.
                    context.startActivity(intent);
                }

            }
        });
        TextView tvShouKuanMa=(TextView)content.findViewById(R.id.tvShouKuanMa);
        tvShouKuanMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Throwable e){
                    e.printStackTrace();
                }
                // Same gate as the collect entry: true shows the addmendian toast, false opens the
                // store code screen.
                if(CommonUtils.isMenDian()){
                    ToastUtils.showShort(R.string.addmendian);
                }else{
                    Intent intent = new Intent(context, StoreCodeActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        content.findViewById(R.id.tvZhiNengZhuLi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Throwable e){
                    e.printStackTrace();
                }
                // This entry opens nothing and only shows a notice.
                ToastUtils.showShort("披星戴月开发中，敬请期待！");
            }
        });
        return content;
    }

}
