// Stand-in for RollViewPager's HintView (not served by any registry): only the members this app
// calls.
package com.jude.rollviewpager;

/** The page indicator of a RollPagerView; implementations are Views. */
public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
