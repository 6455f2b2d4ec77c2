/*
 * Declares typed view fields for a referral summary list item, in this case rows for referred-to,
 * member, validity, request id, referred-by and overall status, plus a status card and a details
 * label. The constructor only stores views that a concrete subclass has already resolved. The
 * static inflate methods inflate R.layout.referral_summary_list_item and cast the result, so
 * adapters reach each row through a field.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ReferralSummaryListItemBinding extends ViewDataBinding {

    // views
    public final View lineSeparatorView;
    public final TextView memberLabel;
    public final TextView memberValue;
    public final TextView overallStatusLabel;
    public final TextView overallStatusValue;
    /**
     * Text shown inside statusCardView, the card declared on the next line.
     */
    public final TextView listItemStatusCode;
    /**
     * Separate from the item's root view, which this type does not expose.
     */
    public final CardView statusCardView;
    public final TextView referredByLabel;
    public final TextView referredByValue;
    public final TextView referredToLabel;
    public final TextView referredToValue;
    public final TextView requestIdLabel;
    public final TextView requestIdValue;
    public final TextView validLabel;
    public final TextView validValue;
    public final TextView viewDetailsLabel;

    protected ReferralSummaryListItemBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final View lineSeparatorView
        , final TextView memberLabel
        , final TextView memberValue
        , final TextView overallStatusLabel
        , final TextView overallStatusValue
        , final TextView listItemStatusCode
        , final CardView statusCardView
        , final TextView referredByLabel
        , final TextView referredByValue
        , final TextView referredToLabel
        , final TextView referredToValue
        , final TextView requestIdLabel
        , final TextView requestIdValue
        , final TextView validLabel
        , final TextView validValue
        , final TextView viewDetailsLabel
    ) {
        // The local field count is passed through unchanged so the base class can size its
        // tracking for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.lineSeparatorView = lineSeparatorView;
        this.memberLabel = memberLabel;
        this.memberValue = memberValue;
        this.overallStatusLabel = overallStatusLabel;
        this.overallStatusValue = overallStatusValue;
        this.listItemStatusCode = listItemStatusCode;
        this.statusCardView = statusCardView;
        this.referredByLabel = referredByLabel;
        this.referredByValue = referredByValue;
        this.referredToLabel = referredToLabel;
        this.referredToValue = referredToValue;
        this.requestIdLabel = requestIdLabel;
        this.requestIdValue = requestIdValue;
        this.validLabel = validLabel;
        this.validValue = validValue;
        this.viewDetailsLabel = viewDetailsLabel;
    }

    /**
     * A convenience entry point that chains to inflateWithComponent with the default component.
     */
    public static ReferralSummaryListItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Marked deprecated, yet inflate still routes through it.
     */
    @Deprecated
    public static ReferralSummaryListItemBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The layout id fixes which XML is inflated. The cast assumes that the layout resolves to
        // a binding of this type.
        return (ReferralSummaryListItemBinding)inflateInternal(inflater, R.layout.referral_summary_list_item, root, attachToRoot, component);
    }
}
