// Stand-in for PagerBottomTabStrip's PageNavigationView (not served by any registry): only the
// members this app calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** A strip of tabs: a row of equal widths, or a column after enableVerticalLayout. */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private List<BaseTabItem> items = new ArrayList<>();
        private boolean vertical;

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public CustomBuilder enableVerticalLayout() {
            vertical = true;
            return this;
        }

        /** Replaces the strip's children with the added tabs; the first is checked. */
        public NavigationController build() {
            removeAllViews();
            setOrientation(vertical ? VERTICAL : HORIZONTAL);
            for (BaseTabItem item : items) {
                if (vertical) {
                    addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                } else {
                    addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
            }
            return new NavigationController(items);
        }
    }
}
