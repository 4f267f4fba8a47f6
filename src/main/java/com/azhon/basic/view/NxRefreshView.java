package com.azhon.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.task.DividerItemDecoration;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * FrameLayout built in code that wraps a SmartRefreshLayout around a vertical RecyclerView.
 */
public class NxRefreshView extends FrameLayout {

	public SmartRefreshLayout refreshLayout;
	public RecyclerView recyclerView;
	public RecyclerView.Adapter adapter;


	public NxRefreshView(Context context) throws Exception {
		super(context);
		initLayout();
	}

	public NxRefreshView(Context context, AttributeSet attrs) throws Exception {
		super(context, attrs);
		initLayout();
	}

	public NxRefreshView(Context context, AttributeSet attrs, int defStyleAttr) throws Exception {
		super(context, attrs, defStyleAttr);
		initLayout();
	}

	/**
	 * 初始化布局，使用代码生成布局
	 */
	public final void initLayout() throws Exception {
		refreshLayout = new SmartRefreshLayout(getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
				, FrameLayout.LayoutParams.MATCH_PARENT);
		refreshLayout.setLayoutParams(params);

		recyclerView = new RecyclerView(getContext());
		// This resolves to FrameLayout.LayoutParams, inherited from the superclass.
		LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		recyclerView.setLayoutParams(params2);
		// -1 is 0xFFFFFFFF, opaque white.
		recyclerView.setBackgroundColor(-1);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

		addView(refreshLayout);
		refreshLayout.addView(recyclerView);
	}

	/**
	 * 设置间距
	 *
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setMargins(int left, int top, int right, int bottom) {
		// Replaces this view's layout params with LinearLayout params at full width and height, so
		// the parent should be a LinearLayout. Margins are given in dp.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(DensityUtil.dip2px(left), DensityUtil.dip2px(top),
				DensityUtil.dip2px(right), DensityUtil.dip2px(bottom));
		setLayoutParams(layoutParams);
	}


	/**
	 * 添加加载更多的footerView
	 */
	public void addFooterView() {
		refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));
	}

	/**
	 * 设置footerView的高度等于父Layout高度的k倍，以上拉的时候能够看见加载更多
	 * k is passed on as a height in dp (WorkPageFragment passes 80).
	 *
	 * @param k 倍数
	 */
	public void setFooterViewHigher(float k) {
		refreshLayout.setFooterHeight(k);
	}


	/**
	 * 设置是否支持嵌套滚动
	 *
	 * @param enabled
	 */
	@Override
	public void setNestedScrollingEnabled(boolean enabled) {
		// Forwards only to the refresh layout. This FrameLayout's own flag is left unchanged.
		refreshLayout.setNestedScrollingEnabled(enabled);
	}


	/**
	 * 获取RecyclerView
	 *
	 * @return RecyclerView
	 */
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	/**
	 * 绑定adapter
	 *
	 * @param adapter adapter
	 */
	public void setAdapter(RecyclerView.Adapter adapter) {
		// getAdapter returns the adapter stored here, even if the RecyclerView's adapter is
		// replaced elsewhere.
		this.adapter = adapter;
		recyclerView.setAdapter(adapter);
	}

	public RecyclerView.Adapter getAdapter() {
		return this.adapter;
	}

	/**
	 * RecyclerView的属性
	 *
	 * @param animator
	 */
	public void setItemAnimator(RecyclerView.ItemAnimator animator) {
		if (recyclerView != null) {
			recyclerView.setItemAnimator(animator);
		}
	}

	public void setLayoutManager(RecyclerView.LayoutManager layout) {
		if (recyclerView != null) {
			recyclerView.setLayoutManager(layout);
		}
	}

	public void setHasFixedSize(boolean hasFixedSize) {
		recyclerView.setHasFixedSize(hasFixedSize);
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		// Values are taken as dp and applied to the RecyclerView. This view's own padding is
		// untouched.
		recyclerView.setPadding(DensityUtil.dip2px(left), DensityUtil.dip2px(top),
				DensityUtil.dip2px(right), DensityUtil.dip2px(bottom));
	}

	public void setRecyclerViewBackgroundColor(int color) {
		recyclerView.setBackgroundColor(color);
	}

	/**
	 * 添加分割线
	 *
	 * @param dividerHeight 分割线的高度
	 * @param padding       左右边距
	 */
	public void addDivider(int dividerHeight, int padding) {
		if (recyclerView != null) {
			// Padding is converted from dp, but dividerHeight is passed through unchanged.
			DividerItemDecoration decoration = new DividerItemDecoration(getContext(), 0,
					dividerHeight, DensityUtil.dip2px(padding), DensityUtil.dip2px(padding), false);
			recyclerView.addItemDecoration(decoration);
		}
	}


	/***************************************
	 * 下拉刷新和加载更多
	 */

	/**
	 * 禁用加载更多
	 * Turns off pull-to-refresh only; load-more stays on (WorkTaskListFragment pages through it).
	 */
	public void disableLoadMore() {
		refreshLayout.setEnableRefresh(false);
	}

	/**
	 * 开始刷新
	 * Ends load-more with no more data; the observers call it when a later page comes back empty.
	 */
	public void startRefresh() {
		refreshLayout.finishLoadMoreWithNoMoreData();
		refreshLayout.setNoMoreData(true);
	}

	/**
	 * 完成刷新
	 */
	public void finishRefresh() {
		refreshLayout.finishRefresh();
		refreshLayout.setNoMoreData(false);
	}


	/**
	 * 完成加载更多
	 */
	public void finishLoadMore() {
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
	}

	public interface OnRefreshLoadMoreListener {
		/**
		 * 下拉刷新
		 *
		 * @param refresh
		 */
		void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refresh);

		/**
		 * 上拉加载更多
		 *
		 * @param refresh
		 */
		void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refresh);
	}


	public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
		SmartRefreshLayout layout = refreshLayout;
		// The adapter forwards onRefresh and onLoadMore to listener. The listener must be non-null
		// when a callback fires.
		com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener refreshLoadMoreListener = new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
				listener.onRefresh(refresh);
			}

			@Override
			public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
				listener.onLoadMore(refresh);
			}
		};
		// The same adapter object serves refresh and load-more; load-more is enabled unless it
		// was switched off by hand.
		layout.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
	}
}
