// Stand-in for RollViewPager's RollPagerView (not served by any registry): only the members this
// app calls.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A banner: a ViewPager with a HintView along its bottom. While attached it turns to the next
 * page every play delay, wrapping to the first. A tap on a page reports its position.
 */
public class RollPagerView extends FrameLayout {

    private ViewPager viewPager;
    private HintView hintView;
    private OnItemClickListener onItemClickListener;
    private int playDelay;
    private int animationDuration;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), animationDuration > 0);
            }
            handler.postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
        // Every page view added to the pager reports taps as the position shown.
        viewPager.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(viewPager.getCurrentItem());
                        }
                    }
                });
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        startPlay();
    }

    /** Page turns made by the timer are animated when this is above 0. */
    public void setAnimationDurtion(int duration) {
        // This stub keeps only whether the value is above 0, and a timer turn then takes
        // ViewPager's own smooth-scroll time; RollViewPager instead replaces the pager's scroller
        // so that page turns take this many milliseconds.
        animationDuration = duration;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (hintView != null) {
            hintView.initView(adapter.getCount(), Gravity.CENTER);
        }
        startPlay();
    }

    public void setHintView(HintView hintView) {
        if (this.hintView != null) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        addView((View) hintView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        PagerAdapter adapter = viewPager.getAdapter();
        hintView.initView(adapter == null ? 0 : adapter.getCount(), Gravity.CENTER);
        hintView.setCurrent(viewPager.getCurrentItem());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void startPlay() {
        handler.removeCallbacks(turn);
        if (playDelay > 0 && isAttachedToWindow()) {
            handler.postDelayed(turn, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
