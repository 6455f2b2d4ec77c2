/*
 * Declares which screens can be passed for injection. Each void inject overload takes one Activity
 * or Fragment instance and returns nothing. Java picks the overload at compile time from the
 * argument's static type, choosing the most specific listed type. A screen without its own
 * overload, such as IncentivesActivity, can still be passed through a listed supertype.
 */
package com.synozo.dep.digitalengagementplatform.injection;

import com.synozo.dep.digitalengagementplatform.DepFragment;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.behavioralHealth.BehavioralHealthActivity;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointActivity;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordActivity;
import com.synozo.dep.digitalengagementplatform.chat.ChatActivity;
import com.synozo.dep.digitalengagementplatform.chat.PreChatFragment;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesFilterFragment;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesFragment;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.details.ClaimDetailsFragment;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimSelectCustomFiltersFragment;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity;
import com.synozo.dep.digitalengagementplatform.contact.ContactUsActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageDetailActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageSummaryActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2.CoverageDetailTabFragment;
import com.synozo.dep.digitalengagementplatform.covid19.Covid19Activity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.EnableBiometricActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.FingerprintIdEnablementDialogFragment;
import com.synozo.dep.digitalengagementplatform.findcare.ui.FindCareActivity;
import com.synozo.dep.digitalengagementplatform.findcare.ui.ForgeRockSsoWebViewActivity;
import com.synozo.dep.digitalengagementplatform.findcare.ui.ProviderFinderActivity;
import com.synozo.dep.digitalengagementplatform.idcard.ui.FiServeIdCardFragment;
import com.synozo.dep.digitalengagementplatform.idcard.ui.FrontBackFragment;
import com.synozo.dep.digitalengagementplatform.idcard.ui.GeneratedIdCardBackFragment;
import com.synozo.dep.digitalengagementplatform.idcard.ui.GeneratedIdCardFrontFragment;
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdCardActivity;
import com.synozo.dep.digitalengagementplatform.idcard.ui.OrderIdCardActivity;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.SelectOTPMethodFragment;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.VerifyOTPFragment;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessageDetailFragment;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesFragment;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.MessageBoxTabFragment;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.PrescriptionHistoryActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyResultsActivity;
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common.PreAuthReferralDetailCommonFragment;
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui.PreAuthReferralTabFragment;
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui.PreAuthSummaryFragment;
import com.synozo.dep.digitalengagementplatform.preferences.ui.ContactInformationFragment;
import com.synozo.dep.digitalengagementplatform.preferences.ui.EditContactInformationFragment;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordOTPActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ResetPasswordActivity;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.LinkPlanActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.RegistrationConfirmationActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipActivity;
import com.synozo.dep.digitalengagementplatform.settings.SettingsFragment;
import com.synozo.dep.digitalengagementplatform.settings.address.ui.AddressPreferencesFragment;
import com.synozo.dep.digitalengagementplatform.settings.language.ui.LanguagePreferencesFragment;
import com.synozo.dep.digitalengagementplatform.settings.planNotification.ui.PlanNotificationsFragment;
import com.synozo.dep.digitalengagementplatform.spending.ui.summary.SpendingSummaryFragment;
import com.synozo.dep.digitalengagementplatform.spending.ui.summary.SpendingSummaryTabFragment;
import com.synozo.dep.digitalengagementplatform.spending.ui.summary.accounts.SpendingAccountFragment;
import com.synozo.dep.digitalengagementplatform.spending.ui.summary.details.SpendingDetailsFragment;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseActivity;

/**
 * Because the choice is static, a screen held in a variable of a base type reaches the base
 * overload even when a more specific one exists. A class that is a subtype of two unrelated listed
 * types makes a direct call ambiguous, so it fails to compile.
 */
public interface DepApplicationComponent {

    /**
     * FrontBackFragment is also the target of
     * FrontBackFragment_MembersInjector.injectViewModelFactory, which sets its
     * idCardViewModelFactory field.
     */
    void inject(FrontBackFragment frontBackFragment);

    /**
     * IncentivesActivity extends DepAppCompatActivity and has no overload of its own, so passing
     * an IncentivesActivity resolves here. A subclass of a listed activity would instead resolve
     * to that activity's overload.
     */
    void inject(DepAppCompatActivity depAppCompatActivity);

    void inject(RegistrationActivity registrationActivity);

    void inject(VerifyMembershipActivity verifyMembershipActivity);

    void inject(LoginActivity loginActivity);

    void inject(ProviderFinderActivity providerFinderActivity);

    void inject(ForgeRockSsoWebViewActivity forgeRockSsoWebViewActivity);

    void inject(TermsOfUseActivity termsOfUseActivity);

    void inject(OTPActivity OTPActivity);

