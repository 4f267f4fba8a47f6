/*
 * An auto-complete text field that filters suggestions for any input, even empty, and shares
 * vertical drags with a scrolling parent. onMeasure works out how far the text can scroll, and
 * onTouchEvent keeps the parent from intercepting while the text can still scroll. onScrollChanged
 * hands touches back once the top or bottom is reached, after which dispatchTouchEvent cancels the
 * rest of that gesture for this view until the next finger-down.
 */
package com.azhon.basic.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

public class MyAutoCompleteTextView extends AutoCompleteTextView {

    public MyAutoCompleteTextView(Context context) {
        super(context);
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int scrollRange;
    public boolean canScroll;
    public boolean reachedEdge = false;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int scrollY = getScrollY();
        // 文字内容超出可见区域的高度
        int range = getLayout().getHeight() - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        // For example, a 500 px text layout in a 300 px view with paddings of 20 and 20 gives
        // range = 500 - 260 = 240; short text gives a negative range.
        scrollRange = range;
        // With range 240 and scrollY 0, canScroll is true because 0 < 239. A zero or negative
        // range, or range 1 at scrollY 0, gives false.
        canScroll = range != 0 && (scrollY > 0 || scrollY < range - 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts with the edge flag cleared.
            reachedEdge = false;
        }
        if (reachedEdge) {
            // Once an edge has been hit, the remaining events of the gesture reach this view as
            // ACTION_CANCEL.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean enoughToFilter() {
        // Returning true lets filtering run for any text length, including none.
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        try {
            // Filtering runs on every focus change, whether focus is gained or lost; exceptions
            // from it are printed, not thrown.
            performFiltering(getText(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // 滚动到顶部或底部时，让父布局接管触摸事件
        if (vert == scrollRange || vert == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            reachedEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (canScroll) {
            if (reachedEdge) {
                return handled;
            }
            // While the text can scroll and no edge has been hit, the parent is asked not to
            // intercept, so drags scroll the text.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return handled;
    }
}
