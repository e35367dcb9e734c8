// Stand-in for razerdp's PhotoContents (not served by any registry): only the members this app
// calls.
package razerdp.github.com.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

/**
 * The adapter's images in a grid of up to three square columns; a single image is shown alone at
 * twice the cell size. A tap on an image reaches the item click listener with its index.
 */
public class PhotoContents extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(ImageView imageView, int index);
    }

    private PhotoContentsBaseAdapter adapter;
    private OnItemClickListener mOnItemClickListener;
    private int spacing;
    private DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public PhotoContents(Context context) {
        this(context, null);
    }

    public PhotoContents(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(PhotoContentsBaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** One ImageView per adapter item, reusing the ones already shown. */
    private void fill() {
        int count = adapter.getCount();
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            ImageView old = i < getChildCount() ? (ImageView) getChildAt(i) : null;
            ImageView view = adapter.onCreateView(old, this, i);
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            final int index = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick((ImageView) v, index);
                    }
                }
            });
            adapter.onBindData(i, view);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - 2 * spacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        int height = 0;
        if (count == 1) {
            int size = cell * 2 + spacing;
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
            height = size;
        } else if (count > 1) {
            int rows = (count + 2) / 3;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            height = rows * cell + (rows - 1) * spacing;
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int step = child.getMeasuredWidth() + spacing;
            int left = getPaddingLeft() + (i % 3) * step;
            int top = getPaddingTop() + (i / 3) * step;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
