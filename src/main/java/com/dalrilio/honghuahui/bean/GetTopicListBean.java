/*
 * Holds a list of topics with tid, name, content and image strings readable only through getters;
 * unrelated to HuatiListBean.TopicListBean despite the shared simple name.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class GetTopicListBean {
    private List<TopicListBean> topicList;

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public static class TopicListBean {
        private String tid;
        private String name;
        private String content;
        private String image;

        public String getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }
    }
}
