package com.dalrilio.honghuahui.ui.base;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dalrilio.honghuahui.http.ApiManager;
import com.dalrilio.honghuahui.http.HttpUtil;

/**
 * Base of the app's screens. It sets no content view: each subclass does that in onCreate and then
 * binds its views.
 */
public class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    // Ready before any subclass code in onCreate runs.
    protected ApiManager apiManager = HttpUtil.getInstance(ApiManager.BASE_URL).getApiManager();

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
