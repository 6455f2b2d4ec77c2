/*
 * Exposes the fingerprint-enable screen's nine views as public final fields: two buttons, header
 * and body text, a lock image, a divider and layout containers. The constructor copies each
 * argument into the field of the same name. The inflate overloads build the
 * activity_enable_fingerprint layout through inflateInternal with no parent attached.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;

public abstract class ActivityEnableFingerprintBinding extends ViewDataBinding {

    public final Button enableButton;

    public final Button notNowButton;

    public final TextView biometricBodyText;

    public final View biometricDivider;

    public final TextView biometricHeaderText;

    public final ConstraintLayout constraintLayout;

    /**
     * Holds the layout root: the subclass passes bindings[0], the root view, for this parameter.
     */
    public final ScrollView scrollView;

    public final ConstraintLayout greyBackgroundLayout;

    public final ImageView lockImage;

    /**
     * Callers must pass views in this exact order. Two ConstraintLayout parameters sit in the
     * list, so swapping them would compile and silently exchange constraintLayout and
     * greyBackgroundLayout; the same holds for the two Buttons and the two TextViews.
     */
    protected ActivityEnableFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                Button enableButton, Button notNowButton, TextView biometricBodyText,
                View biometricDivider, TextView biometricHeaderText, ConstraintLayout constraintLayout,
                ScrollView scrollView, ConstraintLayout greyBackgroundLayout, ImageView lockImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableButton = enableButton;
        this.notNowButton = notNowButton;
        this.biometricBodyText = biometricBodyText;
        this.biometricDivider = biometricDivider;
        this.biometricHeaderText = biometricHeaderText;
        this.constraintLayout = constraintLayout;
        this.scrollView = scrollView;
        this.greyBackgroundLayout = greyBackgroundLayout;
        this.lockImage = lockImage;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static ActivityEnableFingerprintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is typed as Object and forwarded unchanged.
     */
    @Deprecated
    public static ActivityEnableFingerprintBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityEnableFingerprintBinding>inflateInternal(inflater, R.layout.activity_enable_fingerprint,
                null, false, component);
    }
}
