/*
 * Runs suggestion searches. A(listener) stores the callback under a.lock() and a() clears it.
 * a(SuggestionSearchOption) tags a c_2 task with SUGGESTION_SEARCH_TYPE and then passes it, a d_2
 * built from the option and the current listener, to the inherited a(...) call.
 */
package com.baidu.platform.core.h;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.platform.base.SearchType;

/**
 * 此类用于获取联想词，检索结果通过 OnGetSuggestionResultListener 回调
 */
public class b extends com.baidu.platform.base.a implements a {

    /**
     * Null until a(listener) runs and set back to null by a(); a(option) passes whatever value is
     * here at the time of the call.
     */
    private OnGetSuggestionResultListener b = null;

    /**
     * 销毁建议检索实例
     */
    @Override
    public void a() {
        a.lock();
        // Search calls made after this pass null as the listener to the inherited request call.
        b = null;
        a.unlock();

    }

    /**
     * 设置建议搜索监听者
     * @param listener 回调函数
     */
    @Override
    public void a(OnGetSuggestionResultListener listener) {
        a.lock();
        b = listener;
        a.unlock();

    }

    /**
     * 通过建议检索条件发起查询
     * @param option 检索条件
     */
    @Override
    public boolean a(SuggestionSearchOption option) {
        // 创建请求任务对象
        com.baidu.platform.base.d_2 task = new c_2();
        // 添加检索类型
        task.a(SearchType.SUGGESTION_SEARCH_TYPE);
        // The result is whatever the inherited a(...) returns for this request.
        return a(
                new d_2(option),
                b,
                task);
    }
}
