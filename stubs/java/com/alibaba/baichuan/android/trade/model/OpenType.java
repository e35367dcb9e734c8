// Stand-in for the Alibaba Baichuan trade SDK, which can't be had here: only the members this app calls.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    H5
}
