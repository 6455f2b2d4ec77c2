/*
 * Abstract binding for a medical benefit-highlight row with five text views. Its static inflate
 * methods build the row from R.layout.coverage_detail_benefit_highlight_medical_item and cast the
 * result to this type.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class CoverageDetailBenefitHighlightMedicalItemBinding extends ViewDataBinding {

    public final android.widget.TextView inNetworkLabel;
    public final android.widget.TextView inNetworkValue;
    public final android.widget.TextView itemLabel;
    public final android.widget.TextView outOfNetworkLabel;
    public final android.widget.TextView outOfNetworkValue;

    /**
     * Uses the default binding component. When attachToParent is false, parent only supplies
     * layout parameters, and the caller must add the row itself.
     */
    public static com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightMedicalItemBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup parent
            , boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the binding component explicitly; inflate delegates to it.
     */
    @Deprecated
    public static com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightMedicalItemBinding inflateWithComponent(
        android.view.LayoutInflater inflater
            , android.view.ViewGroup parent
            , boolean attachToParent, Object comp) {
        // inflateInternal inflates the given layout and returns the binding registered for it,
        // which this cast narrows to the row type.
        return (com.synozo.dep.digitalengagementplatform.databinding.CoverageDetailBenefitHighlightMedicalItemBinding)inflateInternal(inflater, R.layout.coverage_detail_benefit_highlight_medical_item, parent, attachToParent, comp);
    }

    /**
     * Parameters fill the fields with the same names. All five are TextView, so only the caller
     * checks their order.
     */
    protected CoverageDetailBenefitHighlightMedicalItemBinding(Object bindingComponent
        , android.view.View root
        , int localFieldCount
        , android.widget.TextView inNetworkLabel
        , android.widget.TextView inNetworkValue
        , android.widget.TextView itemLabel
        , android.widget.TextView outOfNetworkLabel
        , android.widget.TextView outOfNetworkValue
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inNetworkLabel = inNetworkLabel;
        this.inNetworkValue = inNetworkValue;
        this.itemLabel = itemLabel;
        this.outOfNetworkLabel = outOfNetworkLabel;
        this.outOfNetworkValue = outOfNetworkValue;
    }
}
