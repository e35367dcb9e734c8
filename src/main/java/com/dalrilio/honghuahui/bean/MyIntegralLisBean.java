package com.dalrilio.honghuahui.bean;

import java.util.List;

/**
 * Holds an integral history list, with a creation date, an added amount and a count string per
 * entry, plus one CountBean with nick, avatar and an int count.
 */
public class MyIntegralLisBean {
    private List<IntegralListBean> integralList;
    /**
     * A single object, not a list; null when absent, so check it before calling getCount on it.
     */
    private CountBean count;

    public List<IntegralListBean> getIntegralList() {
        return integralList;
    }

    public CountBean getCount() {
        return count;
    }

    public static class IntegralListBean {
        private String createDate;
        /**
         * Kept as text, so adding amounts together needs parsing first.
         */
        private String addNum;
        private String countStr;

        public String getCreateDate() {
            return createDate;
        }

        public String getAddNum() {
            return addNum;
        }

        public String getCountStr() {
            return countStr;
        }
    }

    public static class CountBean {
        private String nick;
        private String avatarUrl;
        private int count;

        public String getNick() {
            return nick;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getCount() {
            return count;
        }
    }
}
