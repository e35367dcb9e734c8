package com.dalrilio.honghuahui.bean;

import java.util.List;

public class MyFavoritesListBean {
    private List<HuatiListBean> huatiList;

    public List<HuatiListBean> getHuatiList() {
        return huatiList;
    }

    public static class HuatiListBean {
        private String title;
        private String pictUrl;
        private String zkFinalPrice;
        private String couponClickUrl;

        public String getTitle() {
            return title;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public String getZkFinalPrice() {
            return zkFinalPrice;
        }

        public String getCouponClickUrl() {
            return couponClickUrl;
        }
    }
}
