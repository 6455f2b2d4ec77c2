/*
 * Binds the edit contact form to its view model in both directions. Slots 0 to 2 (the root, the
 * text field and the save button) are found through tags, and slots 3 and 4 are found by id. Each
 * pass reads the view state LiveData to enable the save button and the contact LiveData to fill
 * the field, watching both through two registration slots. The inverse listener writes edits back
 * into the contact LiveData. Dirty bits: 0x1 view state changed, 0x2 contact changed, 0x4 view
 * model replaced, 0x8 full invalidation.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.EditContactInformationViewModel;

public class FragmentEditContactInformationBindingImpl extends FragmentEditContactInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_contact_header, 3);
        sViewsWithIds.put(R.id.edit_contact_layout, 4);
    }

    /**
     * Two-way path from the text field back to the model: each edit is passed to the view model's
     * contact holder through setValue. With no view model or no holder, the edit is dropped.
     */
    private InverseBindingListener contactInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contactCode = TextViewBindingAdapter.getTextString(editContact);
            EditContactInformationViewModel vm = viewmodel;
            if (vm != null) {
                MutableLiveData<String> contact = vm.getContact();
                if (contact != null) {
                    contact.setValue(contactCode);
                }
            }
        }
    };

    private long dirtyFlags = -1L;

    public FragmentEditContactInformationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEditContactInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the registration slots used below: slot 0 for the
        // view state and slot 1 for the contact.
        super(bindingComponent, root, 2,
                (Button) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[1],
                (TextView) bindings[3], (ConstraintLayout) bindings[0],
                (com.google.android.material.textfield.TextInputLayout) bindings[4]);
        this.saveButton.setTag(null);
        this.editContact.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x8. That bit falls inside both masks 0xd and 0xe, so the
        // first pass computes everything and also installs the text watcher.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        EditContactInformationViewModel vm = viewmodel;
        boolean validBoolean = false;
        String contactValue = null;

        if ((dirty & 0xfL) != 0) {
            // The mask 0xd is bits 0x1, 0x4 and 0x8, so the save button is recomputed on a view
            // state change, a model swap or a full invalidation, but not on a contact-only change.
            if ((dirty & 0xdL) != 0) {
                LiveData<EditContactInformationViewModel.ViewState> viewState =
                        vm != null ? vm.getViewState() : null;
                // Re-registering points slot 0 at the current model's LiveData, so a replaced
                // model's state no longer triggers passes; passing null unregisters the slot.
                updateLiveDataRegistration(0, viewState);
                EditContactInformationViewModel.ViewState vs = (viewState != null) ? viewState.getValue() : null;
                // Only a ValidChange state enables saving; a null view model, LiveData or value
                // leaves the button disabled.
                boolean isValid = vs instanceof EditContactInformationViewModel.ViewState.ValidChange;
                if ((dirty & 0xdL) != 0) {
                    dirty |= isValid ? 0x20L : 0x10L;
                }
                validBoolean = isValid;
            }
            // The mask 0xe is bits 0x2, 0x4 and 0x8. For example, a contact-only change gives
            // dirty 0x2, which skips the button block and only refreshes the text.
            if ((dirty & 0xeL) != 0) {
                LiveData<String> contact = vm != null ? vm.getContact() : null;
                updateLiveDataRegistration(1, contact);
                contactValue = (contact != null) ? contact.getValue() : null;
            }
        }

        if ((dirty & 0xdL) != 0) {
            this.saveButton.setEnabled(validBoolean);
        }
        if ((dirty & 0xeL) != 0) {
            // setText leaves the field alone when the text is unchanged. An edit that comes back
            // through the contact LiveData therefore does not reset the field or loop.
            TextViewBindingAdapter.setText(this.editContact, contactValue);
        }
        // The watcher is installed only on a full invalidation. A model swap (0x4) does not
        // reinstall it, which works because the listener reads the current viewmodel field on
        // every change.
        if ((dirty & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editContact, null, null, null,
                    contactInputandroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewStateChanged((MediatorLiveData<EditContactInformationViewModel.ViewState>) object, fieldId);
            case 1:
                return onContactChanged((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewStateChanged(
            MediatorLiveData<EditContactInformationViewModel.ViewState> object, int fieldId) {
        // Only fieldId 0, reported when the observed LiveData emits, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onContactChanged(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable EditContactInformationViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewmodel variable is accepted; any other id returns false to show it was not
        // handled.
        if (com.synozo.dep.digitalengagementplatform.BR.viewmodel == variableId) {
            setViewmodel((EditContactInformationViewModel) variable);
            return true;
        }
        return false;
    }
}
