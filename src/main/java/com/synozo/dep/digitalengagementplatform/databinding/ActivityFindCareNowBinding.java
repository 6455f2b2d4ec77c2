/*
 * Holds the find-care-now screen's four care-type CardViews, their LinearLayout container, an
 * error view and a progress view as public final fields. Constructor parameters named with a Card
 * suffix are stored in the matching CardView fields. inflate creates activity_find_care_now
 * through inflateInternal without a parent.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityFindCareNowBinding extends ViewDataBinding {

    public final CardView emergencyCareCardView;

    public final View findCareErrorView;

    public final LinearLayout findCareNowCards;

    public final CardView generalCareCardView;

    public final View progressSpinner;

    public final CardView urgentCareCardView;

    public final CardView virtualCareCardView;

    /**
     * Parameters are alphabetical rather than in slot or field order. The subclass passes slot 8
     * as emergencyCareCard first and slot 5 as virtualCareCard last, so any reordering here must
     * be mirrored there.
     */
    protected ActivityFindCareNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                CardView emergencyCareCard, View findCareErrorView, LinearLayout findCareNowCards,
                CardView generalCareCard, View progressSpinner, CardView urgentCareCard,
                CardView virtualCareCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emergencyCareCardView = emergencyCareCard;
        this.findCareErrorView = findCareErrorView;
        this.findCareNowCards = findCareNowCards;
        this.generalCareCardView = generalCareCard;
        this.progressSpinner = progressSpinner;
        this.urgentCareCardView = urgentCareCard;
        this.virtualCareCardView = virtualCareCard;
    }

    public static ActivityFindCareNowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and forwarded unchanged.
     */
    @Deprecated
    public static ActivityFindCareNowBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityFindCareNowBinding>inflateInternal(inflater, R.layout.activity_find_care_now,
                null, false, component);
    }
}
