/*
 * Clips the normal ImageView drawing to a circular path that is rebuilt on every draw.
 */
package com.dalrilio.wllibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the largest circle that fits its bounds.
 */
public class RoundImgView extends ImageView {
    private Path path = new Path();

    public RoundImgView(Context context) {
        super(context);
    }

    public RoundImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side. A 200x120 view gets radius 60 centred at (100, 60),
        // so the left and right edges are cut off.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The reused path is cleared first, so circles from earlier draws or earlier sizes do not
        // pile up.
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saving before the clip and restoring after keeps the clip from affecting later drawing
        // on the shared canvas.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
