/*
 * Holds final references to one TextView and four EditText fields of an activity-owned screen,
 * plus a bindable slot for that activity, which a subclass sets through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.login.ForgetPsdActivity;

public abstract class ForgetPsdBinding extends ViewDataBinding {

    @Bindable
    public ForgetPsdActivity activity;
    @NonNull
    public final TextView textView;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;

    /**
     * Stores the four EditText arguments in parameter order, so swapping two of them compiles yet
     * points editText1 to editText4 at the wrong inputs.
     */
    public ForgetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, EditText editText1, EditText editText2, EditText editText3, EditText editText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
    }

    public abstract void setActivity(@Nullable ForgetPsdActivity activity);
}
