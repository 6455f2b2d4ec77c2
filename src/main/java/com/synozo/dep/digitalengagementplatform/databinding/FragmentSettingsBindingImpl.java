/*
 * Concrete settings binding that fills 23 slots and sets accessibility descriptions on six link
 * views. Sixteen ids map to slots 7–22, while slots 0–6 hold the root ScrollView and six link
 * views, none of which appear in the id table. The constructor passes the slots to the base class
 * by position, clears the tags of those seven views, attaches itself to the root and marks itself
 * dirty. Each bind pass with bit 0x1 set gives six links a description made of the link's label
 * string followed by the opens_web_browser string. There are no variables or observables, so a
 * pass has work only after invalidateAll.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 7 because slots 0–6 belong to the root and the six link views, which have
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.account_settings_label, 8);
        sViewsWithIds.put(R.id.contact_information_button, 9);
        sViewsWithIds.put(R.id.address_preferences_button, 10);
        sViewsWithIds.put(R.id.plan_notifications_button, 11);
        sViewsWithIds.put(R.id.language_preferences_button, 12);
        sViewsWithIds.put(R.id.security_label, 13);
        sViewsWithIds.put(R.id.change_password_button, 14);
        sViewsWithIds.put(R.id.allow_signon_with_fingerprint_label, 15);
        sViewsWithIds.put(R.id.allow_signon_with_fingerprint_toggle, 16);
        sViewsWithIds.put(R.id.help_and_support_label, 17);
        sViewsWithIds.put(R.id.leave_feedback_button, 18);
        sViewsWithIds.put(R.id.contact_button, 19);
        sViewsWithIds.put(R.id.legal_and_policies_label, 20);
        sViewsWithIds.put(R.id.med_sup_plan_notice_button, 21);
        sViewsWithIds.put(R.id.log_out_view, 22);
    }

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 = seven slots (0–6) outside the table plus sixteen id slots (7–22).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slot numbers. Slot 6 comes first because
        // importantMmaiPlanInformationLink is the base's first view parameter, and slot 0, the
        // ScrollView root, fills settingsScrollview near the end.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (SwitchCompat) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (ScrollView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[7]
            );
        // Only the seven views outside the id table get their tags cleared here; views reached by
        // id keep their tags.
        this.importantMmaiPlanInformationLink.setTag(null);
        this.legalAndPrivacyLink.setTag(null);
        this.mobileTermsOfUseLink.setTag(null);
        this.nonDiscriminationNoticeLink.setTag(null);
        this.settingsScrollview.setTag(null);
        this.medicaidLink.setTag(null);
        this.medicareLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll that arrives mid-pass
            // sets the flag again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit invalidateAll sets, so every pass that follows an invalidation
        // rebuilds all six descriptions.
        if ((dirtyFlags & 0x1L) != 0) {
            // Skips the description calls when the build SDK level reported by ViewDataBinding is
            // below 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    // The label and the opens_web_browser text are joined with plain concatenation
                    // and no separator, so any space between them has to come from the string
                    // resources themselves.
                    this.importantMmaiPlanInformationLink.setContentDescription(importantMmaiPlanInformationLink.getResources().getString(R.string.important_MMAI_plan_information)+importantMmaiPlanInformationLink.getResources().getString(R.string.opens_web_browser));
                    this.legalAndPrivacyLink.setContentDescription(legalAndPrivacyLink.getResources().getString(R.string.legal_and_privacy)+legalAndPrivacyLink.getResources().getString(R.string.opens_web_browser));
                    this.mobileTermsOfUseLink.setContentDescription(mobileTermsOfUseLink.getResources().getString(R.string.mobile_terms_of_use)+mobileTermsOfUseLink.getResources().getString(R.string.opens_web_browser));
                    this.nonDiscriminationNoticeLink.setContentDescription(nonDiscriminationNoticeLink.getResources().getString(R.string.non_discrimination_notice)+nonDiscriminationNoticeLink.getResources().getString(R.string.opens_web_browser));
                    this.medicaidLink.setContentDescription(medicaidLink.getResources().getString(R.string.medicaid)+medicaidLink.getResources().getString(R.string.opens_web_browser));
                    // medicareLink takes its label from important_medicare_plan_information, not
                    // from the medicare string.
                    this.medicareLink.setContentDescription(medicareLink.getResources().getString(R.string.important_medicare_plan_information)+medicareLink.getResources().getString(R.string.opens_web_browser));
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains set, which is true until the next
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial all-ones value is replaced by the single bit
            // executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports that the variable was not set.
        return false;
    }
}
