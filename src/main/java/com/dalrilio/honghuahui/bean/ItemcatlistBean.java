/*
 * Holds the category list, each category carrying cid, name and image strings read only through
 * getters; a null field means its key was absent.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class ItemcatlistBean {
    private List<ItemcatListBean> itemcatList;

    public List<ItemcatListBean> getItemcatList() {
        return itemcatList;
    }

    public static class ItemcatListBean {
        private String cid;
        private String name;
        private String image;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
