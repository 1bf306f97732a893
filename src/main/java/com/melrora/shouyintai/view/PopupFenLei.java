/*
 * A popup that inflates popup_fenlei and fills its tag flow layout with a fixed list of sixteen
 * text labels. The adapter builds each tag as a new TextView with set margins, black 14sp text and
 * the item's string. No tag selection or click handling is set here.
 */
package com.melrora.shouyintai.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.melrora.shouyintai.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopupFenLei extends BasePopupWindow {
    Context context;
    public PopupFenLei(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public View onCreateContentView() {
        View content =  createPopupById(R.layout.popup_fenlei);
        //标签流式布局
        TagFlowLayout flowlayout = (TagFlowLayout)content.findViewById(R.id.id_flowlayout);
        // The adapter is positional, so the two identical "测试" entries at the end appear as two
        // separate tags.
        List<String> list=new ArrayList<>();
        list.add("实时数据");
        list.add("客流分");
        list.add("交易");
        list.add("智能看店");
        list.add("智能看店1");
        list.add("测试完美");
        list.add("测试完");
        list.add("测试一个还没有发明的手机");
        list.add("测试透明一起");
        list.add("测试透明仪器");
        list.add("测试镜子");
        list.add("测试公司");
        list.add("测试游戏王者");
        list.add("测试荣耀精彩");
        list.add("测试");
        list.add("测试");
        flowlayout.setAdapter(new TagAdapter(list) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // getContext() is the popup's context from BasePopupWindow, not the stored field.
                TextView view = new TextView(getContext());
                LinearLayout.LayoutParams mTextViewlayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels rather than dp, so the on-screen spacing changes
                // with screen density.
                mTextViewlayoutParams.setMargins(13, 14, 40, 30);
                view.setLayoutParams(mTextViewlayoutParams);
                view.setTextColor(getContext().getResources().getColor(R.color.black));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // The adapter is untyped, so each item arrives as Object and is turned into text
                // with toString().
                view.setText(o.toString());
                return view;
            }
        });
        return content;
    }

}
