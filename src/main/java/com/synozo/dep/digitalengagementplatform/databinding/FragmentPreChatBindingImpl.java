/*
 * Concrete pre-chat binding that only locates views. mapBindings fills a 13-slot array, slots 2 to
 * 12 by view id through sViewsWithIds and slots 0 and 1 by tag, and eleven of them go to the
 * parent constructor. The root RelativeLayout and an inner LinearLayout are kept in private fields
 * here and are not exposed by the parent. With no variables and no observed LiveData,
 * executeBindings only clears the flag set by invalidateAll.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.synozo.android.providerfindernm.R;

public class FragmentPreChatBindingImpl extends FragmentPreChatBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must agree with the indices the constructor casts; for example, the
        // send button is slot 12 and the spinner slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_spinner, 2);
        sViewsWithIds.put(R.id.pre_chat_error_view, 3);
        sViewsWithIds.put(R.id.pre_chat_main_view, 4);
        sViewsWithIds.put(R.id.pre_chat_first_name, 5);
        sViewsWithIds.put(R.id.pre_chat_last_name, 6);
        sViewsWithIds.put(R.id.pre_chat_email, 7);
        sViewsWithIds.put(R.id.pre_chat_phone_number, 8);
        sViewsWithIds.put(R.id.pre_chat_patient_name, 9);
        sViewsWithIds.put(R.id.pre_chat_spinner, 10);
        sViewsWithIds.put(R.id.pre_chat_how_can_help_you, 11);
        sViewsWithIds.put(R.id.pre_chat_send_button, 12);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public FragmentPreChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPreChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: email is slot 7 yet
        // is passed first, and the progress view, slot 2, is passed last.
        super(bindingComponent, root, 0
            , (com.synozo.dep.digitalengagementplatform.components.FormField) bindings[7]
            , (android.view.View) bindings[3]
            , (com.synozo.dep.digitalengagementplatform.components.FormField) bindings[5]
            , (com.synozo.dep.digitalengagementplatform.components.FormField) bindings[11]
            , (com.synozo.dep.digitalengagementplatform.components.FormField) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.synozo.dep.digitalengagementplatform.components.FormField) bindings[9]
            , (com.synozo.dep.digitalengagementplatform.components.FormField) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.view.View) bindings[2]
            );
        // Slots 0 and 1 have no id entry; they were located by tag, and those tags are cleared
        // next.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; hasPendingBindings stays true until the pass below resets
                // it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were declared, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
