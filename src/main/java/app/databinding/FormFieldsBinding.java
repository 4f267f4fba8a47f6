/*
 * Holds three views of a form layout: an edit field, a hint text, and a nested binding for an
 * included single-button layout. The constructor stores each one once, under its parameter's name,
 * with no aliases.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final SingleButtonBinding searchBar;

    public FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEdit, TextView hintText, SingleButtonBinding searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.hintText = hintText;
        this.searchBar = searchBar;
    }
}
