/*
 * Wraps a list of posts whose entry type inherits every field of HuatiListBean.HuatiLisatBean
 * without change.
 */
package com.dalrilio.honghuahui.bean;

import java.util.List;

public class GetMyHuatiListBean {
    private List<HuatiListBean> huatiList;

    public List<HuatiListBean> getHuatiList() {
        return huatiList;
    }

    public static class HuatiListBean extends com.dalrilio.honghuahui.bean.HuatiListBean.HuatiLisatBean {
    }
}
