/*
 * Observes a list of update entries. A non-empty list is appended to the fragment's updateInfos
 * and the data layout under rootLayout is shown, while an empty list shows the error view.
 */
package app.ui.task.listeners;

import com.zenvira.tender.ui.task.v1.PrintingCostsFragment;

import java.util.List;

public final class PrintingCostsDataObserver implements androidx.lifecycle.Observer {

    public final PrintingCostsFragment fragment;

    public PrintingCostsDataObserver(PrintingCostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PrintingCostsFragment fragment = this.fragment;
        List infos = (List) value;
        if (!infos.isEmpty()) {
            fragment.updateInfos.addAll(infos);
            try {
                // Any exception from showing the layout falls back to the error view, while the
                // appended entries stay in updateInfos.
                fragment.showDataLayout(fragment.dataBinding.rootLayout);
            } catch (Exception e) {
                fragment.showErrorView(fragment.dataBinding.rootLayout, null);
                e.printStackTrace();
            }
        } else {
            fragment.showErrorView(fragment.dataBinding.rootLayout, null);
        }
    }
}
