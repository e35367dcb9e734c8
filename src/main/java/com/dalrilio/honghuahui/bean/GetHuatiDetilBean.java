/*
 * Holds a post's detail lists: post entries carrying text, author, date, counts and a list of
 * small images, plus comment entries that reuse DiscussAllBean's comment shape unchanged.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class GetHuatiDetilBean {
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
        private String parentTitle;
        private String content;
        private String nick;
        private String avatarUrl;
        private String date;
        private String comment;
        /**
         * An int here but a String in HuatiListBean's post entry, so values from the two types
         * need conversion before they can be exchanged.
         */
        private int volume;
        /**
         * A String here, unlike the int isLike in HuatiListBean's and the news post types.
         */
        private String isLike;
        /**
         * Null rather than empty when absent, so check it before iterating.
         */
        private List<String> smallImages;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getParentTitle() {
            return parentTitle;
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

        public int getVolume() {
            return volume;
        }

        public String getIsLike() {
            return isLike;
        }

        public List<String> getSmallImages() {
            return smallImages;
        }
    }

    public static class DiscussListBean extends DiscussAllBean.DiscussListBean {
    }
}
