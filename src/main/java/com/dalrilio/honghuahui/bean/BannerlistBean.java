package com.dalrilio.honghuahui.bean;

import java.util.List;

/**
 * Holds two image lists from one response: banner entries with an image and a target, and bill
 * entries with an image only.
 */
public class BannerlistBean {
    /**
     * Null when its key is absent, as with every field here, since nothing initialises them.
     */
    private List<BannerListBean> bannerList;
    private List<BillListBean> billList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<BillListBean> getBillList() {
        return billList;
    }

    public static class BannerListBean {
        private String image;
        private String target;

        public String getImage() {
            return image;
        }

        public String getTarget() {
            return target;
        }
    }

    public static class BillListBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
