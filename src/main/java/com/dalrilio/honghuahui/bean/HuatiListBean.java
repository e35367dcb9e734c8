/*
 * Holds two lists from one response: posts (text, author, date, counts and small images) and
 * account cards (background image, account image, name and id). The post entry, spelled
 * HuatiLisatBean, is the base that GetMyHuatiListBean's entry extends, so changing its fields
 * changes both types.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class HuatiListBean {
    private List<HuatiLisatBean> huatiList;
    private List<TopicListBean> topicList;

    public List<HuatiLisatBean> getHuatiList() {
        return huatiList;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public static class HuatiLisatBean {
        private String newsId;
        private String title;
        private String content;
        private String nick;
        private String avatarUrl;
        private String date;
        private String comment;
        /**
         * Kept as a String with a setter, so any change is made by writing a new string through
         * setVolume.
         */
        private String volume;
        /**
         * An int with a setter; it stays 0 when absent, while the String fields stay null.
         */
        private int isLike;
        private List<String> smallImages;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDate() {
            return date;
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

        public List<String> getSmallImages() {
            return smallImages;
        }
    }

    /**
     * Shares its simple name with GetTopicListBean.TopicListBean but has different fields, so
     * imports must name the right outer class.
     */
    public static class TopicListBean {
        private String backImage;
        private String accountImage;
        private String accountName;
        private String accountId;

        public String getBackImage() {
            return backImage;
        }

        public String getAccountImage() {
            return accountImage;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountId() {
            return accountId;
        }
    }
}
