// Stand-in for RollViewPager's OnItemClickListener (not served by any registry): only the members
// this app calls.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
