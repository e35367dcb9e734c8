package com.dalrilio.honghuahui.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalrilio.honghuahui.http.ApiManager;
import com.dalrilio.honghuahui.http.HttpUtil;

/**
 * Base of the app's fragments: inflates provideContentViewId() and hands the root to initView.
 */
public abstract class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    // A field initializer, since subclasses may skip super.onCreateView and request at once.
    protected ApiManager apiManager = HttpUtil.getInstance(ApiManager.BASE_URL).getApiManager();

    protected abstract int provideContentViewId();

    public abstract void initView(View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(provideContentViewId(), container, false);
        initView(rootView);
        return rootView;
    }

    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
