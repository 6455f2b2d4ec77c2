/*
 * Binds the claim filter screen: a nested scroll view wrapping a constraint layout that holds five
 * included title layouts and the lists, headers and buttons mapped by id. Each title binding is an
 * observed field, ids 0 to 4, with its own dirty bit from 0x1 to 0x10; bit 0x20 means invalidate
 * all. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to
 * all five children. Only a full invalidation makes executeBindings reassign the five titles from
 * string resources; in every pass each child then runs its own bindings.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synozo.android.providerfindernm.R;

public class FragmentClaimSummaryFilterBindingImpl extends FragmentClaimSummaryFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. The include record places all five title includes inside the view at
        // slot 1, filling slots 2 to 6 in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            1, new String[] {"claim_filter_title", "claim_filter_title", "claim_filter_title", "claim_filter_title", "claim_filter_title"},
            new int[] {2, 3, 4, 5, 6}, new int[] {R.layout.claim_filter_title, R.layout.claim_filter_title, R.layout.claim_filter_title, R.layout.claim_filter_title, R.layout.claim_filter_title});
        // Ids fill slots 7 to 18 after the include slots; slot 0 is the scroll view and slot 1 the
        // constraint layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claim_filter_select_date_range_header, 7);
        sViewsWithIds.put(R.id.selected_date_range, 8);
        sViewsWithIds.put(R.id.remove_date_range_filter_button, 9);
        sViewsWithIds.put(R.id.date_range_filter_text, 10);
        sViewsWithIds.put(R.id.select_dates_divider, 11);
        sViewsWithIds.put(R.id.claim_filter_select_member_header, 12);
        sViewsWithIds.put(R.id.claim_filter_selected_members, 13);
        sViewsWithIds.put(R.id.claim_filter_select_provider_header, 14);
        sViewsWithIds.put(R.id.claim_filter_selected_providers, 15);
        sViewsWithIds.put(R.id.claim_type_recycler_view, 16);
        sViewsWithIds.put(R.id.claim_status_recycler_view, 17);
        sViewsWithIds.put(R.id.apply_filter_button, 18);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentClaimSummaryFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 19 must stay above the highest slot used, 18 for the apply button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentClaimSummaryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, one per included title. Slot 6 goes to the claim status title and
        // slot 5 to the claim type title, so the fifth title include is the status one. Likewise
        // slot 17 is the status list and slot 16 the type list.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[18]
            , (com.synozo.dep.digitalengagementplatform.databinding.ClaimFilterTitleBinding) bindings[2]
            , (com.synozo.dep.digitalengagementplatform.databinding.ClaimFilterTitleBinding) bindings[3]
            , (com.synozo.dep.digitalengagementplatform.databinding.ClaimFilterTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.synozo.dep.digitalengagementplatform.databinding.ClaimFilterTitleBinding) bindings[6]
            , (com.synozo.dep.digitalengagementplatform.databinding.ClaimFilterTitleBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each child is linked to this binding as its container before the first invalidation
        // below.
        this.setContainedBinding(this.dateRangeTitle);
        this.setContainedBinding(this.memberTitle);
        this.setContainedBinding(this.providerTitle);
        this.setContainedBinding(this.claimStatusTitle);
        this.setContainedBinding(this.claimTypeTitle);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The two container views have no entry in the id map, so they are kept privately here,
        // and their tags are cleared.
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets 0x20 and invalidates every title, so the first pass assigns all five titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the invalidate-all bit; the children are
            // invalidated next, before the rebind request.
            mDirtyFlags = 0x20L;
        }
        dateRangeTitle.invalidateAll();
        memberTitle.invalidateAll();
        providerTitle.invalidateAll();
        // Children are visited type before status here and in the other pass-ons, while the
        // observed ids number status 3 and type 4; this order does not change which bit each child
        // sets.
        claimTypeTitle.invalidateAll();
        claimStatusTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this mask has any bit set or if any of the five children has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateRangeTitle.hasPendingBindings()) {
            return true;
        }
        if (memberTitle.hasPendingBindings()) {
            return true;
        }
        if (providerTitle.hasPendingBindings()) {
            return true;
        }
        if (claimTypeTitle.hasPendingBindings()) {
            return true;
        }
        if (claimStatusTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Maps observed field ids to titles: 0 date range, 1 member, 2 provider, 3 claim status, 4
        // claim type. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDateRangeTitle((ClaimFilterTitleBinding) variable, variableId);
            case 1 :
                return onChangeMemberTitle((ClaimFilterTitleBinding) variable, variableId);
            case 2 :
                return onChangeProviderTitle((ClaimFilterTitleBinding) variable, variableId);
            case 3 :
                return onChangeClaimStatusTitle((ClaimFilterTitleBinding) variable, variableId);
            case 4 :
                return onChangeClaimTypeTitle((ClaimFilterTitleBinding) variable, variableId);
        }
        return false;
    }
    /**
     * Sets 0x1 for variableId 0 only; any other id leaves the mask as it is and returns false.
     */
    private boolean onChangeDateRangeTitle(ClaimFilterTitleBinding dateRangeTitle, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For example, a change reported by the member title with variableId 0 sets 0x2 and returns
     * true, marking this binding dirty.
     */
    private boolean onChangeMemberTitle(ClaimFilterTitleBinding memberTitle, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Provider title changes set 0x4, under the same variableId 0 rule.
     */
    private boolean onChangeProviderTitle(ClaimFilterTitleBinding providerTitle, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Claim status title changes set 0x8, matching observed field 3.
     */
    private boolean onChangeClaimStatusTitle(ClaimFilterTitleBinding claimStatusTitle, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Claim type title changes set 0x10, matching observed field 4.
     */
    private boolean onChangeClaimTypeTitle(ClaimFilterTitleBinding claimTypeTitle, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings keep their own lifecycle owner, so the same owner is passed to
        // each of them after this one.
        super.setLifecycleOwner(lifecycleOwner);
        dateRangeTitle.setLifecycleOwner(lifecycleOwner);
        memberTitle.setLifecycleOwner(lifecycleOwner);
        providerTitle.setLifecycleOwner(lifecycleOwner);
        claimTypeTitle.setLifecycleOwner(lifecycleOwner);
        claimStatusTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so a change flagged after this point
        // leaves a bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are set only when the invalidate-all bit is present. For example, a pass
        // triggered by the provider title alone sees mask 0x4, skips this block and only runs the
        // child bindings below.
        if ((dirtyFlags & 0x20L) != 0) {
            // Strings are read from the root view's resources.
            this.dateRangeTitle.setTitle(getRoot().getResources().getString(R.string.date_range));
            this.memberTitle.setTitle(getRoot().getResources().getString(R.string.member));
            this.providerTitle.setTitle(getRoot().getResources().getString(R.string.provider));
            this.claimStatusTitle.setTitle(getRoot().getResources().getString(R.string.claim_status));
            this.claimTypeTitle.setTitle(getRoot().getResources().getString(R.string.claim_type));
        }
        // Each child runs after its title may have been set above, so that child's own pass
        // applies a newly set title.
        executeBindingsOn(dateRangeTitle);
        executeBindingsOn(memberTitle);
        executeBindingsOn(providerTitle);
        executeBindingsOn(claimTypeTitle);
        executeBindingsOn(claimStatusTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateRangeTitle
        flag 1 (0x2L): memberTitle
        flag 2 (0x4L): providerTitle
        flag 3 (0x8L): claimStatusTitle
        flag 4 (0x10L): claimTypeTitle
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
