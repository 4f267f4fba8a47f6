/*
 * Runs weather searches in the same pattern as the suggestion search. The listener is set or
 * cleared under a.lock(), and a(WeatherSearchOption) tags a b task with WEATHER_SEARCH and sends
 * it with a c_2 built from the option.
 */
package com.baidu.platform.core.i;

import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.platform.base.SearchType;

public class e_2 extends com.baidu.platform.base.a implements a {

    private OnGetWeatherResultListener b;

    /**
     * 销毁天气检索实例
     */
    @Override
    public void a() {
        a.lock();
        b = null;
        a.unlock();
    }

    /**
     * 设置天气检索监听者
     *
     * @param listener 回调函数
     */
    @Override
    public void a(OnGetWeatherResultListener listener) {
        a.lock();
        b = listener;
        a.unlock();
    }

    /**
     * 发起天气查询请求
     *
     * @param option 检索条件
     */
    @Override
    public boolean a(WeatherSearchOption option) {
        // 创建请求任务对象
        com.baidu.platform.base.d_2 task = new b();
        task.a(SearchType.WEATHER_SEARCH);
        // Once a() has run, the listener argument passed here is null.
        return a(new c_2(option), b, task);
    }

}
