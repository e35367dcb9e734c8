/*
 * Holds a list of news entries; volume and isLike are the only fields with setters, so they can be
 * updated in place on an entry.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class NewsByTypeIdBean {
    private List<NewsListBean> newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public static class NewsListBean {
        private String newsId;
        private String title;
        private String price;
        private String date;
        private String photo;
        private String comment;
        /**
         * A String, unlike the int volume in ZixunListBean's and NewDetilBean's entries, so a
         * change here is written as text through setVolume.
         */
        private String volume;
        /**
         * An int with a setter; it reads 0 when absent, so 0 cannot be told apart from a missing
         * value.
         */
        private int isLike;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDate() {
            return date;
        }

        public String getPhoto() {
            return photo;
        }

        public String getComment() {
            return comment;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }
    }
}
