/*
 * Image view that keeps a user matrix of pan and zoom on top of a fit-centre matrix. Touch events
 * switch between scroll and pinch modes and update that matrix, then call notifyMatrixChanged.
 * That method rebuilds the displayed matrix from scratch each time. While zoomed in or pinching,
 * the view also stops its parent from taking the touches.
 */
package com.azhon.basic.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、单指拖动的图片控件 (大图浏览)
 */
public class PinchImageView extends AppCompatImageView {

    public static final int PINCH_MODE_FREE = 0;
    public static final int PINCH_MODE_SCROLL = 1;
    public static final int PINCH_MODE_SCALE = 2;
    /**
     * Upper limit on the user scale during a pinch; there is no lower limit until the last finger
     * lifts.
     */
    private static final float MAX_SCALE = 4f;

    //在适应控件大小的基础上, 用户的缩放和平移
    public Matrix matrix = new Matrix();
    /**
     * One of the three PINCH_MODE values. It becomes FREE after any non-final finger lifts and
     * again when the gesture ends.
     */
    public int pinchMode = PINCH_MODE_FREE;
    //单指拖动的上一个点
    public PointF lastPoint = new PointF();
    //双指缩放的中心点
    public PointF centerPoint = new PointF();
    //缩放比例与双指距离之比 (缩放开始时记录)
    public float baseScale;

    public PinchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * 清除手势状态
     */
    public void clearState() {
        pinchMode = PINCH_MODE_FREE;
        lastPoint.set(0f, 0f);
        centerPoint.set(0f, 0f);
        baseScale = 0f;
    }

    /**
     * 把适应控件的矩阵和用户矩阵合并后应用到图片
     */
    public void notifyMatrixChanged() {
        Matrix result = new Matrix();
        Drawable drawable = getDrawable();
        // The fit step is skipped until the view is laid out and the drawable has a size. An image
        // set before layout shows only the user matrix until onSizeChanged calls this again.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            result.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        // postConcat applies the user matrix after fitting, so pan and zoom act in view
        // coordinates, and a user scale of 1 means the fitted size.
        result.postConcat(matrix);
        setImageMatrix(result);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        notifyMatrixChanged();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyMatrixChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture starts as a drag from the touch point.
                pinchMode = PINCH_MODE_SCROLL;
                lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the moment the second finger lands starts a pinch; a third finger does not
                // restart it.
                if (event.getPointerCount() == 2) {
                    pinchMode = PINCH_MODE_SCALE;
                    centerPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    // Records scale per pixel of finger spread. Scale 1.5 at a 300 px spread gives
                    // 0.005, so spreading to 600 px targets 3. The divisor is at least 1, which
                    // avoids dividing by zero when the fingers coincide.
                    baseScale = currentScale() / Math.max(distance(event), 1f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging moves the image only when it is zoomed in past the fitted size.
                if (pinchMode == PINCH_MODE_SCROLL && currentScale() > 1f) {
                    matrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                    lastPoint.set(event.getX(), event.getY());
                    notifyMatrixChanged();
                } else if (pinchMode == PINCH_MODE_SCALE && event.getPointerCount() >= 2) {
                    float target = Math.min(MAX_SCALE, baseScale * distance(event));
                    // postScale multiplies the current scale, so the ratio to the target is
                    // applied. From scale 2 with target 3 the factor is 1.5, around the centre
                    // recorded when the pinch began.
                    float factor = target / currentScale();
                    matrix.postScale(factor, factor, centerPoint.x, centerPoint.y);
                    notifyMatrixChanged();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Once one finger lifts the mode is FREE, so the remaining finger neither drags
                // nor scales until a new ACTION_DOWN.
                pinchMode = PINCH_MODE_FREE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 缩小到原图以下时还原
                if (currentScale() < 1f) {
                    // reset drops both zoom and pan, returning to the plain fitted view.
                    matrix.reset();
                    notifyMatrixChanged();
                }
                clearState();
                break;
            default:
                break;
        }
        // 放大时不让ViewPager翻页
        if (getParent() != null) {
            // Uses the state after this event was handled. After ACTION_UP the mode is already
            // FREE, so only a scale above 1 keeps the parent blocked.
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1f || pinchMode == PINCH_MODE_SCALE);
        }
        // Consumes every event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reads only the x scale. The code here always scales x and y by equal factors and never
        // rotates, so this one value stands for the zoom level.
        return values[Matrix.MSCALE_X];
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
