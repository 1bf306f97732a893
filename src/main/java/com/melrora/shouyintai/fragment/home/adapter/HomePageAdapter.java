package com.melrora.shouyintai.fragment.home.adapter;

/**
 * 首页功能区：首页（HomePageFragment / HomePage2Fragment）实现其中的 CommodityCountInterface，
 * 点到会员功能时由 doIncrease() 先查询会员积分是否已设置
 */
public class HomePageAdapter {

    public interface CommodityCountInterface {
        /**
         * 点击会员功能
         */
        void doIncrease();
    }
}
