/*
 * Holds the views of a task detail screen as final fields, so callers and subclasses reach them
 * without lookups. The constructor receives every view already found, passes the root view and
 * local field count to ViewDataBinding, and stores each view in its field. It declares no
 * variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_task_detail (concrete class: TaskNoticeBinding). loadingLayout is the view
 * the loading, empty and error states replace: the whole content (rootLayout).
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView companyTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final SubmitRlButtonViewBinding submitButton;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView targetTv1;

    @NonNull
    public final TextView targetTv2;

    @NonNull
    public final TextView taskNameTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final View loadingLayout;

    public ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView companyTv,
            TextView contentTv,
            SubmitRlButtonViewBinding submitButton,
            TextView noticeTv,
            LinearLayout rootLayout,
            TextView targetTv1,
            TextView targetTv2,
            TextView taskNameTv,
            TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyTv = companyTv;
        this.contentTv = contentTv;
        this.submitButton = submitButton;
        this.noticeTv = noticeTv;
        this.rootLayout = rootLayout;
        this.targetTv1 = targetTv1;
        this.targetTv2 = targetTv2;
        this.taskNameTv = taskNameTv;
        this.timeTv = timeTv;
        // Reuses the rootLayout argument instead of taking a separate parameter. Whatever view a
        // subclass passes as rootLayout therefore also becomes the loading target, and the two can
        // never be given apart.
        this.loadingLayout = rootLayout;
    }
}
