package com.dalrilio.honghuahui.bean;

import java.util.List;

/**
 * Holds one list of banner entries, each an image paired with a target; same shape as
 * BannerlistBean's banner part but a separate type.
 */
public class CummunBannersBean {
    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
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
}
