/*
 * One static slot for a toolbar ImageView, so each assignment replaces the view held before.
 */
package app.ui.popup;

import android.widget.ImageView;

/**
 * 标题栏右侧图标 (BaseActivity.addToolbarRightImageView 创建, 各页面共用)
 */
public class ToolbarViews {

    public static ImageView rightImageView;
}
