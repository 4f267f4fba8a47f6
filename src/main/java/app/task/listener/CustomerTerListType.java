/*
 * Captures CustomerTerListInfo as a Gson type token, read through getType().
 */
package app.task.listener;

import com.zenvira.tender.bean.CustomerTerListInfo;

public class CustomerTerListType extends com.google.gson.reflect.TypeToken<CustomerTerListInfo> {
    public CustomerTerListType(TaskViewModel viewModel) {
    }
}
