/*
 * Swaps a content view for an inflated placeholder that shows either an empty-data image with text
 * or a loading spinner with text. showEmpty and showLoading set up the placeholder, then
 * attachEmptyView inserts it into the content view's parent and hides the content. hideEmpty
 * reverses the visibility. The attached flag is state shared by all of these, and it keeps the
 * placeholder from being added twice.
 */
package com.azhon.basic.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.azhon.basic.base.IBaseViewHelper;
import com.zenvira.tender.R;

import app.task.EmptyViewReloadListener;
import app.task.EmptyViewSlideToTopListener;

public class EmptyViewHelper {

    public boolean attached = false;
    public View emptyView;
    public ImageView placeImage;
    public ProgressBar loadingBar;
    public TextView reloadText;
    public Context context;
    public IBaseViewHelper baseHelper;
    public int placeholderRes;

    public EmptyViewHelper(Context context) {
        this.context = context;
        placeholderRes = 0;
        // With a null context nothing is inflated, and the show and hide methods cannot be used,
        // because they rely on the placeholder views.
        if (context == null) return;
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_layout, null);
        placeImage = emptyView.findViewById(R.id.placeImg);
        loadingBar = emptyView.findViewById(R.id.loadingPb);
        reloadText = emptyView.findViewById(R.id.reload);

        if (placeholderRes != 0) {
            placeImage.setImageResource(placeholderRes);
        } else {
            placeImage.setImageResource(R.mipmap.default_page);
        }


    }

    /**
     * 显示空数据的布局
     *
     * @param refreshLayout 刷新的view，需要隐藏的布局
     * @param tip           空数据提示文字
     * @param resId         未指定的时候，使用默认的图片
     * @param useSystemWord 启用默认提示
     */
    public void showEmpty(View refreshLayout, String tip, int resId, boolean useSystemWord) {

        //显示占位图片、隐藏加载菊花
        placeImage.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        //点击布局事件控制
        if (useSystemWord) {
            // Two click listeners are set, one on the inner empty_ll area and one on the root, and
            // each is given this helper.
            emptyView.findViewById(R.id.empty_ll).setOnClickListener(new EmptyViewReloadListener(this));
            emptyView.setOnClickListener(new EmptyViewSlideToTopListener(this));
            // With system wording, a null or empty tip falls back to the default text; without it,
            // the tip is shown as given.
            if (TextUtils.isEmpty(tip)) {
                reloadText.setText("暂无数据，点击刷新");
            } else {
                reloadText.setText(tip);
            }
        } else {
            reloadText.setText(tip);
        }
        attachEmptyView(refreshLayout);
        // The image is set after attaching: it is resId, or the default image when resId is 0.
        if (resId != 0) {
            placeImage.setImageResource(resId);
        } else {
            placeImage.setImageResource(R.mipmap.default_page);
        }
    }

    /**
     * 显示加载中的布局
     *
     * @param refreshLayout refreshLayout
     */
    public void showLoading(View refreshLayout, String msg) {
        //隐藏占位图片、显示加载菊花
        placeImage.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        // A null or empty message falls back to the default loading text.
        if (!TextUtils.isEmpty(msg)) {
            reloadText.setText(msg);
        } else {
            reloadText.setText("加载中···");
        }
        attachEmptyView(refreshLayout);


    }

    /**
     * 显示有数据的界面
     *
     * @param refreshLayout
     */
    public void hideEmpty(View refreshLayout) {
        //显示
        if (refreshLayout.getVisibility() == View.GONE || refreshLayout.getVisibility() == View.INVISIBLE) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
        //隐藏EmptyView
        if (emptyView.getVisibility() == View.VISIBLE) {
            // The placeholder is only hidden, not removed, so attached stays true and a later show
            // call reuses it in place.
            emptyView.setVisibility(View.GONE);
        }
    }


    public final void attachEmptyView(View refreshLayout) {
        //添加EmptyView覆盖父view
        if (refreshLayout != null && emptyView != null) {
            // Adding a view that already has a parent throws IllegalStateException, so the flag
            // limits the insert to the first call.
            if (!attached) {
                // The content view must have MarginLayoutParams and a ViewGroup parent, or these
                // casts fail.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT
                        , ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                params.width = lp.width;
                params.height = lp.height;
                // The addView below passes the content view's own params object, which replaces
                // the params set here. The placeholder is therefore added last in the parent with
                // the same size and margins as the content it covers.
                emptyView.setLayoutParams(params);
                ((ViewGroup) refreshLayout.getParent()).addView(emptyView, lp);
                attached = true;
            }
            // Visibility is set on every call, attached or not, so repeated show calls switch back
            // from the content to the placeholder.
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }


}
