/*
 * Abstract binding for a prescription benefit-highlight row with a copay label and a copay amount.
 * Its static inflate methods build the row from
 * R.layout.coverage_detail_benefit_highlight_prescription_item.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class CoverageDetailBenefitHighlightPrescriptionItemBinding extends ViewDataBinding {

    public final android.widget.TextView copayAmount;
    public final android.widget.TextView copayLabel;

    public static com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightPrescriptionItemBinding inflate(
        android.view.LayoutInflater inflater
            , android.view.ViewGroup parent
            , boolean attachToParent) {
        // Inflates with the default binding component by delegating to inflateWithComponent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightPrescriptionItemBinding inflateWithComponent(
        android.view.LayoutInflater inflater
            , android.view.ViewGroup parent
            , boolean attachToParent, Object comp) {
        // Passes parent and attachToParent straight through. When attachToParent is true,
        // inflation adds the row to parent.
        return (com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightPrescriptionItemBinding)inflateInternal(inflater, R.layout.coverage_detail_benefit_highlight_prescription_item, parent, attachToParent, comp);
    }

    /**
     * copayAmount comes before copayLabel. Both are TextView, so reversing them compiles but swaps
     * what each field holds.
     */
    protected CoverageDetailBenefitHighlightPrescriptionItemBinding(Object bindingComponent
        , android.view.View root
        , int localFieldCount
        , android.widget.TextView copayAmount
        , android.widget.TextView copayLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.copayAmount = copayAmount;
        this.copayLabel = copayLabel;
    }
}
