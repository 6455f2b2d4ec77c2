/*
 * Declares typed handles for one spending-account tab. These cover the header details (title,
 * number, status, effective date, balances), the interest and year-to-date rows with their divider
 * lines, the HCA detail rows, a transaction history list, three state views (progress, error and
 * empty error) and the binding of an included bottom sheet. The constructor copies each positional
 * argument into the matching field after ViewDataBinding records the root and localFieldCount. The
 * bottom sheet is held as a binding rather than a View, so callers reach the sheet's own fields
 * through it.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSpendingAccountTabBinding extends ViewDataBinding {

    public final TextView accountTitle;
    public final LinearLayout effectiveDateContainer;
    public final RecyclerView firstThreeTransactions;
    public final TextView fundingFrequency;
    public final TextView hcaContribution;
    public final LinearLayout hcaData;
    public final TextView hcaMaximum;
    public final LinearLayout hsaData;
    public final View interestLine;
    public final TextView rolloverAmount;
    public final TextView spendingAccountAvailable;
    public final TextView spendingAccountCurrent;
    public final TextView spendingAccountEffectiveDate;
    public final TextView spendingAccountInterest;
    public final TextView spendingAccountNumber;
    public final TextView spendingAccountStatus;
    /**
     * This is the included layout's binding; the implementation forwards invalidation, pending
     * checks and bind passes to it.
     */
    public final SpendingTransactionsBottomSheetBinding spendingTransactionsBottomSheet;
    /**
     * The three state views are typed as View, so switching between them uses View methods such as
     * setVisibility without a cast.
     */
    public final View spendingAccountTabEmptyErrorView;
    public final View spendingAccountTabErrorView;
    public final View spendingAccountTabProgressSpinner;
    public final LinearLayout spendingAccountView;
    public final TextView spendingAccountYtd;
    public final LinearLayout spendingAccountsInterestContainer;
    public final LinearLayout spendingAccountsYtdContainer;
    public final LinearLayout transactionHistoryContainer;
    public final TextView transactionHistoryHeader;
    public final View ytdLine;
    /**
     * Parameter order must match the subclass call exactly. For example,
     * spendingTransactionsBottomSheet is the 17th view argument and receives slot 5.
     */
    protected FragmentSpendingAccountTabBinding(Object bindingComponent, View root, int localFieldCount
        , TextView accountTitle, LinearLayout effectiveDateContainer, RecyclerView firstThreeTransactions
        , TextView fundingFrequency, TextView hcaContribution, LinearLayout hcaData
        , TextView hcaMaximum, LinearLayout hsaData, View interestLine
        , TextView rolloverAmount, TextView spendingAccountAvailable, TextView spendingAccountCurrent
        , TextView spendingAccountEffectiveDate, TextView spendingAccountInterest, TextView spendingAccountNumber
        , TextView spendingAccountStatus, SpendingTransactionsBottomSheetBinding spendingTransactionsBottomSheet, View spendingAccountTabEmptyErrorView
        , View spendingAccountTabErrorView, View spendingAccountTabProgressSpinner, LinearLayout spendingAccountView
        , TextView spendingAccountYtd, LinearLayout spendingAccountsInterestContainer, LinearLayout spendingAccountsYtdContainer
        , LinearLayout transactionHistoryContainer, TextView transactionHistoryHeader, View ytdLine
) {
        // The implementation passes a localFieldCount of 1, which reserves local field 0 for the
        // bottom-sheet binding.
        super(bindingComponent, root, localFieldCount);
        this.accountTitle = accountTitle;
        this.effectiveDateContainer = effectiveDateContainer;
        this.firstThreeTransactions = firstThreeTransactions;
        this.fundingFrequency = fundingFrequency;
        this.hcaContribution = hcaContribution;
        this.hcaData = hcaData;
        this.hcaMaximum = hcaMaximum;
        this.hsaData = hsaData;
        this.interestLine = interestLine;
        this.rolloverAmount = rolloverAmount;
        this.spendingAccountAvailable = spendingAccountAvailable;
        this.spendingAccountCurrent = spendingAccountCurrent;
        this.spendingAccountEffectiveDate = spendingAccountEffectiveDate;
        this.spendingAccountInterest = spendingAccountInterest;
        this.spendingAccountNumber = spendingAccountNumber;
        this.spendingAccountStatus = spendingAccountStatus;
        this.spendingTransactionsBottomSheet = spendingTransactionsBottomSheet;
        this.spendingAccountTabEmptyErrorView = spendingAccountTabEmptyErrorView;
        this.spendingAccountTabErrorView = spendingAccountTabErrorView;
        this.spendingAccountTabProgressSpinner = spendingAccountTabProgressSpinner;
        this.spendingAccountView = spendingAccountView;
        this.spendingAccountYtd = spendingAccountYtd;
        this.spendingAccountsInterestContainer = spendingAccountsInterestContainer;
        this.spendingAccountsYtdContainer = spendingAccountsYtdContainer;
        this.transactionHistoryContainer = transactionHistoryContainer;
        this.transactionHistoryHeader = transactionHistoryHeader;
        this.ytdLine = ytdLine;
    }
}
