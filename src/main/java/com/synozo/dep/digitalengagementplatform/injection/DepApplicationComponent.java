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

public interface DepApplicationComponent {

    void injectFrontBackFragment(FrontBackFragment frontBackFragment);

    void injectDepAppCompatActivity(DepAppCompatActivity depAppCompatActivity);

    void injectRegistrationActivity(RegistrationActivity registrationActivity);

    void injectVerifyMembershipActivity(VerifyMembershipActivity verifyMembershipActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectProviderFinderActivity(ProviderFinderActivity providerFinderActivity);

    void injectTermsOfUseActivity(TermsOfUseActivity termsOfUseActivity);

    void injectOTPActivity(OTPActivity OTPActivity);

    /**
     * This fills only the fields declared on DepFragment and its supertypes, never those a
     * subclass adds.
     */
    void inject(DepFragment fragment);

    void injectChatActivity(ChatActivity chatActivity);

    void injectPreChatFragment(PreChatFragment prechatFragment);

    void injectSettingsFragment(SettingsFragment settingsFragment);

    void injectContactUsActivity(ContactUsActivity contactUsActivity);

    /**
     * Parameter names do not affect injection; only the declared type does. The same applies to
     * the EnableBiometricActivity parameter named fragment.
     */
    void injectPlanNotificationsFragment(PlanNotificationsFragment contactUsFragment);

    void injectContactInformationFragment(ContactInformationFragment contactInformationFragment);

    void injectEditContactInformationFragment(EditContactInformationFragment contactInformationFragment);

    void injectDashboardActivity(DashboardActivity dashboardActivity);

    void injectCoverageSummaryActivity(CoverageSummaryActivity coverageActivity);

    void injectCoverageDetailActivity(CoverageDetailActivity coverageDetailActivity);

    void injectCoverageDetailTabFragment(CoverageDetailTabFragment coverageDetailTabFragment);

    void injectCustomerServiceMessagesFragment(CustomerServiceMessagesFragment customerServiceMessagesFragment);

    void injectCustomerServiceMessageDetailFragment(CustomerServiceMessageDetailFragment customerServiceMessageDetailFragment);

    void injectLinkPlanActivity(LinkPlanActivity linkPlanActivity);

    void injectCovid19Activity(Covid19Activity covid19Activity);

    void injectClaimSummariesFragment(ClaimSummariesFragment claimSummariesFragment);

    void injectClaimSelectCustomFiltersFragment(ClaimSelectCustomFiltersFragment claimSelectCustomFiltersFragment);

    void injectClaimSummariesFilterFragment(ClaimSummariesFilterFragment claimSummariesFilterFragment);

    void injectClaimDetailsFragment(ClaimDetailsFragment claimDetailsFragment);

    void injectFingerprintIdEnablementDialogFragment(FingerprintIdEnablementDialogFragment fragment);

    void injectEnableBiometricActivity(EnableBiometricActivity fragment);

    void injectForgotUsernameActivity(ForgotUsernameActivity forgotUsernameActivity);

    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);

    void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);

    void injectForgotPasswordOTPActivity(ForgotPasswordOTPActivity forgotPasswordOTPActivity);

    void injectSelectOTPMethodFragment(SelectOTPMethodFragment fragment);

    void injectVerifyOTPFragment(VerifyOTPFragment fragment);

    void injectPharmacyResultsActivity(PharmacyResultsActivity fragment);

    void injectPrescriptionHistoryActivity(PrescriptionHistoryActivity prescriptionHistoryActivity);

    void injectFindCareActivity(FindCareActivity fragment);

    void injectPreAuthReferralDetailCommonFragment(PreAuthReferralDetailCommonFragment preAuthReferralDetailCommonFragment);

    void injectSpendingSummaryFragment(SpendingSummaryFragment spendingSummaryFragment);

    void injectSpendingDetailsFragment(SpendingDetailsFragment spendingDetailsFragment);

    void injectPreAuthSummaryFragment(PreAuthSummaryFragment preAuthSummaryFragment);

    void injectPreAuthReferralTabFragment(PreAuthReferralTabFragment preAuthReferralTabFragment);

    void injectSpendingSummaryTabFragment(SpendingSummaryTabFragment spendingSummaryTabFragment);

    void injectFiServeIdCardFragment(FiServeIdCardFragment fiServeIdCardFragment);

    void injectMessageBoxTabFragment(MessageBoxTabFragment fragment);

    void injectAddressPreferencesFragment(AddressPreferencesFragment fragment);

    void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

    /**
     * The id card activity and fragments get idCardViewModelFactory set through their
     * MembersInjector classes. OrderIdCardActivity gets orderIdCardViewModelFactory the same way.
     */
    void injectIdCardActivity(IdCardActivity idCardActivity);

    void injectGeneratedIdCardFrontFragment(GeneratedIdCardFrontFragment generatedIdCardFrontFragment);

    void injectGeneratedIdCardBackFragment(GeneratedIdCardBackFragment generatedIdCardBackFragment);

    void injectOrderIdCardActivity(OrderIdCardActivity orderIdCardActivity);

    void injectSpendingAccountFragment(SpendingAccountFragment spendingAccountFragment);

    void injectBehavioralHealthActivity(BehavioralHealthActivity behavioralHealthActivity);

    void injectLanguagePreferencesFragment(LanguagePreferencesFragment fragment);

    void injectBluePointActivity(BluePointActivity bluePointActivity);

    void injectEmbeddedWebViewActivity(EmbeddedWebViewActivity embeddedWebViewActivity);

    void injectRegistrationConfirmationActivity(RegistrationConfirmationActivity registrationConfirmationActivity);
}