    /**
     * Broadest fragment entry. A fragment subclass without its own overload falls back to this one
     * only if it extends DepFragment.
     */
    void inject(DepFragment fragment);

    void inject(ChatActivity chatActivity);

    void inject(PreChatFragment prechatFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(ContactUsActivity contactUsActivity);

    /**
     * Takes a PlanNotificationsFragment; the overload is chosen by the parameter type, never by
     * the parameter's name.
     */
    void inject(PlanNotificationsFragment contactUsFragment);

    void inject(ContactInformationFragment contactInformationFragment);

    void inject(EditContactInformationFragment contactInformationFragment);

    void inject(DashboardActivity dashboardActivity);

    void inject(CoverageSummaryActivity coverageActivity);

    void inject(CoverageDetailActivity coverageDetailActivity);

    void inject(CoverageDetailTabFragment coverageDetailTabFragment);

    void inject(CustomerServiceMessagesFragment customerServiceMessagesFragment);

    void inject(CustomerServiceMessageDetailFragment customerServiceMessageDetailFragment);

    void inject(LinkPlanActivity linkPlanActivity);

    void inject(Covid19Activity covid19Activity);

    /**
     * The claim screens here and below each have their own overload. Removing one would send calls
     * to a listed supertype such as DepFragment only if the class extends it; otherwise such calls
     * would no longer compile.
     */
    void inject(ClaimSummariesFragment claimSummariesFragment);

    void inject(ClaimSelectCustomFiltersFragment claimSelectCustomFiltersFragment);

    void inject(ClaimSummariesFilterFragment claimSummariesFilterFragment);

    void inject(ClaimDetailsFragment claimDetailsFragment);

    /**
     * Listed apart from the broad DepFragment and DepAppCompatActivity entries, so calls with
     * these exact static types bind to their own overloads.
     */
    void inject(FingerprintIdEnablementDialogFragment fragment);

    void inject(EnableBiometricActivity fragment);

    /**
     * All four recovery screens are listed, so a call whose static type is one of them never falls
     * back to DepAppCompatActivity.
     */
    void inject(ForgotUsernameActivity forgotUsernameActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(ForgotPasswordOTPActivity forgotPasswordOTPActivity);

    /**
     * Listed apart from OTPActivity, so injecting the activity does not go through these
     * overloads. Each object passed needs its own call.
     */
    void inject(SelectOTPMethodFragment fragment);

    void inject(VerifyOTPFragment fragment);

    void inject(PharmacyResultsActivity fragment);

    void inject(PrescriptionHistoryActivity prescriptionHistoryActivity);

    void inject(FindCareActivity fragment);

    void inject(PreAuthReferralDetailCommonFragment preAuthReferralDetailCommonFragment);

    void inject(SpendingSummaryFragment spendingSummaryFragment);

    void inject(SpendingDetailsFragment spendingDetailsFragment);

    void inject(PreAuthSummaryFragment preAuthSummaryFragment);

    void inject(PreAuthReferralTabFragment preAuthReferralTabFragment);

    void inject(SpendingSummaryTabFragment spendingSummaryTabFragment);

    /**
     * FiServeIdCardFragment is likewise targeted by FiServeIdCardFragment_MembersInjector, which
     * writes its idCardViewModelFactory field.
     */
    void inject(FiServeIdCardFragment fiServeIdCardFragment);

    void inject(MessageBoxTabFragment fragment);

    void inject(AddressPreferencesFragment fragment);

    void inject(ChangePasswordActivity changePasswordActivity);

    /**
     * IdCardActivity, GeneratedIdCardFrontFragment and GeneratedIdCardBackFragment all have static
     * injector helpers that set idCardViewModelFactory from an IdCardViewModelFactory.
     */
    void inject(IdCardActivity idCardActivity);

    void inject(GeneratedIdCardFrontFragment generatedIdCardFrontFragment);

    void inject(GeneratedIdCardBackFragment generatedIdCardBackFragment);

    /**
     * OrderIdCardActivity's injector helper differs: it writes orderIdCardViewModelFactory with an
     * OrderIdCardViewModelFactory.
     */
    void inject(OrderIdCardActivity orderIdCardActivity);

    void inject(SpendingAccountFragment spendingAccountFragment);

    void inject(BehavioralHealthActivity behavioralHealthActivity);

    void inject(LanguagePreferencesFragment fragment);

    void inject(BluePointActivity bluePointActivity);

    /**
     * EmbeddedWebViewActivity has its own overload, which wins for any argument whose static type
     * is EmbeddedWebViewActivity.
     */
    void inject(EmbeddedWebViewActivity embeddedWebViewActivity);

    /**
     * Last of the overloads; the order of declarations has no effect on which one a call selects.
     */
    void inject(RegistrationConfirmationActivity registrationConfirmationActivity);
}
