/*
 * Base activity that builds a custom white toolbar, colours the status bar, and offers a loading
 * dialog and empty or loading placeholders. onCreate registers the page with ActivityUtil, runs
 * initToolBar, then sets a white status bar with dark icons. The title, back text and back icon
 * views made in initToolBar are what setPageTitle, setBackText and getBackIconView later work on.
 * The toolbar methods return quietly when there is no support action bar. The right-hand icon is
 * shared through the static ToolbarViews.rightImageView, which onDestroy clears only while it
 * still holds this page's icon.
 */
package com.azhon.basic.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;

import app.ui.popup.ToolbarViews;
import app.ui.popup.listener.BackClickListener;
import app.ui.popup.listener.BackHomeClickListener;
import app.ui.popup.listener.NavigationClickListener;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.DensityUtil;
import com.azhon.basic.utils.StatusBarUtil;
import com.azhon.basic.utils.UiStatusBarUtil;
import com.azhon.basic.view.EmptyViewHelper;
import com.azhon.basic.view.LoadingDialog;
import com.zenvira.tender.R;

import java.util.Objects;

/**
 * desc    : 所有Activity界面的基类
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseViewHelper {

    /**
     * 上下文
     */
    public Context context;

    /**
     * Stays null until initToolBar runs with a support action bar; setPageTitle checks for that.
     */
    public TextView mTitleTextView;
    /**
     * Root of the inflated back layout; mBackTv and mBackIv are looked up inside it.
     */
    private View mBackParentView;
    private TextView mBackTv;
    private ImageView mBackIv;
    /**
     * This page's own reference to the icon it put in the static field, compared in onDestroy
     * before that field is cleared.
     */
    private ImageView mRightImageView;
    //空页面
    public EmptyViewHelper emptyViewHelper;
    //加载Dialog
    private LoadingDialog loadingDialog;

    /**
     * The toolbar is found by the R.id.action_bar id and cast; callers only check that
     * getSupportActionBar is non-null.
     */
    public Toolbar getToolBar() {
        return (Toolbar) findViewById(R.id.action_bar);
    }
    /**
     * 添加右侧标题布局
     *
     * @param targetView
     */
    public void addRightView( View targetView) {
        // With no support action bar the view is not added at all.
        if (!(getSupportActionBar() != null)) {
            return;
        }
        getToolBar().addView(targetView);
        // The cast holds because Toolbar.addView gives a child that has no params
        // Toolbar.LayoutParams.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) targetView.getLayoutParams();
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // 15dp is converted to pixels so the gap from the end edge is the same on every screen
        // density.
        layoutParams.rightMargin= DensityUtil.dip2px(15);
        targetView.setLayoutParams(layoutParams);
    }

    public void addToolbarRightImageView(int backgroundResourceId, View.OnClickListener listener){
        if (!(getSupportActionBar() != null)) {
            return;
        }
        Toolbar toolbar = getToolBar();
        // 右侧图标保存在静态字段中，各页面共用
        ToolbarViews.rightImageView = new ImageView(toolbar.getContext());
        ToolbarViews.rightImageView.setImageResource(backgroundResourceId);
        // Each call puts a new view in the static field, so the field holds the icon from the most
        // recent call.
        toolbar.addView(ToolbarViews.rightImageView);
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) ToolbarViews.rightImageView.getLayoutParams();
        // A 20dp square icon placed 15dp from the end, centred vertically.
        layoutParams.width = DensityUtil.dip2px(20);
        layoutParams.height = DensityUtil.dip2px(20);
        layoutParams.rightMargin= DensityUtil.dip2px(15);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ToolbarViews.rightImageView.setLayoutParams(layoutParams);
        ToolbarViews.rightImageView.setOnClickListener(listener);
        mRightImageView = ToolbarViews.rightImageView;

    }
    /**
     * Adds a 15dp square icon at the start of the toolbar; its click goes to a
     * BackHomeClickListener built from this activity and cls.
     */
    public void getBackHomeIcon(Class cls ) {
        if (!(getSupportActionBar() != null)) {
            return;
        }
        Toolbar toolbar = getToolBar();
        BackHomeClickListener onClickListener=new BackHomeClickListener(this,cls);
        ImageView imageView=new ImageView(toolbar.getContext());
        imageView.setImageResource(R.mipmap.default_page);
        toolbar.addView(imageView);
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(15);
        layoutParams.height = DensityUtil.dip2px(15);
        layoutParams.leftMargin= DensityUtil.dip2px(15);
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(onClickListener);

    }
    /**
     * Null until addToolbarRightImageView has run on this page.
     */
    public ImageView getRightImageView(){
        return mRightImageView;
    }
    public void initToolBar() {
        if (!(getSupportActionBar() != null)) {
            return;
        }
        Toolbar toolbar = getToolBar();
        // 内容边距全部置为0
        toolbar.setContentInsetsAbsolute(0, 0);
        // Insets and title margin are zeroed so the custom back view and title sit right against
        // the toolbar edges.
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setTitleMarginStart(0);
        getSupportActionBar().setElevation(0);//阴影为0

        ActionBar actionBar = getSupportActionBar();
        toolbar.setBackgroundColor(Color.WHITE);
        // The AppCompat back arrow is tinted black with SRC_ATOP so it shows on the white toolbar
        // background.
        Drawable upArrow = getDrawable(R.drawable.abc_ic_ab_back_material);
        if (upArrow != null) {
            int color = Color.BLACK;
            upArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upArrow);
            }
        }
        // The built-in up arrow is turned off and the title cleared; the inflated back view and
        // centred title take their place.
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle("");
        Toolbar toolbarView = getToolBar();
        BackClickListener backClickListener = new BackClickListener(this);
        // Inflated with a null parent so that addView assigns Toolbar.LayoutParams, which makes
        // the cast below valid.
        View backgroundView = LayoutInflater.from(toolbarView.getContext()).inflate(R.layout.common_layout_back, null);
        toolbarView.addView(backgroundView);
        // Declared as ActionBar.LayoutParams, which Toolbar.LayoutParams extends, so the gravity
        // field is the same one.
        ActionBar.LayoutParams layoutParams = (Toolbar.LayoutParams) backgroundView.getLayoutParams();
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        backgroundView.setLayoutParams(layoutParams);
        backgroundView.setOnClickListener(backClickListener);
        mBackParentView = backgroundView;
        toolbar.setTitle("");
        // The root of common_layout_title must be a TextView for this cast.
        TextView pageTitle = (TextView) LayoutInflater.from(toolbar.getContext()).inflate(R.layout.common_layout_title, null);
        toolbar.addView(pageTitle);
        Toolbar.LayoutParams titleLayoutParams = (Toolbar.LayoutParams) pageTitle.getLayoutParams();
        titleLayoutParams.gravity = Gravity.CENTER;
        titleLayoutParams.leftMargin = 0;
        titleLayoutParams.rightMargin = 0;
        pageTitle.setLayoutParams(titleLayoutParams);
        mTitleTextView = pageTitle;
        // setBackText and getBackIconView depend on these two lookups inside the back layout.
        mBackTv = (TextView) mBackParentView.findViewById(R.id.tv_back);
        mBackIv = (ImageView) mBackParentView.findViewById(R.id.iv_back);
        //设置左侧默认返回按钮
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

    }
    public void hideToolBar() {
        // requireNonNull throws a NullPointerException when there is no support action bar, unlike
        // the guarded toolbar methods.
        Objects.requireNonNull(getSupportActionBar()).hide();
    }
    public ImageView getBackIconView(){
        return  mBackIv;
    }
    public void setPageTitle( String titleText) {
        if (!(getSupportActionBar() != null)) {
            return;
        }
        if (mTitleTextView != null) {
            // The paint settings are applied again on every call, just before the text is set.
            mTitleTextView.getPaint().setStrokeWidth(1.5f);
            mTitleTextView.getPaint().setAntiAlias(true);
            mTitleTextView.setText(titleText);
        }

    }
    public void setBackText(String txt) {
        // Needs initToolBar to have built the back layout first, since mBackTv is otherwise null.
        mBackTv.setText(txt);
    }

    /**
     * 显示或隐藏ToolBar
     *
     * @param visible
     */
    public void setToolBarVisible(boolean visible) {
        if (visible) {
            Objects.requireNonNull(getSupportActionBar()).show();
        } else {
            Objects.requireNonNull(getSupportActionBar()).hide();

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so the dialogs made later have a context.
        context = this;
        ActivityUtil.getInstance().addActivity(this);
        // Runs before subclass onCreate code sets the content view, so the toolbar pieces already
        // exist when initView runs.
        initToolBar();//初始化
        setStatusBar(true);
    }

    @Override
    public void finish() {
        // Passing 0 and 0 to overridePendingTransition turns off the close animation.
        super.finish();
        //不需要动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityUtil.getInstance().removeActivity(this);
        // The static field is cleared only if it still holds this page's icon, so an icon set
        // later by another page is left alone.
        if (mRightImageView != null && ToolbarViews.rightImageView == mRightImageView) {
            ToolbarViews.rightImageView = null;
        }
    }
    /**
     * 显示数据正常的布局
     *
     * @param targetView
     */
    public void showDataLayout(View targetView) {
        // The helper is created on first use and shared by the three placeholder methods; it is
        // given this activity as baseHelper.
        if (emptyViewHelper == null) {
            emptyViewHelper = new EmptyViewHelper(this);
            emptyViewHelper.baseHelper = this;
        }
        emptyViewHelper.hideEmpty(targetView);
    }

    /**
     * 显示空页面
     *
     * @param targetView
     * @param hintMsg             提示语
     * @param emptyViewResourceId 图片资源ID
     * @param isShowButton        是否显示按钮
     */
    public void showEmptyLayout(View targetView, String hintMsg, int emptyViewResourceId, boolean isShowButton) {
        if (emptyViewHelper == null) {
            emptyViewHelper = new EmptyViewHelper(this);
            emptyViewHelper.baseHelper = this;
        }
        emptyViewHelper.showEmpty(targetView, hintMsg, emptyViewResourceId, isShowButton);
    }

    /**
     * 显示加载中布局
     *
     * @param targetView
     * @param hintMsg    提示语
     */
    public void showLoadingLayout(View targetView, String hintMsg) {
        if (emptyViewHelper == null) {
            emptyViewHelper = new EmptyViewHelper(this);
            emptyViewHelper.baseHelper = this;
        }
        emptyViewHelper.showLoading(targetView, hintMsg);
    }


    /**
     * Empty by default; subclasses override it when they need it.
     */
    @Override
    public void slideToTop() {

    }

    @Override
    public void reload() {

    }

    /**
     * 提示框
     */
    public void showDialog(String message) {
        // A dialog that is already showing is reused and only gets the new message; otherwise a
        // fresh one is created and shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.showMessage(message);
        } else {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.showMessage(message);
            loadingDialog.show();
        }
    }

    /**
     * 取消提示框
     */
    public void dismissDialog() {
        // The reference is dropped only after a showing dialog is dismissed, so the next
        // showDialog builds a new one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    /**
     * 设置状态栏颜色
     * @param dark  状态栏图标变暗
     */
    public void setStatusBar(boolean dark) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,android.R.color.white), 0);
        // With dark true, light mode is switched on so the status bar icons draw dark on the white
        // background.
        if (dark) UiStatusBarUtil.statusBarLightMode(this);
    }

    /**
     * 设置状态栏颜色
     * @param dark  状态栏图标变暗
     * @param colorId
     */
    public void setStatusBar(boolean dark, int colorId) {
        // colorId must be a colour resource id, since it is resolved through
        // ContextCompat.getColor.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,colorId), 0);
        if (dark) UiStatusBarUtil.statusBarLightMode(this);
    }

    /**
     * 设置状态栏透明（图片）
     * 适用于沉浸式的页面
     * @param dark  状态栏图标变暗
     */
    public  void setStatusBarTranslucent(boolean dark){
        // Lets content show through the status bar, for full-bleed image pages.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        if (dark) UiStatusBarUtil.statusBarLightMode(this);
    }

    /**
     * 设置toolbar背景
     *
     * @param resId
     */
    public void setToolbarBackground(int resId) {
        if (!(getSupportActionBar() != null)) {
            return;
        }
        getToolBar().setBackgroundResource(resId);
    }


}
