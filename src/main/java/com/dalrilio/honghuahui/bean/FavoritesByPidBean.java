/*
 * Wraps a favorites list whose entry type adds nothing to FavoriteslistBean's entry and inherits
 * all its fields.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class FavoritesByPidBean {
    private List<FavoritesListBean> favoritesList;

    public List<FavoritesListBean> getFavoritesList() {
        return favoritesList;
    }

    public static class FavoritesListBean extends FavoriteslistBean.FavoritesListBean {
    }
}
