/*
 * Records a footprint of type "5" for the user whose openId is stored in SharedPreferences, then
 * opens WebActivity on the given url. The page is started only inside onResult, so it opens only
 * after ResponseProcess delivers a result for the save call.
 */
package com.dalrilio.honghuahui.http;

import android.content.Context;
import android.content.Intent;

import com.dalrilio.honghuahui.ui.WebActivity;
import com.dalrilio.wllibrary.util.SharedPreferenceUtil;

public class FootHttp {
    ApiManager apiManager;

    public void getfoot(final Context context, String cid, final String url) {
        String openid = SharedPreferenceUtil.getSharedStringData(context, "openId");
       apiManager= HttpUtil.getInstance(ApiManager.BASE_URL).getApiManager();
        new ResponseProcess<String>(context) {
            @Override
            public void onResult(String bean) {
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("pagetype", "url").putExtra("url", url));
            }
        }.processResult(apiManager.saveFootPrint(cid, openid, "5"));
    }
}
