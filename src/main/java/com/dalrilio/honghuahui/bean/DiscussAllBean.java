/*
 * Holds a list of comment entries with name, date, content and image strings; GetHuatiDetilBean
 * and NewDetilBean reuse the entry type by subclassing it, and CirleInteriorAdapter renders it.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class DiscussAllBean {
    private List<DiscussListBean> discussList;

    public List<DiscussListBean> getDiscussList() {
        return discussList;
    }

    public static class DiscussListBean {
        private String name;
        private String date;
        private String content;
        private String image;

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }
    }
}
