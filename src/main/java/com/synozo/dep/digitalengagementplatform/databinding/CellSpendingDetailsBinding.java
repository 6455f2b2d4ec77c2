package com.synozo.dep.digitalengagementplatform.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * View references for the spending details cell. Each is assigned exactly once, in the
 * constructor. Parameters come in name order, not layout order, and the subclass passes slots to
 * match.
 */
public abstract class CellSpendingDetailsBinding extends ViewDataBinding {

    public final android.widget.TextView amountLimit;
    public final android.widget.TextView amountRemaining;
    public final android.widget.TextView amountSpent;
    public final android.widget.TextView itemDob;
    public final android.widget.TextView itemName;
    public final android.widget.ProgressBar itemProgress;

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
        this.amountLimit = amountLimit;
        this.amountRemaining = amountRemaining;
        this.amountSpent = amountSpent;
        this.itemDob = itemDob;
        this.itemName = itemName;
        this.itemProgress = itemProgress;
    }
}
