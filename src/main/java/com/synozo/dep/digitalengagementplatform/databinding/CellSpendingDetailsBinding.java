/*
 * Abstract binding for a spending-details cell, holding five text views and a progress bar as
 * public final fields that the constructor sets once.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class CellSpendingDetailsBinding extends ViewDataBinding {

    public final android.widget.TextView activitySpendingAmountLimit;
    public final android.widget.TextView activitySpendingAmountRemaining;
    public final android.widget.TextView activitySpendingAmountSpent;
    public final android.widget.TextView activitySpendingLimitItemDob;
    public final android.widget.TextView activitySpendingLimitItemName;
    public final android.widget.ProgressBar activitySpendingLimitItemProgress;

    /**
     * Parameter names are shorter than the fields they fill; for example, amountLimit fills
     * activitySpendingAmountLimit. Five of the parameters are TextView, so a caller that passes
     * them in the wrong order still compiles and shows text in the wrong view.
     */
    protected CellSpendingDetailsBinding(Object bindingComponent
        , android.view.View root
        , int localFieldCount
        , android.widget.TextView amountLimit
        , android.widget.TextView amountRemaining
        , android.widget.TextView amountSpent
        , android.widget.TextView itemDob
        , android.widget.TextView itemName
        , android.widget.ProgressBar itemProgress
        ) {
        super(bindingComponent, root, localFieldCount);
        this.activitySpendingAmountLimit = amountLimit;
        this.activitySpendingAmountRemaining = amountRemaining;
        this.activitySpendingAmountSpent = amountSpent;
        this.activitySpendingLimitItemDob = itemDob;
        this.activitySpendingLimitItemName = itemName;
        this.activitySpendingLimitItemProgress = itemProgress;
    }
}
