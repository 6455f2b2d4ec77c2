/*
 * Builds the login screen's binding from an inflated view tree. The public constructor gathers 20
 * views into an array through mapBindings, and the private constructor casts them and hands them
 * to FragmentLoginBinding in its parameter order. The layout has no variables or observed fields,
 * so the rebind cycle only toggles mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock on this.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to the fixed slots 3 through 19. Slots 0 to 2, the drawer layout, the relative
     * layout and the navigation view, have no entry, so mapBindings finds them by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_spinner, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.login_scroll_view, 5);
        sViewsWithIds.put(R.id.fragment_login_menu_button, 6);
        sViewsWithIds.put(R.id.fragment_login_settings_menu_anchor, 7);
        sViewsWithIds.put(R.id.login_username, 8);
        sViewsWithIds.put(R.id.login_password, 9);
        sViewsWithIds.put(R.id.save_username_toggle, 10);
        sViewsWithIds.put(R.id.login_button, 11);
        sViewsWithIds.put(R.id.registration_button, 12);
        sViewsWithIds.put(R.id.login_forgot_username_button, 13);
        sViewsWithIds.put(R.id.login_forgot_divider, 14);
        sViewsWithIds.put(R.id.login_forgot_password_button, 15);
        sViewsWithIds.put(R.id.login_biometric, 16);
        sViewsWithIds.put(R.id.version_number, 17);
        sViewsWithIds.put(R.id.legal_text, 18);
        sViewsWithIds.put(R.id.video_view, 19);
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots hold indexes 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the parent constructor, not the slot numbers. For
        // example, slot 1 goes first as rootLayout and slot 0 second as drawerLayout. A cast that
        // does not match the view in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.view.TextureView) bindings[19]
            );
        // The three views found by tag have their tags cleared after capture. setRootTag then
        // stores this binding on root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the scheduled executeBindings has run.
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
        // Zero local fields are observed, so no change is ever reported.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected and nothing is stored.
        return false;
    }
}
