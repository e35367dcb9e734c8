package com.dalrilio.honghuahui.bean;

import java.util.List;

/**
 * Holds a list of favorite products with title, picture, price and coupon link strings;
 * MyFavoritesListBean's entry extends this entry type unchanged.
 */
public class SerchMyFavoritesBean {
    private List<FavoritesListBean> favoritesList;

    public List<FavoritesListBean> getFavoritesList() {
        return favoritesList;
    }

    public static class FavoritesListBean {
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

        /**
         * Spelled getZkFinalPrice here but getzkFinalPrice in FavoriteslistBean's entry.
         */
        public String getZkFinalPrice() {
            return zkFinalPrice;
        }

        public String getCouponClickUrl() {
            return couponClickUrl;
        }
    }
}
