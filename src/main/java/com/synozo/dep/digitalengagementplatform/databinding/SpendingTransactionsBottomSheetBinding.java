/*
 * Declares typed fields for a spending transactions bottom sheet: a RecyclerView for the full
 * transaction list, the root and header LinearLayouts and a chevron image. The constructor only
 * stores views that a subclass has already resolved.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpendingTransactionsBottomSheetBinding extends ViewDataBinding {

    // views
    public final RecyclerView fullTransactionsList;
    /**
     * The root is exposed publicly, so the subclass passes slot 0 in here.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout headerLayout;
    public final ImageView transactionHistoryChevron;

    protected SpendingTransactionsBottomSheetBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final RecyclerView fullTransactionsList
        , final LinearLayout rootLayout
        , final LinearLayout headerLayout
        , final ImageView transactionHistoryChevron
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fullTransactionsList = fullTransactionsList;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.transactionHistoryChevron = transactionHistoryChevron;
    }
}
