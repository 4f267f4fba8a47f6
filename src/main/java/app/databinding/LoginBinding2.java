/*
 * Connects the login screen's tappable views to the login activity: each of seven views gets a
 * listener that asks the activity to handle an option number. mapBindings fills a 17-slot array
 * from the inflated tree using the static id table, and the private constructor casts those slots
 * into superclass fields and its own view fields. Each listener holds this binding and its own
 * number, which onItemClick receives as flag and turns into the option number. The activity comes
 * from setActivity and is read only at tap time. Flag bit 0x2 asks executeBindings to attach the
 * listeners, and bit 0x1 records an activity change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ItemClickCallback so the listeners it creates can call back into this binding.
 */
public class LoginBinding2 extends LoginBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    /**
     * Slots 8 to 16 are located by view id, and the constructor also reads slots 0 to 7, so all 17
     * indexes, 0 through 16, must stay distinct and below the size passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.llPhone, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.iv_phone_psd, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.edt_phone_psd, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.ivPhoneList, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.llPsd, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.iv_lock_psd, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.edt_password_psd, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.line, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.agree_cb, 16);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mLayoutPhone;
    @NonNull
    public final android.widget.TextView mTextRegister;
    @NonNull
    public final android.widget.TextView mTextForget;
    @NonNull
    public final android.widget.Button mLoginButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings scans root once and returns the slot array that the private constructor then
     * unpacks.
     */
    public LoginBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, and a slot holding a view
        // of another type throws ClassCastException here; 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are captured, so the layout's binding tags do not stay
        // on them.
        this.submitButton.setTag(null);
        this.mLayoutPhone = (android.widget.LinearLayout) bindings[0];
        this.mLayoutPhone.setTag(null);
        this.mTextRegister = (android.widget.TextView) bindings[5];
        this.mTextRegister.setTag(null);
        this.mTextForget = (android.widget.TextView) bindings[6];
        this.mTextForget.setTag(null);
        this.mLoginButton = (android.widget.Button) bindings[7];
        this.mLoginButton.setTag(null);
        this.tvTitle.setTag(null);
        this.tvHint.setTag(null);
        this.tvAgreement.setTag(null);
        // Stores the binding on the root under the dataBinding id, so code holding only the root
        // view can get this binding back.
        root.setTag(com.zenvira.tender.R.id.dataBinding, this);
        // Listener numbers do not follow field order. Traced through executeBindings and
        // onItemClick: mLoginButton gets 7 and option 1, submitButton 3 and option 0, tvTitle 2
        // and option 5, tvAgreement 1 and option 4, mTextRegister 5 and option 2, mTextForget 6
        // and option 3, tvHint 4 and option 6.
        this.mCallback1 = new app.binding.listener.ItemClickListener(this, 2);
        this.mCallback2 = new app.binding.listener.ItemClickListener(this, 1);
        this.mCallback3 = new app.binding.listener.ItemClickListener(this, 7);
        this.mCallback4 = new app.binding.listener.ItemClickListener(this, 5);
        this.mCallback5 = new app.binding.listener.ItemClickListener(this, 6);
        this.mCallback6 = new app.binding.listener.ItemClickListener(this, 3);
        this.mCallback7 = new app.binding.listener.ItemClickListener(this, 4);
        // Called last because the rebind it requests reads the fields and listeners set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.zenvira.tender.ui.login.LoginActivity activity) {
        this.loginActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag,android.view.View view) {
        switch(flag) {
        case 1: {
            // activity
            com.zenvira.tender.ui.login.LoginActivity activity = loginActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onOptionSelected(4);
            }
            break;
        }
        case 2: {
            // activity
            com.zenvira.tender.ui.login.LoginActivity activity = loginActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onOptionSelected(5);
            }
            break;
        }
        case 3: {
            // activity
            com.zenvira.tender.ui.login.LoginActivity activity = loginActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onOptionSelected(0);
            }
            break;
        }
        case 4: {
            // activity
            com.zenvira.tender.ui.login.LoginActivity activity = loginActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onOptionSelected(6);
            }
            break;
        }
        case 5: {
            // activity
            com.zenvira.tender.ui.login.LoginActivity activity = loginActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onOptionSelected(2);
            }
            break;
        }
        case 6: {
            // activity
            com.zenvira.tender.ui.login.LoginActivity activity = loginActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onOptionSelected(3);
            }
            break;
        }
        case 7: {
            // activity
            com.zenvira.tender.ui.login.LoginActivity activity = loginActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onOptionSelected(1);
            }
            break;
        }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setActivity call during this pass sets
        // a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Once the binding is constructed, only invalidateAll sets 0x2, so the listeners are
        // attached on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(mCallback6);
            this.mTextRegister.setOnClickListener(mCallback4);
            this.mTextForget.setOnClickListener(mCallback5);
            this.mLoginButton.setOnClickListener(mCallback3);
            this.tvTitle.setOnClickListener(mCallback1);
            this.tvHint.setOnClickListener(mCallback7);
            this.tvAgreement.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setActivity((com.zenvira.tender.ui.login.LoginActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
