/*
 * Builds one object graph for the app and fills the injectable members of its activities and
 * fragments from it. A Builder collects seven modules. The constructor keeps four of them and
 * passes all seven to initialize, which assigns every Provider field in dependency order, so each
 * factory receives providers that were already set. Providers wrapped in DoubleCheck give one
 * shared instance per component, while unwrapped providers and the private getX helpers build a
 * value on every call. Each public inject overload forwards to a private injectX method, which
 * sets base-class members first and then the subclass's own members from these providers.
 */
package com.synozo.dep.digitalengagementplatform.injection;

import android.content.Context;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.DepApplication;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesCustomerServiceMessageFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesDashboardServiceFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesOrderIdCardApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesPreferencesApiNewFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesRegistrationApiFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationLinksModule;
import com.synozo.dep.digitalengagementplatform.DepApplicationLinksModule_ProvidesBaseResourceProvider$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ChangePasswordGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvideApplicationFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvideContextFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesAddressViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesAuthRetrofitFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesBaseFindCareNowViewModelFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesBaseResourceGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesBluePointGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesChatViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesContactListAdapterFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesCoroutineDispatcherFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesDEPSnackbarWrapperFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesDIESLObjectMapperFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesDashboardGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesFindCareNowGeneralCareViewModelFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesFindCareNowUrgentCareViewModelFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesFindCareNowViewModelFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesFindCareNowVirtualCareViewModelFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesFingerprintConfigFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesForgeRockObjectMapperFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesForgeRockRetrofitFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesForgotPasswordGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesForgotUsernameGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesIdCardViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesLinkPlanGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesObjectMapperFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesOkHttpClientFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesPharmacyProviderViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesPharmacyResultsAdapterFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesPreAuthDetailViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesRegistrationFormValidatorFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesRegistrationGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesRetrofitFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesSecuredPreferencesFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesSilentCryptographerFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesTermsOfUseGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesV2ContractRetrofitFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesV3ContractRetrofitFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesValidateUserInformationGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesValidateUserNameGatewayFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationModule_ProvidesWebViewClientFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationSchedulerModule;
import com.synozo.dep.digitalengagementplatform.DepApplicationSchedulerModule_ProvidesBackgroundScheduler$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationSchedulerModule_ProvidesDepSchedulers$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationServiceModule;
import com.synozo.dep.digitalengagementplatform.DepApplicationServiceModule_ProvidesAuthenticationServiceFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationServiceModule_ProvidesBiometricServiceFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationServiceModule_ProvidesFeatureManagerFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationTokenManagerModule;
import com.synozo.dep.digitalengagementplatform.DepApplicationTokenManagerModule_ProvidesTokenInterceptorFactory;
import com.synozo.dep.digitalengagementplatform.DepApplicationTokenManagerModule_ProvidesTokenManager$app_newmexicoProductionFactory;
import com.synozo.dep.digitalengagementplatform.DepFragment;
import com.synozo.dep.digitalengagementplatform.DepFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.LoginActivity;
import com.synozo.dep.digitalengagementplatform.LoginActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;
import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceGateway;
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider;
import com.synozo.dep.digitalengagementplatform.behavioralHealth.BehavioralHealthActivity;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointActivity;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointGateway;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordActivity;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordGateway;
import com.synozo.dep.digitalengagementplatform.chat.ChatActivity;
import com.synozo.dep.digitalengagementplatform.chat.ChatActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.chat.ChatViewModelFactory;
import com.synozo.dep.digitalengagementplatform.chat.LiveChatApi;
import com.synozo.dep.digitalengagementplatform.chat.PreChatFragment;
import com.synozo.dep.digitalengagementplatform.chat.PreChatFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesFilterFragment;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesFragment;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesViewModel;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.details.ClaimDetailsFragment;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.details.ClaimDetailsFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.details.ClaimDetailsViewModel;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.details.ClaimDetailsViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimSelectCustomFiltersFragment;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;
import com.synozo.dep.digitalengagementplatform.common.SilentCryptographer;
import com.synozo.dep.digitalengagementplatform.common.VerifyEmailViewModel;
import com.synozo.dep.digitalengagementplatform.common.VerifyEmailViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.contact.ContactListAdapter;
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryViewModelFactory;
import com.synozo.dep.digitalengagementplatform.contact.ContactUsActivity;
import com.synozo.dep.digitalengagementplatform.contact.ContactUsActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory;
import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageDetailActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageDetailActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageSummaryActivity;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageSummaryActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2.CoverageDetailTabFragment;
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2.CoverageDetailTabFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.covid19.Covid19Activity;
import com.synozo.dep.digitalengagementplatform.covid19.Covid19Activity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.covid19.Covid19Api;
import com.synozo.dep.digitalengagementplatform.covid19.Covid19ViewModelFactory;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardApi;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;
import com.synozo.dep.digitalengagementplatform.dashboard.EnableBiometricActivity;
import com.synozo.dep.digitalengagementplatform.dashboard.EnableBiometricActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.dashboard.FingerprintIdEnablementDialogFragment;
import com.synozo.dep.digitalengagementplatform.dashboard.FingerprintIdEnablementDialogFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.dashboard.viewmodel.DashboardViewModel;
import com.synozo.dep.digitalengagementplatform.dashboard.viewmodel.DashboardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.dashboard.viewmodel.DashboardViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.deviceRegistration.DeviceRegistrationApi;
import com.synozo.dep.digitalengagementplatform.findcare.api.FindCareApi;
import com.synozo.dep.digitalengagementplatform.findcare.api.SapphireSsoApi;
import com.synozo.dep.digitalengagementplatform.findcare.ui.FindCareActivity;
import com.synozo.dep.digitalengagementplatform.findcare.ui.FindCareActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.findcare.ui.ForgeRockSsoWebViewActivity;
import com.synozo.dep.digitalengagementplatform.findcare.ui.ForgeRockSsoWebViewActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.findcare.ui.ProviderFinderActivity;
import com.synozo.dep.digitalengagementplatform.findcare.ui.ProviderFinderActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.findcare.viewModels.FindCareViewModelFactory;
import com.synozo.dep.digitalengagementplatform.findcare.viewModels.ProviderFinderViewModelFactory;
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.BaseFindCareNowViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowEmergencyCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowGeneralCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowUrgentCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowVirtualCareViewModel;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricConfig;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService;
import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi;
import com.synozo.dep.digitalengagementplatform.idcard.apis.OrderIdCardApi;
import com.synozo.dep.digitalengagementplatform.idcard.ui.FiServeIdCardFragment;
import com.synozo.dep.digitalengagementplatform.idcard.ui.FiServeIdCardFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.idcard.ui.FrontBackFragment;
import com.synozo.dep.digitalengagementplatform.idcard.ui.FrontBackFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.idcard.ui.GeneratedIdCardBackFragment;
import com.synozo.dep.digitalengagementplatform.idcard.ui.GeneratedIdCardBackFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.idcard.ui.GeneratedIdCardFrontFragment;
import com.synozo.dep.digitalengagementplatform.idcard.ui.GeneratedIdCardFrontFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdCardActivity;
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdCardActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.idcard.ui.OrderIdCardActivity;
import com.synozo.dep.digitalengagementplatform.idcard.ui.OrderIdCardActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.OrderIdCardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor;
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;
import com.synozo.dep.digitalengagementplatform.login.LoginViewModelFactory;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.OTPActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.SelectOTPMethodFragment;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.SelectOTPMethodFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.VerifyOTPFragment;
import com.synozo.dep.digitalengagementplatform.login.otp.ui.VerifyOTPFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OtpViewModelFactory;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessageDetailFragment;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessageDetailFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesFragment;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesViewModel;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.MessageBoxTabFragment;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.MessageBoxTabFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesApi;
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesViewModelFactory;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.PrescriptionHistoryActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.PrescriptionHistoryActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryApi;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryViewModelFactory;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyResultsActivity;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyResultsActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyResultsAdapter;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderApi;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderViewModelFactory;
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi;
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationDetailApi;
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common.PreAuthReferralDetailCommonFragment;
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common.PreAuthReferralDetailCommonFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.viewmodel.PreAuthDetailViewModelFactory;
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui.PreAuthReferralTabFragment;
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui.PreAuthSummaryFragment;
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthReferralSummaryViewModel;
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthReferralSummaryViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;
import com.synozo.dep.digitalengagementplatform.preferences.ui.ContactInformationFragment;
import com.synozo.dep.digitalengagementplatform.preferences.ui.ContactInformationFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.preferences.ui.EditContactInformationFragment;
import com.synozo.dep.digitalengagementplatform.preferences.ui.EditContactInformationFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.ContactInformationViewModelFactory;
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.EditContactInformationViewModelFactory;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordGateway;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordOTPActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordOTPActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameGateway;
import com.synozo.dep.digitalengagementplatform.recovery.ResetPasswordActivity;
import com.synozo.dep.digitalengagementplatform.recovery.ResetPasswordActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationActivity;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationApi;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationFormValidator;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationGateway;
import com.synozo.dep.digitalengagementplatform.registration.ValidatePasswordGateway;
import com.synozo.dep.digitalengagementplatform.registration.ValidateUserNameGateway;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.LinkPlanActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.LinkPlanActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.RegistrationConfirmationActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.RegistrationConfirmationActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipActivity;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipGateway;
import com.synozo.dep.digitalengagementplatform.retrofit.BaseResourceApi;
import com.synozo.dep.digitalengagementplatform.settings.SettingsFragment;
import com.synozo.dep.digitalengagementplatform.settings.SettingsFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.settings.address.ui.AddressPreferencesFragment;
import com.synozo.dep.digitalengagementplatform.settings.address.ui.AddressPreferencesFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.settings.address.viewmodel.AddressPreferencesViewModelFactory;
import com.synozo.dep.digitalengagementplatform.settings.language.ui.LanguagePreferencesFragment;
import com.synozo.dep.digitalengagementplatform.settings.language.ui.LanguagePreferencesFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.settings.language.viewmodel.LanguagePreferencesViewModelFactory;
import com.synozo.dep.digitalengagementplatform.settings.planNotification.ui.PlanNotificationsFragment;
import com.synozo.dep.digitalengagementplatform.settings.planNotification.ui.PlanNotificationsFragment_MembersInjector;
import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModelFactory;
import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi;
import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository;
import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository_Factory;
import com.synozo.dep.digitalengagementplatform.spending.ui.summary.SpendingSummaryFragment;
import com.synozo.dep.digitalengagementplatform.spending.ui.summary.SpendingSummaryTabFragment;
import com.synozo.dep.digitalengagementplatform.spending.ui.summary.accounts.SpendingAccountFragment;
import com.synozo.dep.digitalengagementplatform.spending.ui.summary.details.SpendingDetailsFragment;
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingAccountViewModel;
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingAccountViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingSummaryViewModel;
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingSummaryViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.TieredSpendingDetailsViewModel;
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.TieredSpendingDetailsViewModel_Factory;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseActivity;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseActivity_MembersInjector;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseGateway;
import com.synozo.dep.digitalengagementplatform.utils.DEPSnackbarWrapper;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import java.util.Map;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

