/*
 * Holds the date-time picker's default settings as public mutable fields: which wheels show, the
 * theme and wheel colors, button, title and unit labels, wheel looping, and the selectable range
 * and starting point. Each field starts at a fixed default, and a builder overwrites individual
 * fields.
 */
package com.melrora.shouyintai.datatimedialog.config;

import android.graphics.Color;

import com.melrora.shouyintai.datatimedialog.data.Type;
import com.melrora.shouyintai.datatimedialog.data.WheelCalendar;

/**
 * 日期选择器的设置，由 Builder 填写
 */
public class PickerConfig {

    public Type mType = Type.ALL;
    public int mThemeColor = Color.parseColor("#e60012");

    public String mCancelString = "取消";
    public String mSureString = "确定";
    public String mTitleString = "选择日期";

    public String mYear = "年";
    public String mMonth = "月";
    public String mDay = "日";
    public String mHour = "时";
    public String mMinute = "分";

    public int mToolBarTVColor = Color.WHITE;
    public int mWheelTVNormalColor = Color.parseColor("#999999");
    public int mWheelTVSelectorColor = Color.parseColor("#404040");
    public int mWheelTVSize = 12;
    public int mLineColor = Color.parseColor("#dddddd");

    /**
     * When true, the wheels wrap around. FlowingFragment passes false through setCyclic.
     */
    public boolean cyclic = true;

    //可选范围，0 表示不限
    public WheelCalendar mMinCalendar = new WheelCalendar(0);
    public WheelCalendar mMaxCalendar = new WheelCalendar(0);
    //打开时滚轮停在的时间
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
}
