/*
 * Binds the spending-account tab layout, whose slot-1 CoordinatorLayout contains an included
 * bottom-sheet layout bound into slot 5. The static tables map ids to slots 2–4 and 6–28 and
 * register the include, giving 29 slots with the root LinearLayout in slot 0. The sheet is set as
 * a contained binding and watched as local field 0, so its invalidation, pending state and bind
 * pass are forwarded from here. invalidateAll sets bit 0x2, a whole-object change in the sheet
 * sets bit 0x1, and executeBindings clears both before running the sheet's pass.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public class FragmentSpendingAccountTabBindingImpl extends FragmentSpendingAccountTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to all 29 slots. setIncludes(1, …) records that the view in
        // slot 1 holds the spending_transactions_bottom_sheet include, whose binding goes in slot
        // 5 and is built from that layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[] {"spending_transactions_bottom_sheet"}, new int[] {5}, new int[] {R.layout.spending_transactions_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is missing here because the include table fills it; slots 0 and 1 are the root
        // and the coordinator.
        sViewsWithIds.put(R.id.spending_account_tab_progress_spinner, 2);
        sViewsWithIds.put(R.id.spending_account_tab_error_view, 3);
        sViewsWithIds.put(R.id.spending_account_tab_empty_error_view, 4);
        sViewsWithIds.put(R.id.spending_account_view, 6);
        sViewsWithIds.put(R.id.account_title, 7);
        sViewsWithIds.put(R.id.spending_account_number, 8);
        sViewsWithIds.put(R.id.spending_account_status, 9);
        sViewsWithIds.put(R.id.effective_date_container, 10);
        sViewsWithIds.put(R.id.spending_account_effective_date, 11);
        sViewsWithIds.put(R.id.spending_account_available, 12);
        sViewsWithIds.put(R.id.hsa_data, 13);
        sViewsWithIds.put(R.id.spending_account_current, 14);
        sViewsWithIds.put(R.id.interest_line, 15);
        sViewsWithIds.put(R.id.spending_accounts_interest_container, 16);
        sViewsWithIds.put(R.id.spending_account_interest, 17);
        sViewsWithIds.put(R.id.ytd_line, 18);
        sViewsWithIds.put(R.id.spending_accounts_ytd_container, 19);
        sViewsWithIds.put(R.id.spending_account_ytd, 20);
        sViewsWithIds.put(R.id.hca_data, 21);
        sViewsWithIds.put(R.id.funding_frequency, 22);
        sViewsWithIds.put(R.id.hca_maximum, 23);
        sViewsWithIds.put(R.id.hca_contribution, 24);
        sViewsWithIds.put(R.id.rollover_amount, 25);
        sViewsWithIds.put(R.id.transaction_history_container, 26);
        sViewsWithIds.put(R.id.transaction_history_header, 27);
        sViewsWithIds.put(R.id.first_three_transactions, 28);
    }
    private final LinearLayout rootLayout;
    private final CoordinatorLayout coordinatorRoot;

    public FragmentSpendingAccountTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSpendingAccountTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives local field id 0 to the bottom-sheet binding, the id
        // onFieldChange checks for.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[13]
            , (View) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (SpendingTransactionsBottomSheetBinding) bindings[5]
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (View) bindings[18]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The coordinator has no base-class field, so it is kept in a private field only to clear
        // its tag.
        this.coordinatorRoot = (CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        // Makes the sheet report to this binding as its parent, so the sheet's rebind requests go
        // through this binding.
        setContainedBinding(this.spendingTransactionsBottomSheet);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both the invalidation bit 0x2 and the sheet-change bit 0x1; neither bit
            // drives any view update at this level.
            mDirtyFlags = 0;
        }
        // The sheet's own pass runs here as part of this binding's pass, because the sheet's
        // rebind requests are routed through this binding.
        executeBindingsOn(spendingTransactionsBottomSheet);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the sheet counts as pending work for this binding too, even when this
        // binding's own flags are clear.
        if (spendingTransactionsBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1 because bit 0x1 is reserved for changes reported by the
            // sheet.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the sheet so that, when this binding's requested pass calls
        // executeBindingsOn, the sheet redoes all of its own bindings.
        spendingTransactionsBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Field 0, the sheet, is the only local field, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpendingTransactionsBottomSheet((SpendingTransactionsBottomSheetBinding) variable, bindingComponentLayoutId);
        }
        return false;
    }
    // Field id 0 means the whole included bottom sheet changed.
    private boolean onChangeSpendingTransactionsBottomSheet(SpendingTransactionsBottomSheetBinding SpendingTransactionsBottomSheet, int bindingComponentLayoutId) {
        // A property id of 0 is the one this method handles; any other id returns false and sets
        // no flag.
        if (bindingComponentLayoutId == 0) {
            synchronized(this) {
                    // ORs the bit in, so a pending 0x2 from invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no variable id is accepted.
        return false;
    }
}