/**
 * The raw (Provider) casts in the view-model map built in initialize, and the raw Provider types
 * they rely on, would otherwise raise unchecked and rawtypes warnings, so both are silenced for
 * the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDepApplicationComponent implements DepApplicationComponent {
  // Kept after construction because the getX helpers call this module's coroutine dispatcher
  // method directly on every call instead of reading a stored Provider, so the helpers need the
  // module object itself.
  private final DepApplicationModule depApplicationModule;

  // Read only by the getX helpers for contact information, contact summary, coverage and Covid19,
  // each of which calls one of this module's provider methods once per call and so builds a
  // separate factory object.
  private final ViewModelFactoryModule viewModelFactoryModule;

  // Kept because getContactInformationViewModelFactory and
  // getEditContactInformationViewModelFactory ask this module for schedulers on each call rather
  // than going through providesDepSchedulersProvider.
  private final DepApplicationSchedulerModule depApplicationSchedulerModule;

  // Needed after initialize by getBiometricService and by injectDashboardActivity, which asks for
  // the feature manager on every injection. The api, links and token manager modules are not
  // stored because only initialize reads them.
  private final DepApplicationServiceModule depApplicationServiceModule;

  // The one links resource object for this component. Every base-class injection of an activity or
  // fragment reads it, and the authentication service and token interceptor receive this same
  // provider.
  private Provider<LinksResourceProvider> providesBaseResourceProvider;

  // One mapper shared by the three Retrofit builders that take a mapper (v3 contract, v2 contract
  // and the main one), so all three hold the same ObjectMapper instance.
  private Provider<ObjectMapper> objectMapperProvider;

  // Single application instance, read by the token interceptor and the forgot-password gateway.
  private Provider<DepApplication> provideApplicationProvider;

  // One token manager per component. It is passed to the authentication service and token
  // interceptor and injected into the login, change-password, claim-details, embedded web-view and
  // SSO web-view screens, so they all share one instance.
  private Provider<TokenManager> providesTokenManagerProvider;

  // A Retrofit the module builds without any provider from this graph. It backs the authentication
  // service and the registration, link-plan, both validation, forgot-username and forgot-password
  // gateways.
  private Provider<Retrofit> providesForgeRockRetrofitProvider;

  // Built from the Retrofit above, the links provider and the token manager. The token interceptor
  // takes it as an input, so it has to be assigned earlier in initialize than the interceptor.
  private Provider<AuthenticationService> providesAuthenticationServiceProvider;

  // The one interceptor that feeds the OkHttp client and both contract Retrofits. Its
  // authentication service input rests on a Retrofit made with no graph inputs, so no provider
  // loop forms between the interceptor and the service.
  private Provider<TokenInterceptor> providesTokenInterceptorProvider;

  // Contract Retrofit made from the shared mapper and the interceptor. In this graph only the
  // claims API is built from it.
  private Provider<Retrofit> v3ContractRetrofitProvider;

  // One claims API shared by both claim view models.
  private Provider<ClaimApi> providesClaimsApiProvider;

  // Not wrapped in DoubleCheck, so each get calls the module method again. Whether that yields a
  // new dispatcher each time depends on the module.
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  // Unscoped, so each get builds a new ClaimSummariesViewModel from the shared claims API and one
  // dispatcher taken from the provider above.
  private Provider<ClaimSummariesViewModel> claimSummariesViewModelProvider;

  // Unscoped like the summaries provider. It needs only the claims API and takes no dispatcher.
  private Provider<ClaimDetailsViewModel> claimDetailsViewModelProvider;

  // One OkHttp client carrying the token interceptor. Only retrofitProvider consumes it.
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  // Main Retrofit built on the client above and the shared mapper. Most APIs in this graph come
  // from it, as do the terms-of-use, change-password and one other gateway that take it directly.
  private Provider<Retrofit> retrofitProvider;

  // One find-care-now API shared by all five find-care-now view models.
  private Provider<FindCareNowApi> providesFindCareNowApiProvider;

  // Unscoped: each get asks the scheduler module again. It feeds the find-care-now view models,
  // the spending repository, the verify-email view model, the background scheduler and several
  // gateways.
  private Provider<DepSchedulers> providesDepSchedulersProvider;

  // Wrapped in DoubleCheck, so unlike the claim or dashboard view models this is one instance per
  // component. Every lookup of its class through the view-model map returns that same object.
  private Provider<BaseFindCareNowViewModel> baseFindCareNowViewModelProvider;

  // Cached once per component, like the base find-care-now view model.
  private Provider<FindCareNowGeneralCareViewModel> findCareNowGeneralCareViewModelProvider;

  // Cached once per component, so the map returns the same object on every lookup.
  private Provider<FindCareNowVirtualCareViewModel> findCareNowVirtualCareViewModelProvider;

  // Cached once per component, so the map returns the same object on every lookup.
  private Provider<FindCareNowUrgentCareViewModel> findCareNowUrgentCareViewModelProvider;

  // Cached once per component. It is built from the module method whose factory is named
  // ProvidesFindCareNowViewModelFactory.
  private Provider<FindCareNowEmergencyCareViewModel> findCareNowEmergencyCareViewModelProvider;

  // Spending API on the main Retrofit. The dashboard view model, the dashboard factory built by
  // getDashboardViewModelFactory and the spending repository all share it.
  private Provider<SpendingApi> spendingApiProvider;

  // Unscoped, so each map lookup builds a new DashboardViewModel.
  private Provider<DashboardViewModel> dashboardViewModelProvider;

  // One repository per component. The summary, tiered details and account view models each get
  // rebuilt on every lookup, but all of them use this same repository instance.
  private Provider<SpendingRepository> spendingRepositoryProvider;

  // Unscoped, and holds only the shared repository.
  private Provider<SpendingSummaryViewModel> spendingSummaryViewModelProvider;

  // Unscoped, and holds only the shared repository.
  private Provider<TieredSpendingDetailsViewModel> tieredSpendingDetailsViewModelProvider;

  // Unscoped, and holds only the shared repository.
  private Provider<SpendingAccountViewModel> spendingAccountViewModelProvider;

  // Pre-authorization API on the main Retrofit, used by the summary view model in the map.
  private Provider<PreAuthorizationApi> providesPreAuthorizationApiProvider;

  // Unscoped, so each lookup builds a new view model from the shared API and a dispatcher.
  private Provider<PreAuthReferralSummaryViewModel> preAuthReferralSummaryViewModelProvider;

  // Registration API on the main Retrofit. Only the verify-email view model takes it.
  private Provider<RegistrationApi> providesRegistrationApiProvider;

  // Unscoped, so each lookup builds a new view model from the registration API and a schedulers
  // value from the unscoped provider.
  private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

  // One customer service messages API shared by the map's view model and the factories that
  // getCustomerServiceMessagesViewModelFactory builds.
  private Provider<CustomerServiceMessagesApi> providesCustomerServiceMessageProvider;

  // Unscoped, so each lookup builds a new view model.
  private Provider<CustomerServiceMessagesViewModel> customerServiceMessagesViewModelProvider;

  // Map from view-model class to its provider, holding the 14 entries put in initialize. The
  // ViewModelFactory below receives only these entries.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndViewModelProvider;

  // One ViewModelFactory per component. Every activity and fragment base-class injection receives
  // this same instance.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Single context, used by the cryptographer, secured preferences, fingerprint config and
  // forgot-password gateway.
  private Provider<Context> provideContextProvider;

  // Shared by secured preferences and the biometric config, so both hold the same cryptographer
  // object.
  private Provider<SilentCryptographer> providesSilentCryptographerProvider;

  // One secured preferences object, built from the context and the shared cryptographer. It is
  // injected into the login screen and used by every BiometricService and LoginViewModelFactory
  // built here.
  private Provider<SecuredPreferences> providesSecuredPreferencesProvider;

  // Separate Retrofit built with no inputs from this graph. Unlike the v2, v3 and main Retrofits,
  // it does not take the token interceptor as an input. Only the base resource API is built from
  // it.
  private Provider<Retrofit> providesAuthRetrofitProvider;

  // Base resource API from the Retrofit above. Its only consumer is the base resource gateway.
  private Provider<BaseResourceApi> providesBaseResourceService$app_newmexicoProductionProvider;

  // Unscoped scheduler derived from providesDepSchedulersProvider. Each gateway that takes it gets
  // its own get result when that gateway is first built.
  private Provider<Scheduler> providesBackgroundScheduler$app_newmexicoProductionProvider;

  // A second mapper, separate from objectMapperProvider. It is used by the base resource gateway
  // and by the gateway injected into BluePointActivity.
  private Provider<ObjectMapper> diesObjectMapperProvider;

  // One gateway per component, built from the base resource API, the background scheduler and the
  // separate mapper. It is injected only into the login screen.
  private Provider<BaseResourceGateway> providesBaseResourceGatewayProvider;

  // Dashboard API on the main Retrofit. Only the dashboard gateway uses it.
  private Provider<DashboardApi> providesDashboardServiceProvider;

  // One dashboard gateway shared by the login, change-password and terms-of-use screens.
  private Provider<DashboardGateway> providesDashboardGatewayProvider;

  // One biometric config built from the context and the shared cryptographer. getBiometricService
  // combines it with secured preferences on each call.
  private Provider<BiometricConfig> providesFingerprintConfigProvider;

  // Device registration API on the main Retrofit. It is injected only into the login screen.
  private Provider<DeviceRegistrationApi> providesDeviceRegistrationApi$app_newmexicoProductionProvider;

  // ID card API on the main Retrofit. It is the first input of the ID card view-model factory.
  private Provider<IdCardApi> providesIdCardApi$app_newmexicoProductionProvider;

  // Second contract Retrofit, built from the same mapper and interceptor as the v3 one. The
  // contact summary, find-care, coverage and SSO APIs come from it.
  private Provider<Retrofit> v2ContractRetrofitProvider;

  // Contact summary API on the v2 Retrofit. It is shared by the cached ID card view-model factory
  // and by each factory that getContactSummaryViewModelFactory builds.
  private Provider<ContactSummaryApi> providesContactSummaryApi$app_newmexicoProductionProvider;

  // Cached, unlike the factories the getX helpers build. The dashboard, ID card activity and four
  // ID card fragments all receive the same factory instance.
  private Provider<IdCardViewModelFactory> providesIdCardViewModelFactoryProvider;

  // Another mapper, used by the registration, link-plan, both validation, forgot-password and
  // change-password gateways.
  private Provider<ObjectMapper> forgeRockObjectMapperProvider;

  // One registration gateway shared by the registration and registration confirmation screens.
  private Provider<RegistrationGateway> providesRegistrationGatewayProvider;

  // Module-built validator, kept as one instance and injected into the registration screen.
  private Provider<RegistrationFormValidator> providesRegistrationFormValidatorProvider;

  // Holds a VerifyMembershipGateway and is shared by the verify-membership, link-plan and
  // registration screens, so all three receive one instance.
  private Provider<VerifyMembershipGateway> providesLinkPlanGatewayProvider;

  // Holds a ValidatePasswordGateway. injectRegistrationActivity hands it to
  // injectValidatePasswordGateway.
  private Provider<ValidatePasswordGateway> providesValidateUserInformationGatewayProvider;

  // Username validation gateway, injected only into the registration screen.
  private Provider<ValidateUserNameGateway> providesValidateUserNameGatewayProvider;

  // One forgot-username gateway shared by the forgot-username and registration confirmation
  // screens. Its inputs are the Retrofit and the background scheduler only.
  private Provider<ForgotUsernameGateway> providesForgotUsernameGatewayProvider;

  // Find-care API on the v2 Retrofit. Each FindCareViewModelFactory built per call wraps this one
  // instance.
  private Provider<FindCareApi> providesFindCareApi$app_newmexicoProductionProvider;

  // Built from six inputs: Retrofit, scheduler, context, mapper and application. The
  // forgot-password, forgot-password OTP and reset-password screens all get this same instance.
  private Provider<ForgotPasswordGateway> providesForgotPasswordGatewayProvider;

  // One snackbar wrapper shared by the same three password-recovery screens.
  private Provider<DEPSnackbarWrapper> providesDEPSnackbarWrapperProvider;

  // Terms-of-use gateway built from the main Retrofit, schedulers and the authentication service.
  private Provider<TermsOfUseGateway> providesTermsOfUseGatewayProvider;

  // Gateway built from the main Retrofit, schedulers and the separate mapper. It is injected only
  // into BluePointActivity.
  private Provider<BluePointGateway> providesBluePointGatewayProvider;

  // Live chat API on the main Retrofit.
  private Provider<LiveChatApi> providesLiveChatApiProvider;

  // Cached chat factory, so ChatActivity and PreChatFragment share one instance.
  private Provider<ChatViewModelFactory> providesChatViewModelFactoryProvider;

  // One WebViewClient per component, so every embedded web-view activity injected from it receives
  // the same client object.
  private Provider<WebViewClient> providesWebViewClientProvider;

  // Cached adapter, so a second ContactUsActivity injected from this component receives the same
  // adapter object as the first.
  private Provider<ContactListAdapter> providesContactListAdapterProvider;

  // Built from the main Retrofit, schedulers, the mapper and the authentication service.
  private Provider<ChangePasswordGateway> changePasswordGatewayProvider;

  // Cached adapter, so every PharmacyResultsActivity injection receives one shared instance.
  private Provider<PharmacyResultsAdapter> providesPharmacyResultsAdapterProvider;

  // Pharmacy provider API on the main Retrofit.
  private Provider<PharmacyProviderApi> providesPharmacyProviderApi$app_newmexicoProductionProvider;

  // Cached factory built from the pharmacy API alone, with no dispatcher input.
  private Provider<PharmacyProviderViewModelFactory> providesPharmacyProviderViewModelFactoryProvider;

  // Prescription history API on the main Retrofit.
  private Provider<PrescriptionHistoryApi> providesPrescriptionHistoryApiProvider;

  // Cached factory from the history API and one dispatcher obtained when the factory is first
  // built.
  private Provider<PrescriptionHistoryViewModelFactory> providesPrescriptionHistoryViewModelFactoryProvider;

  // Covid19 API on the main Retrofit. Each factory from getCovid19ViewModelFactory wraps it.
  private Provider<Covid19Api> providesCovid19Api$app_newmexicoProductionProvider;

  // Coverage API on the v2 Retrofit. It is shared by the coverage factories built per call.
  private Provider<CoverageApi> providesCoverageApi$app_newmexicoProductionProvider;

  // Order ID card API on the main Retrofit.
  private Provider<OrderIdCardApi> providesOrderIdCardApiProvider;

  // Cached factory for the order ID card screen.
  private Provider<OrderIdCardViewModelFactory> providesOrderIdCardViewModelFactoryProvider;

  // Pre-authorization detail API on the main Retrofit.
  private Provider<PreAuthorizationDetailApi> providesPreAuthorizationDetailApi$app_newmexicoProductionProvider;

  // Cached factory for the pre-authorization detail fragment.
  private Provider<PreAuthDetailViewModelFactory> providesPreAuthDetailViewModelFactoryProvider;

  // Preferences API on the main Retrofit. It is shared by three cached settings factories and by
  // the contact information factories built per call.
  private Provider<PreferencesApiNew> providesPreferencesApiNewProvider;

  // Cached factory for the language preferences fragment.
  private Provider<LanguagePreferencesViewModelFactory> providesLanguagePreferencesViewModelFactoryProvider;

  // Cached factory for the address preferences fragment.
  private Provider<AddressPreferencesViewModelFactory> providesAddressViewModelFactoryProvider;

  // Cached factory for the plan notifications fragment.
  private Provider<PlanNotificationPreferencesViewModelFactory> providesPlanNotificationViewModelFactoryProvider;

  // SSO API on the v2 Retrofit. Its only consumer is getProviderFinderViewModelFactory.
  private Provider<SapphireSsoApi> providesSapphireSsoApi$app_newmexicoProductionProvider;

  // Private, so instances come only from Builder.build, which has already filled in defaults for
  // every module except depApplicationModule.
  private DaggerDepApplicationComponent(DepApplicationModule depApplicationModuleParam,
      ViewModelFactoryModule viewModelFactoryModuleParam,
      DepApplicationApiModule depApplicationApiModuleParam,
      DepApplicationLinksModule depApplicationLinksModuleParam,
      DepApplicationSchedulerModule depApplicationSchedulerModuleParam,
      DepApplicationTokenManagerModule depApplicationTokenManagerModuleParam,
      DepApplicationServiceModule depApplicationServiceModuleParam) {
    // These four fields are set before initialize runs. initialize itself reads only its
    // parameters, but the getX helpers and injectDashboardActivity rely on these fields
    // afterwards.
    this.depApplicationModule = depApplicationModuleParam;
    this.viewModelFactoryModule = viewModelFactoryModuleParam;
    this.depApplicationServiceModule = depApplicationServiceModuleParam;
    this.depApplicationSchedulerModule = depApplicationSchedulerModuleParam;
    // Every provider field stays null until this call returns, so no inject or getX method can be
    // used before construction finishes.
    initialize(depApplicationModuleParam, viewModelFactoryModuleParam, depApplicationApiModuleParam, depApplicationLinksModuleParam, depApplicationSchedulerModuleParam, depApplicationTokenManagerModuleParam, depApplicationServiceModuleParam);
  }

  // The only way to obtain a Builder, since its constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call runs the service module's method with the cached config and secured
  // preferences. The login screen, settings fragment and enable-biometric screen therefore each
  // get the result of a separate call.
  private BiometricService getBiometricService() {
    return DepApplicationServiceModule_ProvidesBiometricServiceFactory.providesBiometricService(depApplicationServiceModule, providesFingerprintConfigProvider.get(), providesSecuredPreferencesProvider.get());
  }

  // Built per call from the shared preferences API and a schedulers value asked of the scheduler
  // module on this call. Only ContactInformationFragment uses it.
  private ContactInformationViewModelFactory getContactInformationViewModelFactory() {
    return ViewModelFactoryModule_ProvidesContactInformationViewModelFactoryFactory.providesContactInformationViewModelFactory(viewModelFactoryModule, providesPreferencesApiNewProvider.get(), DepApplicationSchedulerModule_ProvidesDepSchedulers$app_newmexicoProductionFactory.providesDepSchedulers$app_newmexicoProduction(depApplicationSchedulerModule));
  }

  // Built per call from the shared contact summary API and a dispatcher from a direct module call.
  // Only ContactUsActivity uses it.
  private ContactSummaryViewModelFactory getContactSummaryViewModelFactory() {
    return ViewModelFactoryModule_ProvidesContactSummaryViewModelFactoryFactory.providesContactSummaryViewModelFactory(viewModelFactoryModule, providesContactSummaryApi$app_newmexicoProductionProvider.get(), DepApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(depApplicationModule));
  }

  // Built per call, so the coverage detail activity, coverage tab fragment and coverage summary
  // activity each get their own factory around one shared coverage API.
  private CoverageViewModelFactory getCoverageViewModelFactory() {
    return ViewModelFactoryModule_ProvidesCoverageViewModelFactoryFactory.providesCoverageViewModelFactory(viewModelFactoryModule, providesCoverageApi$app_newmexicoProductionProvider.get(), DepApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(depApplicationModule));
  }

  // Built per call around the shared Covid19 API. Only Covid19Activity uses it.
  private Covid19ViewModelFactory getCovid19ViewModelFactory() {
    return ViewModelFactoryModule_ProvidesCovid19ViewModelFactoryFactory.providesCovid19ViewModelFactory(viewModelFactoryModule, providesCovid19Api$app_newmexicoProductionProvider.get(), DepApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(depApplicationModule));
  }

  // Constructed directly rather than through a module method. Three fragments call it, and each
  // gets a fresh factory wrapped around the one shared messages API.
  private CustomerServiceMessagesViewModelFactory getCustomerServiceMessagesViewModelFactory() {
    return new CustomerServiceMessagesViewModelFactory(providesCustomerServiceMessageProvider.get(), DepApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(depApplicationModule));
  }

  // Constructed directly per call. It shares the spending API with dashboardViewModelProvider in
  // the map, so both routes build view models over one API instance.
  private DashboardViewModelFactory getDashboardViewModelFactory() {
    return new DashboardViewModelFactory(spendingApiProvider.get(), DepApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(depApplicationModule));
  }

  // Constructed per call around the shared preferences API and schedulers taken from the scheduler
  // module on this call.
  private EditContactInformationViewModelFactory getEditContactInformationViewModelFactory() {
    return new EditContactInformationViewModelFactory(providesPreferencesApiNewProvider.get(), DepApplicationSchedulerModule_ProvidesDepSchedulers$app_newmexicoProductionFactory.providesDepSchedulers$app_newmexicoProduction(depApplicationSchedulerModule));
  }

  // Constructed per call around the shared find-care API.
  private FindCareViewModelFactory getFindCareViewModelFactory() {
    return new FindCareViewModelFactory(providesFindCareApi$app_newmexicoProductionProvider.get(), DepApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(depApplicationModule));
  }

  // Built per call from the cached authentication service and secured preferences. The login
  // screen and the fingerprint dialog each get their own factory.
  private LoginViewModelFactory getLoginViewModelFactory() {
    return new LoginViewModelFactory(providesAuthenticationServiceProvider.get(), providesSecuredPreferencesProvider.get());
  }

  // Built per call, so the OTP activity and the two OTP fragments each get a separate factory over
  // one authentication service.
  private OtpViewModelFactory getOtpViewModelFactory() {
    return new OtpViewModelFactory(providesAuthenticationServiceProvider.get(), DepApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(depApplicationModule));
  }

  // Built per call around the shared SSO API and a dispatcher from a direct module call.
  private ProviderFinderViewModelFactory getProviderFinderViewModelFactory() {
    return new ProviderFinderViewModelFactory(providesSapphireSsoApi$app_newmexicoProductionProvider.get(), DepApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(depApplicationModule));
  }

  // Assigns every Provider field in an order where each factory's inputs are already set. Java
  // passes a field's current value, so moving a line above one of its inputs would hand that
  // factory null in place of the provider.
  private void initialize(final DepApplicationModule depApplicationModuleParam,
      final ViewModelFactoryModule viewModelFactoryModuleParam,
      final DepApplicationApiModule depApplicationApiModuleParam,
      final DepApplicationLinksModule depApplicationLinksModuleParam,
      final DepApplicationSchedulerModule depApplicationSchedulerModuleParam,
      final DepApplicationTokenManagerModule depApplicationTokenManagerModuleParam,
      final DepApplicationServiceModule depApplicationServiceModuleParam) {
    // DoubleCheck.provider makes the first get compute and cache the value, and later gets return
    // that same object, which gives one instance per component for every wrapped field.
    this.providesBaseResourceProvider = DoubleCheck.provider(DepApplicationLinksModule_ProvidesBaseResourceProvider$app_newmexicoProductionFactory.create(depApplicationLinksModuleParam));
    this.objectMapperProvider = DoubleCheck.provider(DepApplicationModule_ProvidesObjectMapperFactory.create(depApplicationModuleParam));
    this.provideApplicationProvider = DoubleCheck.provider(DepApplicationModule_ProvideApplicationFactory.create(depApplicationModuleParam));
    // Token manager, Retrofit and links provider are all set before the authentication service,
    // which needs all three.
    this.providesTokenManagerProvider = DoubleCheck.provider(DepApplicationTokenManagerModule_ProvidesTokenManager$app_newmexicoProductionFactory.create(depApplicationTokenManagerModuleParam));
    this.providesForgeRockRetrofitProvider = DoubleCheck.provider(DepApplicationModule_ProvidesForgeRockRetrofitFactory.create(depApplicationModuleParam));
    // Must precede the next line, because the interceptor takes this provider as an input.
    this.providesAuthenticationServiceProvider = DoubleCheck.provider(DepApplicationServiceModule_ProvidesAuthenticationServiceFactory.create(depApplicationServiceModuleParam, providesForgeRockRetrofitProvider, providesBaseResourceProvider, providesTokenManagerProvider));
    this.providesTokenInterceptorProvider = DoubleCheck.provider(DepApplicationTokenManagerModule_ProvidesTokenInterceptorFactory.create(depApplicationTokenManagerModuleParam, provideApplicationProvider, providesTokenManagerProvider, providesAuthenticationServiceProvider, providesBaseResourceProvider));
    // The interceptor is assigned one line above, so this Retrofit captures a real provider and
    // not null.
    this.v3ContractRetrofitProvider = DoubleCheck.provider(DepApplicationModule_ProvidesV3ContractRetrofitFactory.create(depApplicationModuleParam, objectMapperProvider, providesTokenInterceptorProvider));
    this.providesClaimsApiProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, v3ContractRetrofitProvider));
    // Left unwrapped, so each get returns whatever the module method returns on that call. The
    // claim, dashboard, pre-auth and message view models take one per instance.
    this.providesCoroutineDispatcherProvider = DepApplicationModule_ProvidesCoroutineDispatcherFactory.create(depApplicationModuleParam);
    // These view-model providers are not wrapped in DoubleCheck, so the map hands out a new view
    // model on each get.
    this.claimSummariesViewModelProvider = ClaimSummariesViewModel_Factory.create(providesClaimsApiProvider, providesCoroutineDispatcherProvider);
    this.claimDetailsViewModelProvider = ClaimDetailsViewModel_Factory.create(providesClaimsApiProvider);
    // The interceptor reaches the main Retrofit only through this client, while the v2 and v3
    // Retrofits take the interceptor directly.
    this.providesOkHttpClientProvider = DoubleCheck.provider(DepApplicationModule_ProvidesOkHttpClientFactory.create(depApplicationModuleParam, providesTokenInterceptorProvider));
    this.retrofitProvider = DoubleCheck.provider(DepApplicationModule_ProvidesRetrofitFactory.create(depApplicationModuleParam, providesOkHttpClientProvider, objectMapperProvider));
    this.providesFindCareNowApiProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesFindCareNowApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    // Unwrapped, like the dispatcher provider, so each consumer's get asks the module again.
    this.providesDepSchedulersProvider = DepApplicationSchedulerModule_ProvidesDepSchedulers$app_newmexicoProductionFactory.create(depApplicationSchedulerModuleParam);
    // Find-care-now view models are wrapped in DoubleCheck, so each of these five classes resolves
    // to one shared instance for the whole component, not one per screen.
    this.baseFindCareNowViewModelProvider = DoubleCheck.provider(DepApplicationModule_ProvidesBaseFindCareNowViewModelFactory.create(depApplicationModuleParam, providesFindCareNowApiProvider, providesDepSchedulersProvider));
    this.findCareNowGeneralCareViewModelProvider = DoubleCheck.provider(DepApplicationModule_ProvidesFindCareNowGeneralCareViewModelFactory.create(depApplicationModuleParam, providesFindCareNowApiProvider, providesDepSchedulersProvider));
    this.findCareNowVirtualCareViewModelProvider = DoubleCheck.provider(DepApplicationModule_ProvidesFindCareNowVirtualCareViewModelFactory.create(depApplicationModuleParam, providesFindCareNowApiProvider, providesDepSchedulersProvider));
    this.findCareNowUrgentCareViewModelProvider = DoubleCheck.provider(DepApplicationModule_ProvidesFindCareNowUrgentCareViewModelFactory.create(depApplicationModuleParam, providesFindCareNowApiProvider, providesDepSchedulersProvider));
    // The emergency care view model comes from the module method behind
    // ProvidesFindCareNowViewModelFactory and uses the same API and schedulers as the other four.
    this.findCareNowEmergencyCareViewModelProvider = DoubleCheck.provider(DepApplicationModule_ProvidesFindCareNowViewModelFactory.create(depApplicationModuleParam, providesFindCareNowApiProvider, providesDepSchedulersProvider));
    this.spendingApiProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesSpendingApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create(spendingApiProvider, providesCoroutineDispatcherProvider);
    // The repository is cached once, and the three spending view models on the next lines all
    // share it.
    this.spendingRepositoryProvider = DoubleCheck.provider(SpendingRepository_Factory.create(spendingApiProvider, providesDepSchedulersProvider));
    this.spendingSummaryViewModelProvider = SpendingSummaryViewModel_Factory.create(spendingRepositoryProvider);
    this.tieredSpendingDetailsViewModelProvider = TieredSpendingDetailsViewModel_Factory.create(spendingRepositoryProvider);
    this.spendingAccountViewModelProvider = SpendingAccountViewModel_Factory.create(spendingRepositoryProvider);
    this.providesPreAuthorizationApiProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesPreAuthorizationApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.preAuthReferralSummaryViewModelProvider = PreAuthReferralSummaryViewModel_Factory.create(providesPreAuthorizationApiProvider, providesCoroutineDispatcherProvider);
    this.providesRegistrationApiProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesRegistrationApiFactory.create(depApplicationApiModuleParam, retrofitProvider));
    // Takes the unscoped schedulers provider, so each new view model receives its own get result.
    this.verifyEmailViewModelProvider = VerifyEmailViewModel_Factory.create(providesRegistrationApiProvider, providesDepSchedulersProvider);
    this.providesCustomerServiceMessageProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesCustomerServiceMessageFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.customerServiceMessagesViewModelProvider = CustomerServiceMessagesViewModel_Factory.create(providesCustomerServiceMessageProvider, providesCoroutineDispatcherProvider);
    // Example: looking up DashboardViewModel.class reaches dashboardViewModelProvider and yields a
    // new DashboardViewModel, while BaseFindCareNowViewModel.class yields the one cached instance
    // every time. The builder is sized for the 14 puts chained after it, and each raw (Provider)
    // cast lets a typed provider sit under the shared Provider<ViewModel> value type.
    this.mapOfClassOfAndViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14).put(ClaimSummariesViewModel.class, (Provider) claimSummariesViewModelProvider).put(ClaimDetailsViewModel.class, (Provider) claimDetailsViewModelProvider).put(BaseFindCareNowViewModel.class, (Provider) baseFindCareNowViewModelProvider).put(FindCareNowGeneralCareViewModel.class, (Provider) findCareNowGeneralCareViewModelProvider).put(FindCareNowVirtualCareViewModel.class, (Provider) findCareNowVirtualCareViewModelProvider).put(FindCareNowUrgentCareViewModel.class, (Provider) findCareNowUrgentCareViewModelProvider).put(FindCareNowEmergencyCareViewModel.class, (Provider) findCareNowEmergencyCareViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(SpendingSummaryViewModel.class, (Provider) spendingSummaryViewModelProvider).put(TieredSpendingDetailsViewModel.class, (Provider) tieredSpendingDetailsViewModelProvider).put(SpendingAccountViewModel.class, (Provider) spendingAccountViewModelProvider).put(PreAuthReferralSummaryViewModel.class, (Provider) preAuthReferralSummaryViewModelProvider).put(VerifyEmailViewModel.class, (Provider) verifyEmailViewModelProvider).put(CustomerServiceMessagesViewModel.class, (Provider) customerServiceMessagesViewModelProvider).build();
    // Wraps the map provider and is cached, so every injected base class gets the same factory
    // over the same 14 entries.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndViewModelProvider));
    // Context is assigned before the cryptographer and secured preferences, which both take it as
    // input.
    this.provideContextProvider = DoubleCheck.provider(DepApplicationModule_ProvideContextFactory.create(depApplicationModuleParam));
    this.providesSilentCryptographerProvider = DoubleCheck.provider(DepApplicationModule_ProvidesSilentCryptographerFactory.create(depApplicationModuleParam, provideContextProvider));
    // Needs both the context and the cryptographer from the two lines above.
    this.providesSecuredPreferencesProvider = DoubleCheck.provider(DepApplicationModule_ProvidesSecuredPreferencesFactory.create(depApplicationModuleParam, provideContextProvider, providesSilentCryptographerProvider));
    this.providesAuthRetrofitProvider = DoubleCheck.provider(DepApplicationModule_ProvidesAuthRetrofitFactory.create(depApplicationModuleParam));
    // Base resource API is built on the separate auth Retrofit from the previous line.
    this.providesBaseResourceService$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesBaseResourceService$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, providesAuthRetrofitProvider));
    // Unwrapped, so each gateway built later takes a scheduler through a fresh call into the
    // scheduler module.
    this.providesBackgroundScheduler$app_newmexicoProductionProvider = DepApplicationSchedulerModule_ProvidesBackgroundScheduler$app_newmexicoProductionFactory.create(depApplicationSchedulerModuleParam, providesDepSchedulersProvider);
    this.diesObjectMapperProvider = DoubleCheck.provider(DepApplicationModule_ProvidesDIESLObjectMapperFactory.create(depApplicationModuleParam));
    // Combines the auth-side API, the unscoped background scheduler and the separate mapper
    // assigned just above.
    this.providesBaseResourceGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesBaseResourceGatewayFactory.create(depApplicationModuleParam, providesBaseResourceService$app_newmexicoProductionProvider, providesBackgroundScheduler$app_newmexicoProductionProvider, diesObjectMapperProvider));
    this.providesDashboardServiceProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesDashboardServiceFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.providesDashboardGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesDashboardGatewayFactory.create(depApplicationModuleParam, providesDashboardServiceProvider, providesBackgroundScheduler$app_newmexicoProductionProvider));
    // Shares the same context and cryptographer as secured preferences.
    this.providesFingerprintConfigProvider = DoubleCheck.provider(DepApplicationModule_ProvidesFingerprintConfigFactory.create(depApplicationModuleParam, provideContextProvider, providesSilentCryptographerProvider));
    this.providesDeviceRegistrationApi$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.providesIdCardApi$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesIdCardApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    // Same mapper and interceptor inputs as the v3 Retrofit, but a separate cached Retrofit
    // object.
    this.v2ContractRetrofitProvider = DoubleCheck.provider(DepApplicationModule_ProvidesV2ContractRetrofitFactory.create(depApplicationModuleParam, objectMapperProvider, providesTokenInterceptorProvider));
    this.providesContactSummaryApi$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, v2ContractRetrofitProvider));
    // Takes both the ID card API and the contact summary API, so the contact summary provider must
    // be assigned on the line before it.
    this.providesIdCardViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesIdCardViewModelFactoryFactory.create(depApplicationModuleParam, providesIdCardApi$app_newmexicoProductionProvider, providesContactSummaryApi$app_newmexicoProductionProvider, providesCoroutineDispatcherProvider));
    // This mapper must exist before the registration, link-plan, validation, forgot-password and
    // change-password gateways on the following lines.
    this.forgeRockObjectMapperProvider = DoubleCheck.provider(DepApplicationModule_ProvidesForgeRockObjectMapperFactory.create(depApplicationModuleParam));
    this.providesRegistrationGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesRegistrationGatewayFactory.create(depApplicationModuleParam, providesForgeRockRetrofitProvider, providesBackgroundScheduler$app_newmexicoProductionProvider, forgeRockObjectMapperProvider));
    this.providesRegistrationFormValidatorProvider = DoubleCheck.provider(DepApplicationModule_ProvidesRegistrationFormValidatorFactory.create(depApplicationModuleParam));
    this.providesLinkPlanGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesLinkPlanGatewayFactory.create(depApplicationModuleParam, providesForgeRockRetrofitProvider, providesBackgroundScheduler$app_newmexicoProductionProvider, forgeRockObjectMapperProvider));
    this.providesValidateUserInformationGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesValidateUserInformationGatewayFactory.create(depApplicationModuleParam, providesForgeRockRetrofitProvider, providesBackgroundScheduler$app_newmexicoProductionProvider, forgeRockObjectMapperProvider));
    this.providesValidateUserNameGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesValidateUserNameGatewayFactory.create(depApplicationModuleParam, providesForgeRockRetrofitProvider, providesBackgroundScheduler$app_newmexicoProductionProvider, forgeRockObjectMapperProvider));
    // The forgot-username gateway is the only one of these auth gateways that takes no mapper.
    this.providesForgotUsernameGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesForgotUsernameGatewayFactory.create(depApplicationModuleParam, providesForgeRockRetrofitProvider, providesBackgroundScheduler$app_newmexicoProductionProvider));
    this.providesFindCareApi$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesFindCareApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, v2ContractRetrofitProvider));
    // Six inputs: the module, Retrofit, background scheduler, context, mapper and application
    // provider. All of them are assigned above.
    this.providesForgotPasswordGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesForgotPasswordGatewayFactory.create(depApplicationModuleParam, providesForgeRockRetrofitProvider, providesBackgroundScheduler$app_newmexicoProductionProvider, provideContextProvider, forgeRockObjectMapperProvider, provideApplicationProvider));
    this.providesDEPSnackbarWrapperProvider = DoubleCheck.provider(DepApplicationModule_ProvidesDEPSnackbarWrapperFactory.create(depApplicationModuleParam));
    // Built on the main Retrofit but also takes the authentication service from early in
    // initialize.
    this.providesTermsOfUseGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesTermsOfUseGatewayFactory.create(depApplicationModuleParam, retrofitProvider, providesDepSchedulersProvider, providesAuthenticationServiceProvider));
    this.providesBluePointGatewayProvider = DoubleCheck.provider(DepApplicationModule_ProvidesBluePointGatewayFactory.create(depApplicationModuleParam, retrofitProvider, providesDepSchedulersProvider, diesObjectMapperProvider));
    this.providesLiveChatApiProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesLiveChatApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.providesChatViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesChatViewModelFactoryFactory.create(depApplicationModuleParam, providesLiveChatApiProvider, providesCoroutineDispatcherProvider));
    this.providesWebViewClientProvider = DoubleCheck.provider(DepApplicationModule_ProvidesWebViewClientFactory.create(depApplicationModuleParam));
    this.providesContactListAdapterProvider = DoubleCheck.provider(DepApplicationModule_ProvidesContactListAdapterFactory.create(depApplicationModuleParam));
    // Mixes the main Retrofit with the mapper used by the registration gateways, plus schedulers
    // and the authentication service.
    this.changePasswordGatewayProvider = DoubleCheck.provider(DepApplicationModule_ChangePasswordGatewayFactory.create(depApplicationModuleParam, retrofitProvider, providesDepSchedulersProvider, forgeRockObjectMapperProvider, providesAuthenticationServiceProvider));
    this.providesPharmacyResultsAdapterProvider = DoubleCheck.provider(DepApplicationModule_ProvidesPharmacyResultsAdapterFactory.create(depApplicationModuleParam));
    this.providesPharmacyProviderApi$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesPharmacyProviderApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    // The pharmacy factory takes only the API and no dispatcher.
    this.providesPharmacyProviderViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesPharmacyProviderViewModelFactoryFactory.create(depApplicationModuleParam, providesPharmacyProviderApi$app_newmexicoProductionProvider));
    this.providesPrescriptionHistoryApiProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesPrescriptionHistoryApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.providesPrescriptionHistoryViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory.create(depApplicationModuleParam, providesPrescriptionHistoryApiProvider, providesCoroutineDispatcherProvider));
    this.providesCovid19Api$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesCovid19Api$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.providesCoverageApi$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesCoverageApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, v2ContractRetrofitProvider));
    this.providesOrderIdCardApiProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesOrderIdCardApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.providesOrderIdCardViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory.create(depApplicationModuleParam, providesOrderIdCardApiProvider, providesCoroutineDispatcherProvider));
    this.providesPreAuthorizationDetailApi$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesPreAuthorizationDetailApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.providesPreAuthDetailViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesPreAuthDetailViewModelFactoryFactory.create(depApplicationModuleParam, providesPreAuthorizationDetailApi$app_newmexicoProductionProvider, providesCoroutineDispatcherProvider));
    // The preferences API must be set before the three settings factories below.
    this.providesPreferencesApiNewProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesPreferencesApiNewFactory.create(depApplicationApiModuleParam, retrofitProvider));
    this.providesLanguagePreferencesViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory.create(depApplicationModuleParam, providesPreferencesApiNewProvider, providesDepSchedulersProvider));
    this.providesAddressViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesAddressViewModelFactoryFactory.create(depApplicationModuleParam, providesPreferencesApiNewProvider, providesDepSchedulersProvider));
    this.providesPlanNotificationViewModelFactoryProvider = DoubleCheck.provider(DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory.create(depApplicationModuleParam, providesPreferencesApiNewProvider, providesDepSchedulersProvider));
    // Last assignment. The SSO API comes from the v2 Retrofit, and only
    // getProviderFinderViewModelFactory reads it.
    this.providesSapphireSsoApi$app_newmexicoProductionProvider = DoubleCheck.provider(DepApplicationApiModule_ProvidesSapphireSsoApi$app_newmexicoProductionFactory.create(depApplicationApiModuleParam, v2ContractRetrofitProvider));
  }

  // Fills the DepFragment base members first, then the token manager declared on the claim details
  // fragment. All three values are the component's cached instances.
  private ClaimDetailsFragment injectClaimDetailsFragment(ClaimDetailsFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    ClaimDetailsFragment_MembersInjector.injectTokenManager(instance, providesTokenManagerProvider.get());
    return instance;
  }

  // Activity base members go links provider first, then view-model factory. The membership gateway
  // is the same instance given to the link-plan and registration screens.
  private VerifyMembershipActivity injectVerifyMembershipActivity(VerifyMembershipActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    VerifyMembershipActivity_MembersInjector.injectVerifyMembershipGateway(instance, providesLinkPlanGatewayProvider.get());
    return instance;
  }

  // Gets only the DepFragment base members, with no members of its own.
  private ClaimSelectCustomFiltersFragment injectClaimSelectCustomFiltersFragment(
      ClaimSelectCustomFiltersFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Sets the shared ViewModelFactory through the base injector, then a newly built
  // OtpViewModelFactory through the subclass injector.
  private VerifyOTPFragment injectVerifyOTPFragment(VerifyOTPFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    VerifyOTPFragment_MembersInjector.injectViewModelFactory(instance, getOtpViewModelFactory());
    return instance;
  }

  // Base members only.
  private ClaimSummariesFilterFragment injectClaimSummariesFilterFragment(
      ClaimSummariesFilterFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Base members only. Its view models come through the shared factory's map.
  private ClaimSummariesFragment injectClaimSummariesFragment(ClaimSummariesFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Base members, then a contact information factory built on this call.
  private ContactInformationFragment injectContactInformationFragment(
      ContactInformationFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    ContactInformationFragment_MembersInjector.injectViewModelFactory(instance, getContactInformationViewModelFactory());
    return instance;
  }

  // Base members, then the cached contact list adapter and a contact summary factory built on this
  // call.
  private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ContactUsActivity_MembersInjector.injectAdapter(instance, providesContactListAdapterProvider.get());
    ContactUsActivity_MembersInjector.injectViewModelFactory(instance, getContactSummaryViewModelFactory());
    return instance;
  }

  // Base members, then a coverage factory built on this call, separate from the one other coverage
  // screens get.
  private CoverageDetailActivity injectCoverageDetailActivity(CoverageDetailActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoverageDetailActivity_MembersInjector.injectViewModelFactory(instance, getCoverageViewModelFactory());
    return instance;
  }

  // Same pattern as the coverage detail activity: this fragment gets its own new coverage factory.
  private CoverageDetailTabFragment injectCoverageDetailTabFragment(
      CoverageDetailTabFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    CoverageDetailTabFragment_MembersInjector.injectViewModelFactory(instance, getCoverageViewModelFactory());
    return instance;
  }

  // Base members, then another coverage factory built on this call.
  private CoverageSummaryActivity injectCoverageSummaryActivity(CoverageSummaryActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoverageSummaryActivity_MembersInjector.injectViewModelFactory(instance, getCoverageViewModelFactory());
    return instance;
  }

  // Base members, then a Covid19 factory built on this call.
  private Covid19Activity injectCovid19Activity(Covid19Activity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    Covid19Activity_MembersInjector.injectViewModelFactory(instance, getCovid19ViewModelFactory());
    return instance;
  }

  // Base members, then a fresh messages factory over the shared messages API.
  private CustomerServiceMessageDetailFragment injectCustomerServiceMessageDetailFragment(
      CustomerServiceMessageDetailFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    CustomerServiceMessageDetailFragment_MembersInjector.injectViewModelFactory(instance, getCustomerServiceMessagesViewModelFactory());
    return instance;
  }

  // Base members, then a fresh messages factory, separate from the detail fragment's.
  private CustomerServiceMessagesFragment injectCustomerServiceMessagesFragment(
      CustomerServiceMessagesFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    CustomerServiceMessagesFragment_MembersInjector.injectViewModelFactory(instance, getCustomerServiceMessagesViewModelFactory());
    return instance;
  }

  // The feature manager comes from a direct call to the service module on every injection. The ID
  // card factory is the cached one, and the dashboard factory is built on this call.
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DashboardActivity_MembersInjector.injectFeatureManager(instance, DepApplicationServiceModule_ProvidesFeatureManagerFactory.providesFeatureManager(depApplicationServiceModule));
    DashboardActivity_MembersInjector.injectIdCardViewModelFactory(instance, providesIdCardViewModelFactoryProvider.get());
    DashboardActivity_MembersInjector.injectDashboardViewModelFactory(instance, getDashboardViewModelFactory());
    return instance;
  }

  // Used for activities injected through their base type. It sets only links provider and
  // view-model factory.
  private DepAppCompatActivity injectDepAppCompatActivity(DepAppCompatActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Used for fragments injected through their base type. It sets only view-model factory and links
  // provider.
  private DepFragment injectDepFragment(DepFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Base members, then an edit-contact factory built on this call.
  private EditContactInformationFragment injectEditContactInformationFragment(
      EditContactInformationFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    EditContactInformationFragment_MembersInjector.injectViewModelFactory(instance, getEditContactInformationViewModelFactory());
    return instance;
  }

  // Base members, then the cached WebViewClient and the shared token manager.
  private EmbeddedWebViewActivity injectEmbeddedWebViewActivity(EmbeddedWebViewActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    EmbeddedWebViewActivity_MembersInjector.injectWebViewClient(instance, providesWebViewClientProvider.get());
    EmbeddedWebViewActivity_MembersInjector.injectTokenManager(instance, providesTokenManagerProvider.get());
    return instance;
  }

  // Only the biometric service is set, from a fresh getBiometricService call. None of the activity
  // base members are injected by this method.
  private EnableBiometricActivity injectEnableBiometricActivity(EnableBiometricActivity instance) {
    EnableBiometricActivity_MembersInjector.injectBiometricService(instance, getBiometricService());
    return instance;
  }

  // Base members, then the cached ID card view-model factory shared with the dashboard and other
  // ID card screens.
  private FiServeIdCardFragment injectFiServeIdCardFragment(FiServeIdCardFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    FiServeIdCardFragment_MembersInjector.injectViewModelFactory(instance, providesIdCardViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then a find-care factory built on this call.
  private FindCareActivity injectFindCareActivity(FindCareActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FindCareActivity_MembersInjector.injectViewModelFactory(instance, getFindCareViewModelFactory());
    return instance;
  }

  // Only a newly built LoginViewModelFactory is set. No DepFragment base members are injected
  // here.
  private FingerprintIdEnablementDialogFragment injectFingerprintIdEnablementDialogFragment(
      FingerprintIdEnablementDialogFragment instance) {
    FingerprintIdEnablementDialogFragment_MembersInjector.injectLoginViewModelFactory(instance, getLoginViewModelFactory());
    return instance;
  }

  // Base members, then the shared forgot-password gateway and snackbar wrapper, the same two
  // objects the OTP and reset screens get.
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgotPasswordActivity_MembersInjector.injectGateway(instance, providesForgotPasswordGatewayProvider.get());
    ForgotPasswordActivity_MembersInjector.injectSnackbarWrapper(instance, providesDEPSnackbarWrapperProvider.get());
    return instance;
  }

  // Same gateway and snackbar instances as the forgot-password screen.
  private ForgotPasswordOTPActivity injectForgotPasswordOTPActivity(
      ForgotPasswordOTPActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgotPasswordOTPActivity_MembersInjector.injectGateway(instance, providesForgotPasswordGatewayProvider.get());
    ForgotPasswordOTPActivity_MembersInjector.injectSnackbarWrapper(instance, providesDEPSnackbarWrapperProvider.get());
    return instance;
  }

  // Base members, then the forgot-username gateway shared with the registration confirmation
  // screen.
  private ForgotUsernameActivity injectForgotUsernameActivity(ForgotUsernameActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgotUsernameActivity_MembersInjector.injectGateway(instance, providesForgotUsernameGatewayProvider.get());
    return instance;
  }

  // Base members, then the cached ID card factory.
  private FrontBackFragment injectFrontBackFragment(FrontBackFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    FrontBackFragment_MembersInjector.injectViewModelFactory(instance, providesIdCardViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the cached ID card factory.
  private GeneratedIdCardBackFragment injectGeneratedIdCardBackFragment(
      GeneratedIdCardBackFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    GeneratedIdCardBackFragment_MembersInjector.injectViewModelFactory(instance, providesIdCardViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the cached ID card factory.
  private GeneratedIdCardFrontFragment injectGeneratedIdCardFrontFragment(
      GeneratedIdCardFrontFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    GeneratedIdCardFrontFragment_MembersInjector.injectViewModelFactory(instance, providesIdCardViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the cached ID card factory, the same object the dashboard receives.
  private IdCardActivity injectIdCardActivity(IdCardActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    IdCardActivity_MembersInjector.injectViewModelFactory(instance, providesIdCardViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the cached language preferences factory.
  private LanguagePreferencesFragment injectLanguagePreferencesFragment(
      LanguagePreferencesFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    LanguagePreferencesFragment_MembersInjector.injectViewModelFactory(instance, providesLanguagePreferencesViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the membership gateway shared with the verify-membership and registration
  // screens.
  private LinkPlanActivity injectLinkPlanActivity(LinkPlanActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LinkPlanActivity_MembersInjector.injectVerifyMembershipGateway(instance, providesLinkPlanGatewayProvider.get());
    return instance;
  }

  // Sets nine members in all. The login factory and biometric service are built on this call. The
  // base resource gateway, dashboard gateway, secured preferences, token manager and device
  // registration API are cached instances.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginActivity_MembersInjector.injectLoginViewModelFactory(instance, getLoginViewModelFactory());
    LoginActivity_MembersInjector.injectBaseResourceGateway(instance, providesBaseResourceGatewayProvider.get());
    LoginActivity_MembersInjector.injectDashboardGateway(instance, providesDashboardGatewayProvider.get());
    LoginActivity_MembersInjector.injectBiometricService(instance, getBiometricService());
    LoginActivity_MembersInjector.injectSecuredPreferences(instance, providesSecuredPreferencesProvider.get());
    LoginActivity_MembersInjector.injectTokenManager(instance, providesTokenManagerProvider.get());
    LoginActivity_MembersInjector.injectDeviceRegistrationApi(instance, providesDeviceRegistrationApi$app_newmexicoProductionProvider.get());
    return instance;
  }

  // Base members, then a fresh messages factory over the shared API.
  private MessageBoxTabFragment injectMessageBoxTabFragment(MessageBoxTabFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    MessageBoxTabFragment_MembersInjector.injectViewModelFactory(instance, getCustomerServiceMessagesViewModelFactory());
    return instance;
  }

  // Base members, then an OTP factory built on this call.
  private OTPActivity injectOTPActivity(OTPActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    OTPActivity_MembersInjector.injectViewModelFactory(instance, getOtpViewModelFactory());
    return instance;
  }

  // Base members, then the cached order ID card factory.
  private OrderIdCardActivity injectOrderIdCardActivity(OrderIdCardActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    OrderIdCardActivity_MembersInjector.injectViewModelFactory(instance, providesOrderIdCardViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the cached results adapter and the cached pharmacy factory.
  private PharmacyResultsActivity injectPharmacyResultsActivity(PharmacyResultsActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PharmacyResultsActivity_MembersInjector.injectAdapter(instance, providesPharmacyResultsAdapterProvider.get());
    PharmacyResultsActivity_MembersInjector.injectViewModelFactory(instance, providesPharmacyProviderViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the cached plan notification factory.
  private PlanNotificationsFragment injectPlanNotificationsFragment(
      PlanNotificationsFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    PlanNotificationsFragment_MembersInjector.injectViewModelFactory(instance, providesPlanNotificationViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the cached pre-authorization detail factory.
  private PreAuthReferralDetailCommonFragment injectPreAuthReferralDetailCommonFragment(
      PreAuthReferralDetailCommonFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    PreAuthReferralDetailCommonFragment_MembersInjector.injectViewModelFactory(instance, providesPreAuthDetailViewModelFactoryProvider.get());
    return instance;
  }

  // Base members only.
  private PreAuthReferralTabFragment injectPreAuthReferralTabFragment(
      PreAuthReferralTabFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Base members only.
  private PreAuthSummaryFragment injectPreAuthSummaryFragment(PreAuthSummaryFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Only the chat factory is set, the same cached instance ChatActivity receives. No DepFragment
  // base members are injected here.
  private PreChatFragment injectPreChatFragment(PreChatFragment instance) {
    PreChatFragment_MembersInjector.injectViewModelFactory(instance, providesChatViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the cached prescription history factory.
  private PrescriptionHistoryActivity injectPrescriptionHistoryActivity(
      PrescriptionHistoryActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PrescriptionHistoryActivity_MembersInjector.injectViewModelFactory(instance, providesPrescriptionHistoryViewModelFactoryProvider.get());
    return instance;
  }

  // This activity is passed to the SSO web-view activity's injector, so it is a subtype of that
  // activity. It receives that class's token manager between the base members and its own
  // view-model factory.
  private ProviderFinderActivity injectProviderFinderActivity(ProviderFinderActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgeRockSsoWebViewActivity_MembersInjector.injectTokenManager(instance, providesTokenManagerProvider.get());
    ProviderFinderActivity_MembersInjector.injectViewModelFactory(instance, getProviderFinderViewModelFactory());
    return instance;
  }

  // Base members, then the shared token manager.
  private ForgeRockSsoWebViewActivity injectForgeRockSsoWebViewActivity(
      ForgeRockSsoWebViewActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgeRockSsoWebViewActivity_MembersInjector.injectTokenManager(instance, providesTokenManagerProvider.get());
    return instance;
  }

  // Base members, then five registration collaborators. The membership gateway is shared with the
  // link-plan and verify-membership screens.
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RegistrationActivity_MembersInjector.injectRegistrationGateway(instance, providesRegistrationGatewayProvider.get());
    RegistrationActivity_MembersInjector.injectRegistrationFormValidator(instance, providesRegistrationFormValidatorProvider.get());
    RegistrationActivity_MembersInjector.injectVerifyMembershipGateway(instance, providesLinkPlanGatewayProvider.get());
    RegistrationActivity_MembersInjector.injectValidatePasswordGateway(instance, providesValidateUserInformationGatewayProvider.get());
    RegistrationActivity_MembersInjector.injectValidateUserNameGateway(instance, providesValidateUserNameGatewayProvider.get());
    return instance;
  }

  // Base members, then the registration gateway and the forgot-username gateway, both cached
  // instances.
  private RegistrationConfirmationActivity injectRegistrationConfirmationActivity(
      RegistrationConfirmationActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RegistrationConfirmationActivity_MembersInjector.injectRegistrationGateway(instance, providesRegistrationGatewayProvider.get());
    RegistrationConfirmationActivity_MembersInjector.injectForgotUsernameGateway(instance, providesForgotUsernameGatewayProvider.get());
    return instance;
  }

  // Base members, then the same forgot-password gateway and snackbar wrapper as the other recovery
  // screens.
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ResetPasswordActivity_MembersInjector.injectGateway(instance, providesForgotPasswordGatewayProvider.get());
    ResetPasswordActivity_MembersInjector.injectSnackbarWrapper(instance, providesDEPSnackbarWrapperProvider.get());
    return instance;
  }

  // Base members, then an OTP factory built on this call.
  private SelectOTPMethodFragment injectSelectOTPMethodFragment(
      SelectOTPMethodFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    SelectOTPMethodFragment_MembersInjector.injectViewModelFactory(instance, getOtpViewModelFactory());
    return instance;
  }

  // Base members, then a biometric service from a fresh getBiometricService call.
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    SettingsFragment_MembersInjector.injectBiometricService(instance, getBiometricService());
    return instance;
  }

  // Base members, then the cached address preferences factory.
  private AddressPreferencesFragment injectAddressPreferencesFragment(
      AddressPreferencesFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    AddressPreferencesFragment_MembersInjector.injectViewModelFactory(instance, providesAddressViewModelFactoryProvider.get());
    return instance;
  }

  // Base members only. The spending account view model comes through the shared factory's map.
  private SpendingAccountFragment injectSpendingAccountFragment(SpendingAccountFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Activity base members only.
  private BehavioralHealthActivity injectBehavioralHealthActivity(
      BehavioralHealthActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Base members only.
  private SpendingDetailsFragment injectSpendingDetailsFragment(SpendingDetailsFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Base members, then the cached gateway built with the separate mapper.
  private BluePointActivity injectBluePointActivity(BluePointActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BluePointActivity_MembersInjector.injectGateway(instance, providesBluePointGatewayProvider.get());
    return instance;
  }

  // Base members only.
  private SpendingSummaryFragment injectSpendingSummaryFragment(SpendingSummaryFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Base members, then the change-password gateway, the dashboard gateway shared with login and
  // terms-of-use, and the shared token manager.
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChangePasswordActivity_MembersInjector.injectChangePasswordGateway(instance, changePasswordGatewayProvider.get());
    ChangePasswordActivity_MembersInjector.injectDashboardGateway(instance, providesDashboardGatewayProvider.get());
    ChangePasswordActivity_MembersInjector.injectTokenManager(instance, providesTokenManagerProvider.get());
    return instance;
  }

  // Base members only.
  private SpendingSummaryTabFragment injectSpendingSummaryTabFragment(
      SpendingSummaryTabFragment instance) {
    DepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DepFragment_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    return instance;
  }

  // Base members, then the cached chat factory shared with PreChatFragment.
  private ChatActivity injectChatActivity(ChatActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChatActivity_MembersInjector.injectViewModelFactory(instance, providesChatViewModelFactoryProvider.get());
    return instance;
  }

  // Base members, then the terms-of-use gateway and the shared dashboard gateway.
  private TermsOfUseActivity injectTermsOfUseActivity(TermsOfUseActivity instance) {
    DepAppCompatActivity_MembersInjector.injectLinksResourceProvider(instance, providesBaseResourceProvider.get());
    DepAppCompatActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    TermsOfUseActivity_MembersInjector.injectTermsOfUseGateway(instance, providesTermsOfUseGatewayProvider.get());
    TermsOfUseActivity_MembersInjector.injectDashboardGateway(instance, providesDashboardGatewayProvider.get());
    return instance;
  }

  // Each inject overload fills the given object in place and discards the returned reference.
  @Override
  public void inject(LanguagePreferencesFragment fragment) {
    injectLanguagePreferencesFragment(fragment);
  }

  @Override
  public void inject(FiServeIdCardFragment fragment) {
    injectFiServeIdCardFragment(fragment);
  }

  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

  @Override
  public void inject(OTPActivity activity) {
    injectOTPActivity(activity);
  }

  @Override
  public void inject(SelectOTPMethodFragment fragment) {
    injectSelectOTPMethodFragment(fragment);
  }

  @Override
  public void inject(MessageBoxTabFragment fragment) {
    injectMessageBoxTabFragment(fragment);
  }

  @Override
  public void inject(VerifyMembershipActivity activity) {
    injectVerifyMembershipActivity(activity);
  }

  @Override
  public void inject(PharmacyResultsActivity activity) {
    injectPharmacyResultsActivity(activity);
  }

  @Override
  public void inject(CoverageDetailTabFragment fragment) {
    injectCoverageDetailTabFragment(fragment);
  }

  @Override
  public void inject(PreChatFragment fragment) {
    injectPreChatFragment(fragment);
  }

  @Override
  public void inject(PrescriptionHistoryActivity activity) {
    injectPrescriptionHistoryActivity(activity);
  }

  @Override
  public void inject(BluePointActivity activity) {
    injectBluePointActivity(activity);
  }

  @Override
  public void inject(EditContactInformationFragment fragment) {
    injectEditContactInformationFragment(fragment);
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    injectResetPasswordActivity(activity);
  }

  @Override
  public void inject(ClaimSummariesFragment fragment) {
    injectClaimSummariesFragment(fragment);
  }

  @Override
  public void inject(CoverageDetailActivity activity) {
    injectCoverageDetailActivity(activity);
  }

  @Override
  public void inject(PreAuthReferralDetailCommonFragment fragment) {
    injectPreAuthReferralDetailCommonFragment(fragment);
  }

  // Chosen by the static type at the call site, so a LoginActivity gets all nine login members,
  // not just the base ones.
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SpendingDetailsFragment fragment) {
    injectSpendingDetailsFragment(fragment);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  // Java picks the overload by static type at compile time, so a subclass passed as a DepFragment
  // gets only the two base members from this overload.
  @Override
  public void inject(DepFragment fragment) {
    injectDepFragment(fragment);
  }

  // Sets only the biometric service, as injectEnableBiometricActivity shows.
  @Override
  public void inject(EnableBiometricActivity activity) {
    injectEnableBiometricActivity(activity);
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  @Override
  public void inject(SpendingSummaryFragment fragment) {
    injectSpendingSummaryFragment(fragment);
  }

  @Override
  public void inject(TermsOfUseActivity activity) {
    injectTermsOfUseActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordOTPActivity activity) {
    injectForgotPasswordOTPActivity(activity);
  }

  // More specific than the SSO web-view overload, so a ProviderFinderActivity typed as itself gets
  // its own view-model factory as well as the token manager.
  @Override
  public void inject(ProviderFinderActivity activity) {
    injectProviderFinderActivity(activity);
  }

  @Override
  public void inject(ForgeRockSsoWebViewActivity activity) {
    injectForgeRockSsoWebViewActivity(activity);
  }

  // As with DepFragment, an activity passed as DepAppCompatActivity receives only links provider
  // and view-model factory.
  @Override
  public void inject(DepAppCompatActivity activity) {
    injectDepAppCompatActivity(activity);
  }

  // Sets only a new login factory, with no base members.
  @Override
  public void inject(FingerprintIdEnablementDialogFragment fragment) {
    injectFingerprintIdEnablementDialogFragment(fragment);
  }

  @Override
  public void inject(AddressPreferencesFragment fragment) {
    injectAddressPreferencesFragment(fragment);
  }

  @Override
  public void inject(DashboardActivity activity) {
    injectDashboardActivity(activity);
  }

  @Override
  public void inject(ForgotUsernameActivity activity) {
    injectForgotUsernameActivity(activity);
  }

  @Override
  public void inject(OrderIdCardActivity activity) {
    injectOrderIdCardActivity(activity);
  }

  @Override
  public void inject(FindCareActivity activity) {
    injectFindCareActivity(activity);
  }

  @Override
  public void inject(LinkPlanActivity activity) {
    injectLinkPlanActivity(activity);
  }

  @Override
  public void inject(ContactInformationFragment fragment) {
    injectContactInformationFragment(fragment);
  }

  @Override
  public void inject(Covid19Activity activity) {
    injectCovid19Activity(activity);
  }

  @Override
  public void inject(PreAuthSummaryFragment fragment) {
    injectPreAuthSummaryFragment(fragment);
  }

  @Override
  public void inject(FrontBackFragment fragment) {
    injectFrontBackFragment(fragment);
  }

  @Override
  public void inject(SpendingAccountFragment fragment) {
    injectSpendingAccountFragment(fragment);
  }

  @Override
  public void inject(BehavioralHealthActivity activity) {
    injectBehavioralHealthActivity(activity);
  }

  @Override
  public void inject(IdCardActivity activity) {
    injectIdCardActivity(activity);
  }

  @Override
  public void inject(GeneratedIdCardBackFragment fragment) {
    injectGeneratedIdCardBackFragment(fragment);
  }

  @Override
  public void inject(PlanNotificationsFragment fragment) {
    injectPlanNotificationsFragment(fragment);
  }

  @Override
  public void inject(SpendingSummaryTabFragment fragment) {
    injectSpendingSummaryTabFragment(fragment);
  }

  @Override
  public void inject(EmbeddedWebViewActivity activity) {
    injectEmbeddedWebViewActivity(activity);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(ContactUsActivity activity) {
    injectContactUsActivity(activity);
  }

  @Override
  public void inject(PreAuthReferralTabFragment fragment) {
    injectPreAuthReferralTabFragment(fragment);
  }

  @Override
  public void inject(CustomerServiceMessageDetailFragment fragment) {
    injectCustomerServiceMessageDetailFragment(fragment);
  }

  @Override
  public void inject(GeneratedIdCardFrontFragment fragment) {
    injectGeneratedIdCardFrontFragment(fragment);
  }

  @Override
  public void inject(CustomerServiceMessagesFragment fragment) {
    injectCustomerServiceMessagesFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(ClaimSelectCustomFiltersFragment fragment) {
    injectClaimSelectCustomFiltersFragment(fragment);
  }

  @Override
  public void inject(CoverageSummaryActivity activity) {
    injectCoverageSummaryActivity(activity);
  }

  @Override
  public void inject(ClaimSummariesFilterFragment fragment) {
    injectClaimSummariesFilterFragment(fragment);
  }

  @Override
  public void inject(VerifyOTPFragment fragment) {
    injectVerifyOTPFragment(fragment);
  }

  @Override
  public void inject(ClaimDetailsFragment fragment) {
    injectClaimDetailsFragment(fragment);
  }

  @Override
  public void inject(RegistrationConfirmationActivity activity) {
    injectRegistrationConfirmationActivity(activity);
  }

  // Collects the seven modules. Only the application module has a setter, so in this class the
  // other six are always created by their no-argument constructors inside build.
  public static final class Builder {
    /**
     * Must be set through depApplicationModule before build. It is the only module without a
     * default.
     */
    private DepApplicationModule depApplicationModule;

    private ViewModelFactoryModule viewModelFactoryModule;

    private DepApplicationApiModule depApplicationApiModule;

    private DepApplicationLinksModule depApplicationLinksModule;

    private DepApplicationSchedulerModule depApplicationSchedulerModule;

    private DepApplicationTokenManagerModule depApplicationTokenManagerModule;

    private DepApplicationServiceModule depApplicationServiceModule;

    /**
     * Private, so callers go through DaggerDepApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each call returns a new component, so cached instances such as the token manager belong to
     * each built component and are not shared between builds. Defaults are stored back into this
     * Builder, so a second build reuses those same module objects.
     */
    public DepApplicationComponent build() {
      // Throws if depApplicationModule was never set, before any default module is created.
      Preconditions.checkBuilderRequirement(depApplicationModule, DepApplicationModule.class);
      if (viewModelFactoryModule == null) {
        this.viewModelFactoryModule = new ViewModelFactoryModule();
      }
      if (depApplicationApiModule == null) {
        this.depApplicationApiModule = new DepApplicationApiModule();
      }
      if (depApplicationLinksModule == null) {
        this.depApplicationLinksModule = new DepApplicationLinksModule();
      }
      if (depApplicationSchedulerModule == null) {
        this.depApplicationSchedulerModule = new DepApplicationSchedulerModule();
      }
      if (depApplicationTokenManagerModule == null) {
        this.depApplicationTokenManagerModule = new DepApplicationTokenManagerModule();
      }
      if (depApplicationServiceModule == null) {
        this.depApplicationServiceModule = new DepApplicationServiceModule();
      }
      return new DaggerDepApplicationComponent(depApplicationModule, viewModelFactoryModule, depApplicationApiModule, depApplicationLinksModule, depApplicationSchedulerModule, depApplicationTokenManagerModule, depApplicationServiceModule);
    }

    /**
     * Rejects null at once through checkNotNull and returns this for chaining, as in
     * builder().depApplicationModule(module).build().
     */
    public Builder depApplicationModule(DepApplicationModule depApplicationModule) {
      this.depApplicationModule = Preconditions.checkNotNull(depApplicationModule);
      return this;
    }
  }
}
