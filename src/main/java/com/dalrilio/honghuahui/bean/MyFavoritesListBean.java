/*
 * Its list is keyed huatiList, yet each entry inherits all fields of SerchMyFavoritesBean's
 * favorites entry.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class MyFavoritesListBean {
    private List<HuatiListBean> huatiList;

    public List<HuatiListBean> getHuatiList() {
        return huatiList;
    }

    public static class HuatiListBean extends SerchMyFavoritesBean.FavoritesListBean {
    }
}
