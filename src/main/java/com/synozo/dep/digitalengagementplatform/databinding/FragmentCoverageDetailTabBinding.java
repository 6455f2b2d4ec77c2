package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

/**
 * Holds direct references to the views of fragment_coverage_detail_tab. The layout declares no
 * variables, so this binding only exposes views and never sets their content.
 */
public abstract class FragmentCoverageDetailTabBinding extends ViewDataBinding {

    public final CardView benefitHighlightsCard;
    public final TextView benefitsTitle;
    public final View cardViewDivider;
    public final View dentalView;
    public final View errorView;
    public final TextView disclaimerText;
    public final TextView outNetworkTotal;
    public final ProgressBar deductibleOutNetworkProgress;
    public final LinearLayout deductibleSection;
    public final TextView deductibleTitle;
    public final RecyclerView benefitsRecyclerView;
    public final TextView birthdateValue;
    public final TextView effectiveDateValue;
    public final TextView groupNumberLabel;
    public final TextView groupNumberValue;
    public final TextView idNumberLabel;
    public final TextView idNumberValue;
    public final LinearLayout generalTab;
    public final TextView outNetworkSpentLabel;
    public final TextView pcpNumberValue;
    public final LinearLayout pcpSection;
    public final ImageView toggleHighlightsButton;
    public final TextView toggleHighlightsText;
    public final LinearLayout contentLayout;
    /**
     * Marked nullable, unlike the other view fields, so check it before use.
     */
    @Nullable public final TextView currentPcpValue;
    public final View loadingSpinner;

    /**
     * Arguments are positional, and their order differs from the field order: loadingSpinner
     * follows errorView, and currentPcpValue follows outNetworkTotal. The Impl call must pass
     * views in exactly this sequence, or a view lands in the wrong field or fails its cast.
     */
    protected FragmentCoverageDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView benefitHighlightsCard, TextView benefitsTitle, View cardViewDivider, View dentalView,
            View errorView, View loadingSpinner, TextView disclaimerText, TextView outNetworkTotal, TextView currentPcpValue,
            ProgressBar deductibleOutNetworkProgress, LinearLayout deductibleSection,
            TextView deductibleTitle, RecyclerView benefitsRecyclerView, TextView birthdateValue, TextView effectiveDateValue,
            TextView groupNumberLabel, TextView groupNumberValue, TextView idNumberLabel, TextView idNumberValue,
            LinearLayout generalTab, TextView outNetworkSpentLabel, TextView pcpNumberValue, LinearLayout pcpSection,
            ImageView toggleHighlightsButton, TextView toggleHighlightsText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitHighlightsCard = benefitHighlightsCard;
        this.benefitsTitle = benefitsTitle;
        this.cardViewDivider = cardViewDivider;
        this.dentalView = dentalView;
        this.errorView = errorView;
        this.loadingSpinner = loadingSpinner;
        this.disclaimerText = disclaimerText;
        this.outNetworkTotal = outNetworkTotal;
        this.currentPcpValue = currentPcpValue;
        this.deductibleSection = deductibleSection;
        this.deductibleOutNetworkProgress = deductibleOutNetworkProgress;
        this.deductibleTitle = deductibleTitle;
        this.benefitsRecyclerView = benefitsRecyclerView;
        this.birthdateValue = birthdateValue;
        this.effectiveDateValue = effectiveDateValue;
        this.groupNumberLabel = groupNumberLabel;
        this.groupNumberValue = groupNumberValue;
        this.idNumberLabel = idNumberLabel;
        this.idNumberValue = idNumberValue;
        this.generalTab = generalTab;
        this.outNetworkSpentLabel = outNetworkSpentLabel;
        this.pcpNumberValue = pcpNumberValue;
        this.pcpSection = pcpSection;
        this.toggleHighlightsButton = toggleHighlightsButton;
        this.toggleHighlightsText = toggleHighlightsText;
        this.contentLayout = contentLayout;
    }

    /**
     * Binds an already inflated root using the default binding component. The root must come from
     * fragment_coverage_detail_tab.
     */
    public static FragmentCoverageDetailTabBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoverageDetailTabBinding bind(View root, Object component) {
        // The cast relies on the layout id resolving to this binding type.
        return (FragmentCoverageDetailTabBinding) bind(component, root, R.layout.fragment_coverage_detail_tab);
    }
}
