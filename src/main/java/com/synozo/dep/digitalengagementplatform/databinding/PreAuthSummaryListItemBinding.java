/*
 * Declares the typed view fields for a pre-authorization summary list item, in this case a card
 * with status, provider, member, validity, request-id and overall-status rows, plus a details
 * label. The constructor only stores the views that a concrete subclass has already looked up. The
 * static inflate methods inflate R.layout.pre_auth_summary_list_item and cast the result to this
 * type, so callers get the fields without calling findViewById.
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

public abstract class PreAuthSummaryListItemBinding extends ViewDataBinding {

    // views
    public final View lineSeparatorView;
    public final TextView mainProviderLabel;
    public final TextView memberLabel;
    public final TextView memberValue;
    public final TextView overallStatusLabel;
    public final TextView overallStatusValue;
    public final TextView listItemStatusCode;
    /**
     * A card that wraps the status code text, separate from the card at the item root.
     */
    public final CardView statusCardView;
    public final TextView requestIdLabel;
    public final TextView requestIdValue;
    public final TextView requestingProviderValue;
    public final TextView validLabel;
    public final TextView validValue;
    public final TextView viewDetailsLabel;

    protected PreAuthSummaryListItemBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final View lineSeparatorView
        , final TextView mainProviderLabel
        , final TextView memberLabel
        , final TextView memberValue
        , final TextView overallStatusLabel
        , final TextView overallStatusValue
        , final TextView listItemStatusCode
        , final CardView statusCardView
        , final TextView requestIdLabel
        , final TextView requestIdValue
        , final TextView requestingProviderValue
        , final TextView validLabel
        , final TextView validValue
        , final TextView viewDetailsLabel
    ) {
        // The local field count passed up tells the base class how many observable fields it
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.lineSeparatorView = lineSeparatorView;
        this.mainProviderLabel = mainProviderLabel;
        this.memberLabel = memberLabel;
        this.memberValue = memberValue;
        this.overallStatusLabel = overallStatusLabel;
        this.overallStatusValue = overallStatusValue;
        this.listItemStatusCode = listItemStatusCode;
        this.statusCardView = statusCardView;
        this.requestIdLabel = requestIdLabel;
        this.requestIdValue = requestIdValue;
        this.requestingProviderValue = requestingProviderValue;
        this.validLabel = validLabel;
        this.validValue = validValue;
        this.viewDetailsLabel = viewDetailsLabel;
    }

    /**
     * Uses the default binding component, so it fits list adapters that only hold an inflater and
     * a parent.
     */
    public static PreAuthSummaryListItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * When attachToRoot is false, root is used only for layout parameters, which suits
     * RecyclerView items.
     */
    @Deprecated
    public static PreAuthSummaryListItemBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The cast holds only while the layout resolves to a subclass of this type.
        return (PreAuthSummaryListItemBinding)inflateInternal(inflater, R.layout.pre_auth_summary_list_item, root, attachToRoot, component);
    }
}
