// Stand-in for RollViewPager's ColorPointHintView (not served by any registry): only the members
// this app calls.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.jude.rollviewpager.HintView;

/** One dot per page in a row; the current page's dot in focusColor, the others in normalColor. */
public class ColorPointHintView extends View implements HintView {

    private int focusColor;
    private int normalColor;
    private int length;
    private int current;
    private int gravity = Gravity.CENTER;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dot;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        dot = 6 * getResources().getDisplayMetrics().density;
    }

    public ColorPointHintView(Context context) {
        this(context, Color.WHITE, Color.GRAY);
    }

    public ColorPointHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.focusColor = Color.WHITE;
        this.normalColor = Color.GRAY;
        dot = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void initView(int length, int gravity) {
        this.length = length;
        this.gravity = gravity;
        current = 0;
        requestLayout();
        invalidate();
    }

    @Override
    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (length * dot * 2 + dot) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dot * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = length * dot * 2;
        float left;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            left = getPaddingLeft() + dot;
        } else if (horizontal == Gravity.RIGHT) {
            left = getWidth() - getPaddingRight() - dot - rowWidth;
        } else {
            left = (getWidth() - rowWidth) / 2;
        }
        float cy = getHeight() / 2f;
        for (int i = 0; i < length; i++) {
            paint.setColor(i == current ? focusColor : normalColor);
            canvas.drawCircle(left + dot + i * dot * 2, cy, dot / 2, paint);
        }
    }
}
