/*
 * Exposes the edit contact form's views as final fields and carries the
 * EditContactInformationViewModel that the layout reads from. The view model sits in a protected
 * field that the abstract setter's implementation writes and getViewmodel returns. The static bind
 * methods attach an already inflated root through the data binding library.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.EditContactInformationViewModel;

public abstract class FragmentEditContactInformationBinding extends ViewDataBinding {

    public final Button saveButton;
    public final com.google.android.material.textfield.TextInputEditText editContact;
    public final TextView editContactHeader;
    public final ConstraintLayout rootLayout;
    public final com.google.android.material.textfield.TextInputLayout editContactLayout;

    /**
     * Stays null until a view model is set; until then, bound expressions see no state.
     */
    @Nullable
    protected EditContactInformationViewModel viewmodel;

    protected FragmentEditContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button saveButton, com.google.android.material.textfield.TextInputEditText contactInput,
            TextView headerText, ConstraintLayout rootLayout,
            com.google.android.material.textfield.TextInputLayout contactInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.editContact = contactInput;
        this.editContactHeader = headerText;
        this.rootLayout = rootLayout;
        this.editContactLayout = contactInputLayout;
    }

    @NonNull
    public static FragmentEditContactInformationBinding bind(@NonNull View root) {
        // Uses the library's default component and defers to the overload below.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditContactInformationBinding bind(@NonNull View root, @Nullable Object _bindingComponent) {
        // The cast assumes root was inflated from the fragment_edit_contact_information layout.
        return (FragmentEditContactInformationBinding) ViewDataBinding.bind(
                _bindingComponent, root, R.layout.fragment_edit_contact_information);
    }

    /**
     * An implementation must store the model and schedule a rebind, so that this field and the
     * views follow the new model.
     */
    public abstract void setViewmodel(@Nullable EditContactInformationViewModel viewmodel);

    @Nullable
    public EditContactInformationViewModel getViewmodel() {
        return viewmodel;
    }
}
