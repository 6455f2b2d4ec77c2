/*
 * Declares typed handles for the 23 views of the settings layout, plus the entry points that
 * attach an existing view tree to a binding. The constructor only stores the views it receives, in
 * the order the subclass passes them. The bind methods call ViewDataBinding.bind with the
 * fragment_settings layout id, which builds the concrete binding and casts it back to this type.
 * Fields are public and final, so callers read views straight from the binding once bind returns.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    public final TextView importantMmaiPlanInformationLink;
    public final TextView accountSettingsLabel;
    public final TextView addressPreferencesButton;
    public final TextView allowSignonWithFingerprintLabel;
    public final SwitchCompat allowSignonWithFingerprintToggle;
    public final TextView changePasswordButton;
    public final TextView contactButton;
    public final TextView contactInformationButton;
    public final TextView helpAndSupportLabel;
    public final TextView languagePreferencesButton;
    public final TextView leaveFeedbackButton;
    public final TextView legalAndPoliciesLabel;
    public final TextView legalAndPrivacyLink;
    public final TextView logOutView;
    public final TextView medSupPlanNoticeButton;
    public final TextView mobileTermsOfUseLink;
    public final TextView nonDiscriminationNoticeLink;
    public final TextView planNotificationsButton;
    public final TextView securityLabel;
    /**
     * The implementing class fills this from slot 0, so this scroll view is the layout's root.
     */
    public final ScrollView settingsScrollview;
    public final TextView medicaidLink;
    public final TextView medicareLink;
    public final ConstraintLayout topView;

    /**
     * Arguments are matched to fields purely by position, so the subclass call must list views in
     * exactly this order. Swapping two TextView arguments would still compile but would attach
     * each field to the wrong view.
     */
    protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView importantMmaiPlanInformationLink, TextView accountSettingsLabel, TextView addressPreferencesButton
        , TextView allowSignonWithFingerprintLabel, SwitchCompat allowSignonWithFingerprintToggle, TextView changePasswordButton
        , TextView contactButton, TextView contactInformationButton, TextView helpAndSupportLabel
        , TextView languagePreferencesButton, TextView leaveFeedbackButton, TextView legalAndPoliciesLabel
        , TextView legalAndPrivacyLink, TextView logOutView, TextView medSupPlanNoticeButton
        , TextView mobileTermsOfUseLink, TextView nonDiscriminationNoticeLink, TextView planNotificationsButton
        , TextView securityLabel, ScrollView settingsScrollview, TextView medicaidLink
        , TextView medicareLink, ConstraintLayout topView) {
        // localFieldCount is the number of observed local fields the base class tracks; the
        // settings implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.importantMmaiPlanInformationLink = importantMmaiPlanInformationLink;
        this.accountSettingsLabel = accountSettingsLabel;
        this.addressPreferencesButton = addressPreferencesButton;
        this.allowSignonWithFingerprintLabel = allowSignonWithFingerprintLabel;
        this.allowSignonWithFingerprintToggle = allowSignonWithFingerprintToggle;
        this.changePasswordButton = changePasswordButton;
        this.contactButton = contactButton;
        this.contactInformationButton = contactInformationButton;
        this.helpAndSupportLabel = helpAndSupportLabel;
        this.languagePreferencesButton = languagePreferencesButton;
        this.leaveFeedbackButton = leaveFeedbackButton;
        this.legalAndPoliciesLabel = legalAndPoliciesLabel;
        this.legalAndPrivacyLink = legalAndPrivacyLink;
        this.logOutView = logOutView;
        this.medSupPlanNoticeButton = medSupPlanNoticeButton;
        this.mobileTermsOfUseLink = mobileTermsOfUseLink;
        this.nonDiscriminationNoticeLink = nonDiscriminationNoticeLink;
        this.planNotificationsButton = planNotificationsButton;
        this.securityLabel = securityLabel;
        this.settingsScrollview = settingsScrollview;
        this.medicaidLink = medicaidLink;
        this.medicareLink = medicareLink;
        this.topView = topView;
    }

    public static FragmentSettingsBinding bind(View root) {
        // Supplies the component installed through DataBindingUtil's default-component setting to
        // the component-taking overload.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; bind(View) reaches it with the default component filled in.
     */
    @Deprecated
    public static FragmentSettingsBinding bindWithComponent(View root, Object bindingComponent) {
        // The cast relies on root having been inflated from fragment_settings, so the library
        // returns a FragmentSettingsBinding subtype for it.
        return (FragmentSettingsBinding)ViewDataBinding.bind(bindingComponent, root,
                com.synozo.android.providerfindernm.R.layout.fragment_settings);
    }
}
