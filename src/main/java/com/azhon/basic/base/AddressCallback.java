/*
 * Callback a picker uses to hand its chosen text to the host.
 */
package com.azhon.basic.base;

/**
 * desc    : 选择器(日期/地址等)把选中的文字交回宿主Fragment
 */
public interface AddressCallback {

    void onAddressSelected(String text);
}
