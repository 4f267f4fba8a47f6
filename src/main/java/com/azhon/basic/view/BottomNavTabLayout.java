/*
 * A LinearLayout, horizontal by default, that paints its own full-size white rectangle with a
 * light-grey shadow in onDraw, using shadowRadius as the blur.
 */
package com.azhon.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomNavTabLayout extends LinearLayout {

    public interface OnItemClickListener {
    }

    public Context context;
    /**
     * This is the blur radius passed to setShadowLayer; both offsets are 0, so the shadow is
     * centred on the rectangle.
     */
    public float shadowRadius = 6;

    public BottomNavTabLayout(Context context) {
        this(context, null);
        // LinearLayout skips onDraw while it has no background, so will-not-draw is cleared here;
        // without that, the painted background would never appear.
        setWillNotDraw(false); //解决onDaw问题

    }

    public BottomNavTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setWillNotDraw(false);
    }

    public BottomNavTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is built from the current size on every draw, so it follows size changes.
        float h = this.getHeight();
        float w = this.getWidth();
        Paint bgPaint = new Paint();

        Path bgPath = new Path();
        bgPath.addRect(new RectF(0, 0, w, h), Path.Direction.CW);
        //添加阴影
        bgPaint.setShadowLayer(shadowRadius, 0, 0, Color.LTGRAY);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.WHITE);
        bgPaint.setAntiAlias(true);
        bgPaint.setMaskFilter(null);
        // 画背景
        canvas.drawPath(bgPath, bgPaint);
        bgPath.close();
    }

    public void setOnItemOnclickListener(OnItemClickListener listener) {

    }


    public void setSelectStyle(int type) {
        throw null;
    }
}
