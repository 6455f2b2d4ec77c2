/*
 * Binds the language-preferences layout by finding its views once and handing them to the
 * superclass, which exposes them as fields. The layout has no variables or expressions, so the
 * binding only tracks a dirty flag. The two constructors run in sequence: the public one calls
 * mapBindings to fill a 17-slot array, and the private one casts each slot to its view type and
 * passes them on in the superclass constructor's parameter order. invalidateAll marks the binding
 * dirty and asks for a rebind, executeBindings clears the flag, and hasPendingBindings reports
 * whether that clearing has happened yet.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentLanguagePreferencesBindingImpl extends FragmentLanguagePreferencesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here, so
     * mapBindings finds those two views by their tags rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_spinner, 2);
        sViewsWithIds.put(R.id.error_view, 3);
        sViewsWithIds.put(R.id.data_view, 4);
        sViewsWithIds.put(R.id.lets_talk_header, 5);
        sViewsWithIds.put(R.id.choose_language_description, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.documents_emails_messages_header, 8);
        sViewsWithIds.put(R.id.written_language_english, 9);
        sViewsWithIds.put(R.id.written_language_spanish, 10);
        sViewsWithIds.put(R.id.phone_header, 11);
        sViewsWithIds.put(R.id.spoken_language_english, 12);
        sViewsWithIds.put(R.id.spoken_language_spanish, 13);
        sViewsWithIds.put(R.id.save_languages_button, 14);
        sViewsWithIds.put(R.id.guideline_start, 15);
        sViewsWithIds.put(R.id.guideline_top, 16);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public FragmentLanguagePreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size, one slot for each index from 0 through 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLanguagePreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which matches onFieldChange never
        // reacting. Casts are listed in the superclass parameter order, not in slot order, and
        // each must match the real view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.synozo.dep.digitalengagementplatform.components.DepErrorView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 1 and 0 were found by tag, so their tags are cleared once the views are held.
        this.frameContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, and this replaces that value with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only resets the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observable objects are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused and nothing is stored.
        return false;
    }
}
