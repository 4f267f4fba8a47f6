/*
 * Draws the image as a circle by painting a scaled BitmapShader with drawCircle. onMeasure runs
 * first: it shrinks the view to a square of its smaller side and stores half that side in radius.
 * onDraw then reads radius to size both the shader and the circle.
 */
package com.azhon.basic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 利用BitmapShader来让Bitmap渲染成圆形
 */
public class CircleImageView extends AppCompatImageView {

    public Paint paint;
    public float scale;
    /**
     * Half the square side from the last measure, in pixels; it is 0 until onMeasure runs.
     */
    public int radius;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        paint = new Paint();

        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The cast requires a BitmapDrawable; any other drawable type throws
            // ClassCastException here.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            // Scales the shorter bitmap side to the diameter. With radius 100 and a 400x600
            // bitmap, scale = 200/400 = 0.5, giving 200x300, so the circle is covered and the
            // longer side overflows.
            scale = (radius * 2f) / Math.min(bitmap.getHeight(), bitmap.getWidth());

            Matrix matrix = new Matrix();

            matrix.setScale(scale, scale);

            // The shader is not translated, so the image is anchored at the top-left and the
            // circle shows its top-left square rather than its centre.
            bitmapShader.setLocalMatrix(matrix);

            paint.setShader(bitmapShader);
            canvas.drawCircle(radius, radius, radius, paint);
        } else {
            // Without a drawable the normal ImageView drawing runs, still inside the squared
            // bounds.
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int min = Math.min(getMeasuredWidth(), getMeasuredHeight());

        // An odd side loses half a pixel: a side of 201 gives radius 100.
        radius = min / 2;

        setMeasuredDimension(min, min);
    }
}
