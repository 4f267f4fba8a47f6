/*
 * The constructor loads the divider from a drawable resource id and takes its intrinsic height as
 * dividerSize. getItemOffsets and onDraw then share that size: offsets open a gap of that size
 * after each item, and onDraw paints the drawable into the gap. In VERTICAL mode the gap is to the
 * right of each child and spans the parent's padded height. Otherwise it lies below each child and
 * spans the width, with optional side insets and one or two trailing children left undrawn.
 */
package app.task;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between RecyclerView children and reserves space for it below every item, or
 * at its right in VERTICAL mode.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute read in the constructor for the platform list divider; that drawable is
     * replaced right after by the one passed in.
     */
    public static final int[] DIVIDER_ATTRS =
            {android.R.attr.listDivider};

    public int orientation;
    public Drawable divider;
    /**
     * Thickness in pixels; the default 2 is overwritten in the constructor by the drawable's
     * intrinsic height.
     */
    public int dividerSize = 2;// 分割线大小

    /**
     * Left inset for dividers outside VERTICAL mode; 0 means use the parent's left padding
     * instead.
     */
    public int leftPadding; // 左边距
    /**
     * Right inset measured from the parent's right edge; 0 means use the parent's right padding.
     */
    public int rightPadding; // 右边距
    /**
     * Chooses which trailing children get no divider in onDraw: false skips the last child, true
     * skips the last two.
     */
    public boolean drawLastDivider;

    public DividerItemDecoration(Context context, int orientation, int dr, int leftPadding, int rightPadding, boolean drawLastDivider) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws before
        // anything is loaded.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        final TypedArray styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();

        // getDrawable throws if dr is not found, and a drawable without an intrinsic height gives
        // -1 for dividerSize.
        divider = context.getDrawable(dr);
        dividerSize = divider.getIntrinsicHeight();

        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.drawLastDivider = drawLastDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The divider spans the parent's full height inside its top and bottom padding.
            int top = parent.getPaddingTop();
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            // Only children currently attached are counted, so items off screen get no divider
            // until they are laid out.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                // Starts just past the child's right margin, where getItemOffsets reserved the
                // space.
                int left = childView.getRight() + params.rightMargin;
                int right = left + dividerSize;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }

        } else {
            // 获取绘制分割线的左边(上边)位置
            int left = leftPadding == 0 ? parent.getPaddingLeft() : leftPadding;
            // 获取绘制分割线的右边(底边)位置
            int right = rightPadding == 0 ? parent.getMeasuredWidth() - parent.getPaddingRight() : parent.getMeasuredWidth() - rightPadding;
            // Example: leftPadding 0, rightPadding 16 and a 1080 px wide parent give a divider
            // from the parent's left padding to x = 1064.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View childView = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                int top = childView.getBottom() + params.bottomMargin;// 获取分割线在垂直方向上的起始位置
                int bottom = top + dividerSize;// 获取分割线在垂直方向上的结束位置
                // Example with five children: true draws under indices 0 to 2, false draws under 0
                // to 3; the offset is still reserved below the skipped ones.
                if (drawLastDivider) {
                    if (divider != null && i != childCount - 1&& i != childCount - 2) {
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                } else {
                    if (divider != null && i != childCount - 1) {
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                }

                //i == childCount - 1 最后一条不显示分割线
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets an offset of dividerSize where onDraw puts its
        // divider: at its right in VERTICAL mode, below it otherwise.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }
}
