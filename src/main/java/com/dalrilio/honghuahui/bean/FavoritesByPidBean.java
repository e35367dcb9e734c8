package com.dalrilio.honghuahui.bean;

import java.util.List;

public class FavoritesByPidBean {
    private List<FavoritesListBean> favoritesList;

    public List<FavoritesListBean> getFavoritesList() {
        return favoritesList;
    }

    public static class FavoritesListBean {
        private String numIid;
        private String title;
        private String pictUrl;
        private String zkFinalPrice;
        private String volume;
        private String couponInfo;
        private String couponClickUrl;

        public String getNumIid() {
            return numIid;
        }

        public String getTitle() {
            return title;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public String getzkFinalPrice() {
            return zkFinalPrice;
        }

        public String getVolume() {
            return volume;
        }

        public String getCouponInfo() {
            return couponInfo;
        }

        public String getCouponClickUrl() {
            return couponClickUrl;
        }
    }
}
