package com.dalrilio.honghuahui.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 * Fragment that loads its data lazily: lazyLoad runs once per created view, as soon as the view
 * exists and the page is visible to the user. Outside a ViewPager the visible hint stays true, so
 * the load runs right after the view is created.
 */
public abstract class LanLoadFragment extends BaseFragment {
    private boolean isViewCreated;
    private boolean isLoaded;

    protected abstract int setContentView();

    protected abstract void lazyLoad();

    @Override
    protected int provideContentViewId() {
        return setContentView();
    }

    /**
     * Runs after the subclass's onCreateView has returned, so its views are bound by then.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        isLoaded = false;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
    }

    private void tryLoad() {
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }
}
