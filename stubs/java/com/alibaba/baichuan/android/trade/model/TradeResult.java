// Stand-in for the Alibaba Baichuan trade SDK, which can't be had here: only the members this app calls.
package com.alibaba.baichuan.android.trade.model;

import java.util.List;

public class TradeResult {

    public PayResult payResult;

    public static class PayResult {
        public List<String> paySuccessOrders;
        public List<String> payFailedOrders;
    }
}
