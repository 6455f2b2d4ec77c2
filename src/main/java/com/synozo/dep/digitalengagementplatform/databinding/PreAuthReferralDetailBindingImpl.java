/*
 * Wraps the pre-authorization referral detail screen's view tree so that its 28 identified views
 * are reachable as typed fields. The constructor has mapBindings walk the inflated tree into a
 * 29-slot array, casts each slot to its view type, and passes the views to the superclass. It then
 * marks the binding dirty. Binding state is one dirty-flag word, guarded by synchronizing on the
 * instance. The layout binds no variables and no observable fields, so a binding pass only clears
 * that word.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class PreAuthReferralDetailBindingImpl extends PreAuthReferralDetailBinding {

    /**
     * No included layouts are resolved, so every slot comes from sViewsWithIds or from the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
     * data_view lands in slot 3 and is later cast to NestedScrollView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preauth_progress_spinner, 1);
        sViewsWithIds.put(R.id.error_view, 2);
        sViewsWithIds.put(R.id.data_view, 3);
        sViewsWithIds.put(R.id.pre_auth_header, 4);
        sViewsWithIds.put(R.id.status_card_view, 5);
        sViewsWithIds.put(R.id.status_text_view, 6);
        sViewsWithIds.put(R.id.main_provider_label, 7);
        sViewsWithIds.put(R.id.requesting_provider_value, 8);
        sViewsWithIds.put(R.id.pre_auth_member_label, 9);
        sViewsWithIds.put(R.id.member_value, 10);
        sViewsWithIds.put(R.id.pre_auth_sub_id_label, 11);
        sViewsWithIds.put(R.id.sub_id_value, 12);
        sViewsWithIds.put(R.id.pre_auth_provider_npi_label, 13);
        sViewsWithIds.put(R.id.provider_npi_value, 14);
        sViewsWithIds.put(R.id.referred_by_label, 15);
        sViewsWithIds.put(R.id.referred_by_value, 16);
        sViewsWithIds.put(R.id.pre_auth_line_separator_view, 17);
        sViewsWithIds.put(R.id.service_requests_title, 18);
        sViewsWithIds.put(R.id.pre_auth_request_id_label, 19);
        sViewsWithIds.put(R.id.request_id_value, 20);
        sViewsWithIds.put(R.id.pre_auth_treatment_setting_label, 21);
        sViewsWithIds.put(R.id.treatment_setting_value, 22);
        sViewsWithIds.put(R.id.pre_auth_overall_status_label, 23);
        sViewsWithIds.put(R.id.overall_status_value, 24);
        sViewsWithIds.put(R.id.pre_auth_service_request_separator_view, 25);
        sViewsWithIds.put(R.id.services_recycler_view, 26);
        sViewsWithIds.put(R.id.pre_auth_service_request_question_title, 27);
        sViewsWithIds.put(R.id.pre_auth_service_request_question_text, 28);
    }
    // views
    private final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PreAuthReferralDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The array size 29 is the root slot plus 28 id slots, so the highest index, 28, still
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PreAuthReferralDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed. Argument order must match the
        // superclass parameter order, not slot order: slot 3 (data_view) goes first and slot 2
        // (error_view) second.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 always holds the layout's root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, now that the view is kept in a field.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so that a rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The word starts with all bits set, so a binding counts as pending from construction
            // until executeBindings first clears it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used because there is a single, variable-free dirty state.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object localFieldObject, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass consists only of clearing the flags, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
