/*
 * Wraps one GetMyHuatiListBean.HuatiListBean as a list row whose getItemType tells a chad-library
 * multi-item adapter which layout to use. Callers pass Default (2) or PlusFree (1) to the
 * constructor as the item type.
 */
package com.dalrilio.honghuahui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleAItem implements MultiItemEntity {
    public static final int Default = 2;
    public static final int PlusFree = 1;
    /**
     * The constructor never sets content, so it stays null until setContent is called.
     */
    private int itemType;
    private String content;
    private GetMyHuatiListBean.HuatiListBean bean;

    @Override
    public int getItemType() {
        return itemType;
    }

    public GetMyHuatiListBean.HuatiListBean getBean() {
        return bean;
    }

    public void setBean(GetMyHuatiListBean.HuatiListBean bean) {
        this.bean = bean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MultipleAItem(int itemType, GetMyHuatiListBean.HuatiListBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }
}
