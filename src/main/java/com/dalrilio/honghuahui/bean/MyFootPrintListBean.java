package com.dalrilio.honghuahui.bean;

import java.util.List;

/**
 * Holds a dateTime string, a boolean type flag and a list of product entries with numIid, title,
 * pictUrl and couponClickUrl strings.
 */
public class MyFootPrintListBean {
    private String dateTime;
    /**
     * The only settable field; it starts false, and isType and setType read and write it, so a
     * caller can flip it on the object in place.
     */
    private boolean type;
    private List<FavoritesListBean> favoritesList;

    public String getDateTime() {
        return dateTime;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public List<FavoritesListBean> getFavoritesList() {
        return favoritesList;
    }

    public static class FavoritesListBean {
        private String numIid;
        private String title;
        private String pictUrl;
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

        public String getCouponClickUrl() {
            return couponClickUrl;
        }
    }
}
