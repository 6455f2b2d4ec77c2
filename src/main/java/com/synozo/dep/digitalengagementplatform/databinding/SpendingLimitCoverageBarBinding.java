/*
 * Declares typed fields for a spending limit coverage bar: a title, a price row holding the
 * current and maximum price texts, a price-unavailable message and a progress bar. The constructor
 * only stores views already resolved by a subclass. No inflate helpers are declared here, so
 * callers obtain instances by other means.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpendingLimitCoverageBarBinding extends ViewDataBinding {

    // views
    public final ProgressBar dashboardDeductibleProgressBar;
    public final TextView maxPriceText;
    public final RelativeLayout priceLayout;
    public final TextView priceText;
    public final TextView priceUnavailableMessage;
    public final TextView titleText;

    protected SpendingLimitCoverageBarBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ProgressBar dashboardDeductibleProgressBar
        , final TextView maxPriceText
        , final RelativeLayout priceLayout
        , final TextView priceText
        , final TextView priceUnavailableMessage
        , final TextView titleText
    ) {
        // The local field count is forwarded to the base class, which uses it to track observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.dashboardDeductibleProgressBar = dashboardDeductibleProgressBar;
        this.maxPriceText = maxPriceText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceUnavailableMessage = priceUnavailableMessage;
        this.titleText = titleText;
    }
}
