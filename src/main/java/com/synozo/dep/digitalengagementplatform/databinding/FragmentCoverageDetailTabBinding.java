/*
 * Holds typed references to the views of the coverage detail tab layout, so callers reach them as
 * fields instead of looking them up by id. A concrete subclass finds each view and hands it to the
 * protected constructor, which stores every one in a final field. The two static bind methods turn
 * an already inflated root into an instance of this type through the data binding library. The
 * type binds no variables, so it only holds views.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

public abstract class FragmentCoverageDetailTabBinding extends ViewDataBinding {

    public final CardView benefitHighlightsSection;
    public final TextView benefitsTitle;
    public final View cardViewDivider;
    public final View dentalView;
    public final View coverageFragmentDetailErrorView;
    public final TextView coverageFragmentDisclaimer;
    public final TextView coverageOutNetworkTotal;
    public final ProgressBar deductibleOutNetworkProgress;
    public final LinearLayout deductibleSection;
    public final TextView deductibleTitle;
    public final RecyclerView benefitsRecyclerView;
    public final TextView detailBirthdateValue;
    public final TextView detailEffectiveDateValue;
    public final TextView detailGroupNumber;
    public final TextView detailGroupNumberValue;
    public final TextView detailIdNumber;
    public final TextView detailIdNumberValue;
    public final LinearLayout fragmentCoverageDetailGeneralTab;
    public final TextView outNetworkSpentLabel;
    public final TextView pcpNumberValue;
    public final LinearLayout pcpSection;
    public final ImageView toggleHighlightsButton;
    public final TextView toggleHighlightsTextView;
    public final LinearLayout contentLayout;
    public final TextView currentPcpValue;
    public final View coverageFragmentDetailSpinner;

    /**
     * Arguments are positional, and their order differs from the field order above: for example,
     * loadingSpinner is the sixth view and currentPcpValue the ninth. Many arguments share the
     * types TextView or View, so passing two of them swapped would still compile but would store
     * the wrong view in each field.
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
        // Several parameters are stored under other names: benefitHighlightsCard becomes
        // benefitHighlightsSection, errorView becomes coverageFragmentDetailErrorView,
        // loadingSpinner becomes coverageFragmentDetailSpinner and groupNumberLabel becomes
        // detailGroupNumber.
        this.benefitHighlightsSection = benefitHighlightsCard;
        this.benefitsTitle = benefitsTitle;
        this.cardViewDivider = cardViewDivider;
        this.dentalView = dentalView;
        this.coverageFragmentDetailErrorView = errorView;
        this.coverageFragmentDetailSpinner = loadingSpinner;
        this.coverageFragmentDisclaimer = disclaimerText;
        this.coverageOutNetworkTotal = outNetworkTotal;
        this.currentPcpValue = currentPcpValue;
        this.deductibleSection = deductibleSection;
        this.deductibleOutNetworkProgress = deductibleOutNetworkProgress;
        this.deductibleTitle = deductibleTitle;
        this.benefitsRecyclerView = benefitsRecyclerView;
        this.detailBirthdateValue = birthdateValue;
        this.detailEffectiveDateValue = effectiveDateValue;
        this.detailGroupNumber = groupNumberLabel;
        this.detailGroupNumberValue = groupNumberValue;
        this.detailIdNumber = idNumberLabel;
        this.detailIdNumberValue = idNumberValue;
        this.fragmentCoverageDetailGeneralTab = generalTab;
        this.outNetworkSpentLabel = outNetworkSpentLabel;
        this.pcpNumberValue = pcpNumberValue;
        this.pcpSection = pcpSection;
        this.toggleHighlightsButton = toggleHighlightsButton;
        this.toggleHighlightsTextView = toggleHighlightsText;
        this.contentLayout = contentLayout;
    }

    /**
     * Uses the library's default component; the overload below casts the result, so root must come
     * from the fragment_coverage_detail_tab layout.
     */
    public static FragmentCoverageDetailTabBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoverageDetailTabBinding bind(View root, Object component) {
        // The unqualified three-argument bind resolves to the inherited static
        // ViewDataBinding.bind(Object, View, int), not to the two overloads here, because its
        // argument types differ.
        return (FragmentCoverageDetailTabBinding) bind(component, root, R.layout.fragment_coverage_detail_tab);
    }
}
