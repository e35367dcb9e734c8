/*
 * Holds three lists, blue, red and yellow, whose entries all share the pid and imageUrl fields,
 * because ListRedBean and ListYellowBean extend ListBlueBean without adding anything.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class PreferentlistBean {
    private List<ListBlueBean> listBlue;
    private List<ListRedBean> listRed;
    private List<ListYellowBean> listYellow;

    public PreferentlistBean() {
    }

    public List<ListBlueBean> getListBlue() {
        return listBlue;
    }

    public List<ListRedBean> getListRed() {
        return listRed;
    }

    public List<ListYellowBean> getListYellow() {
        return listYellow;
    }

    public static class ListBlueBean {
        private String pid;
        private String imageUrl;

        public String getPid() {
            return pid;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * Empty subclass, so a red entry can be passed wherever a ListBlueBean is expected.
     */
    public static class ListRedBean extends ListBlueBean {
    }

    public static class ListYellowBean extends ListBlueBean {
    }
}
