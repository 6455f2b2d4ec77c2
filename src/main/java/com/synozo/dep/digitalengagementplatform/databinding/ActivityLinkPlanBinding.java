/*
 * Declares the public view fields and inflate entry points for the activity_link_plan layout.
 * inflate hands off to inflateWithComponent with the default component, which asks
 * ViewDataBinding.inflateInternal for the binding and casts it to this type. The constructor only
 * records the views the subclass passes in. All six fields are final and annotated @NonNull, so
 * callers use them without null checks.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

/**
 * Views of registration step 2 (link plan): name, date of birth and member ID fields and the link
 * button, under the RelativeLayout root mainView.
 */
public abstract class ActivityLinkPlanBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText activityLinkPlanDateOfBirth;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText idNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastName;
    @NonNull
    public final android.widget.Button linkButton;
    @NonNull
    public final android.widget.RelativeLayout mainView;

    /**
     * Parameters follow alphabetical field order, not the order of the views in the layout; the
     * four text inputs share one type, so passing them in the wrong order would compile and
     * silently swap, for example, firstName and lastName.
     */
    protected ActivityLinkPlanBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText activityLinkPlanDateOfBirth
        , com.google.android.material.textfield.TextInputEditText firstName
        , com.google.android.material.textfield.TextInputEditText idNumber
        , com.google.android.material.textfield.TextInputEditText lastName
        , android.widget.Button linkButton
        , android.widget.RelativeLayout mainView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityLinkPlanDateOfBirth = activityLinkPlanDateOfBirth;
        this.firstName = firstName;
        this.idNumber = idNumber;
        this.lastName = lastName;
        this.linkButton = linkButton;
        this.mainView = mainView;
    }

    /**
     * Supplies the default binding component, so a caller needs only an inflater.
     */
    @NonNull
    public static ActivityLinkPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is deprecated; it goes straight to inflateInternal unchanged and may
     * be null.
     */
    @Deprecated
    @NonNull
    public static ActivityLinkPlanBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Deprecated @Nullable Object bindingComponent) {
        // The root is inflated with a null parent and not attached, so the caller must add it.
        return (ActivityLinkPlanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_plan, null, false, bindingComponent);
    }
}
