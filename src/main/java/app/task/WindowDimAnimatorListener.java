/*
 * Applies each animated float to the activity window as both alpha and dimAmount, so a
 * ValueAnimator can fade the background down or back up. If the context is not an Activity, the
 * update does nothing.
 */
package app.task;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

// 设置窗口透明度属性
public final class WindowDimAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final Context context;

    public WindowDimAnimatorListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ofFloat does; other types fail this cast.
        float dimValue = (float) animation.getAnimatedValue();
        if (context != null && context instanceof Activity) {
            Window dimWindow = ((Activity) context).getWindow();
            WindowManager.LayoutParams dimLayoutParams = dimWindow.getAttributes();
            dimLayoutParams.alpha = dimValue;
            dimLayoutParams.dimAmount = dimValue;
            dimWindow.setAttributes(dimLayoutParams);
            // Only an exact 1.0f clears FLAG_DIM_BEHIND; any other value, such as 0.3, keeps the
            // dim flag on.
            if (dimValue == 1.0f) {
                dimWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                dimWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }
}
