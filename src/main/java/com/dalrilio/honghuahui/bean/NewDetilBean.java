/*
 * Holds a detail response: news entries with id, title, price, content, photo, target and comment
 * strings and an int volume, plus comment entries that reuse DiscussAllBean's comment fields
 * unchanged.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class NewDetilBean {
    private List<NewsListBean> newsList;
    private List<DiscussListBean> discussList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public List<DiscussListBean> getDiscussList() {
        return discussList;
    }

    public static class NewsListBean {
        private String newsId;
        private String title;
        /**
         * Price kept as a string, so it is shown as received and any arithmetic needs parsing
         * first.
         */
        private String price;
        private String content;
        private String photo;
        private String target;
        private String comment;
        /**
         * An int that reads 0 when absent; the NewsByTypeIdBean entry stores volume as a String
         * instead.
         */
        private int volume;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTarget() {
            return target;
        }

        public String getComment() {
            return comment;
        }

        public int getVolume() {
            return volume;
        }
    }

    public static class DiscussListBean extends DiscussAllBean.DiscussListBean {
    }
}
