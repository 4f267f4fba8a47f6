/*
 * Callbacks that every base activity and fragment provides, empty by default.
 */
package com.azhon.basic.base;

public interface IBaseViewHelper {

    void slideToTop();

    void reload();
}
