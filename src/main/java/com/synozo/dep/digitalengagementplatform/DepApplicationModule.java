package com.synozo.dep.digitalengagementplatform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.authorize.RefreshTokenApi;
import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceGateway;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointApi;
import com.synozo.dep.digitalengagementplatform.bluePoint.BluePointGateway;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordApi;
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordGateway;
import com.synozo.dep.digitalengagementplatform.chat.ChatViewModelFactory;
import com.synozo.dep.digitalengagementplatform.chat.LiveChatApi;
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewClient;
import com.synozo.dep.digitalengagementplatform.common.PasswordValidator;
import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;
import com.synozo.dep.digitalengagementplatform.common.SilentCryptographer;
import com.synozo.dep.digitalengagementplatform.contact.ContactListAdapter;
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardApi;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.BaseFindCareNowViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowEmergencyCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowGeneralCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowUrgentCareViewModel;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowVirtualCareViewModel;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricConfig;
import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi;
import com.synozo.dep.digitalengagementplatform.idcard.apis.OrderIdCardApi;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.OrderIdCardViewModelFactory;
import com.synozo.dep.digitalengagementplatform.interceptor.ContractInterceptor;
import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor;
import com.synozo.dep.digitalengagementplatform.interceptor.VersionInterceptor;
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryApi;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryViewModelFactory;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyResultsAdapter;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderApi;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderViewModelFactory;
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationDetailApi;
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.PreAuthorizationDetailsAdapter;
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.viewmodel.PreAuthDetailViewModelFactory;
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordApi;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotPasswordGateway;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameApi;
import com.synozo.dep.digitalengagementplatform.recovery.ForgotUsernameGateway;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationApi;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationFormValidator;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationGateway;
import com.synozo.dep.digitalengagementplatform.registration.ValidatePasswordApi;
import com.synozo.dep.digitalengagementplatform.registration.ValidatePasswordGateway;
import com.synozo.dep.digitalengagementplatform.registration.ValidateUserNameApi;
import com.synozo.dep.digitalengagementplatform.registration.ValidateUserNameGateway;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipApi;
import com.synozo.dep.digitalengagementplatform.registration.linkplan.VerifyMembershipGateway;
import com.synozo.dep.digitalengagementplatform.retrofit.BaseResourceApi;
import com.synozo.dep.digitalengagementplatform.settings.address.viewmodel.AddressPreferencesViewModelFactory;
import com.synozo.dep.digitalengagementplatform.settings.language.viewmodel.LanguagePreferencesViewModelFactory;
import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModelFactory;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseApi;
import com.synozo.dep.digitalengagementplatform.termsofuse.TermsOfUseGateway;
import com.synozo.dep.digitalengagementplatform.utils.DEPSnackbarWrapper;
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils;

import g.a.j_2;

import java.util.concurrent.TimeUnit;

import k.d0;
import k.n0.b_2;

import kotlinx.coroutines.b0;
import kotlinx.coroutines.r0;

import n.a0.a.a_2;
import n.u;
import n.z.a.h_2;

/**
 * Module used to provide application dependencies specific to dep.
 */
public class DepApplicationModule {
    /**
     * The module holds one application instance. getApplication and getContext both return it, so
     * every Context injected from here is the application itself and never a screen.
     */
    private final DepApplication application;

    public DepApplicationModule(DepApplication application) {
        this.application = application;
    }

    /**
     * This mapper is lenient for the main API. An enum string the app does not know becomes null
     * instead of failing the whole response, and enum matching ignores case, so "active" reads as
     * ACTIVE. Consumers of these models must expect null enum fields.
     */
    public ObjectMapper createObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL);
        objectMapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);

        return objectMapper;
    }

    /**
     * This mapper expects each body wrapped in a single property named after the root type, as in
     * {"User": {...}}, and reads the inner object. A bare object without that wrapper fails to
     * deserialize.
     */
    ObjectMapper unwrappingObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(DeserializationFeature.UNWRAP_ROOT_VALUE);

        return objectMapper;
    }

    /**
     * Root unwrapping stays off, so bodies map straight onto the target type. Use this mapper
     * where the wrapped form above is not sent.
     */
    ObjectMapper plainObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.UNWRAP_ROOT_VALUE);

        return objectMapper;
    }

    /**
     * The chain is the same as in createRetrofit, offered on its own for injection. The
     * TokenInterceptor comes in from the caller rather than being created here, so its lifetime is
     * the caller's to decide.
     */
    d0 createOkHttpClient(TokenInterceptor tokenInterceptor) {
        final b_2 httpLoggingInterceptor = new b_2();
        // The log level comes from BuildConfig, so how much is logged differs between build types.
        httpLoggingInterceptor.e(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        return new d0.b_2()
                .e(20, TimeUnit.SECONDS)
                .a(versionInterceptor)
                .a(tokenInterceptor)
                .a(new ContractInterceptor(ContractInterceptor.ContractType.NEW))
                .a(httpLoggingInterceptor)
                .b();
    }

    /**
     * Only the logging interceptor is registered here, with no version, token or contract
     * interceptor. The converter is built without the injected ObjectMapper, so the enum settings
     * in createObjectMapper do not apply to this instance.
     */
    u createPlainRetrofit() {
        final b_2 httpLoggingInterceptor = new b_2();
        httpLoggingInterceptor.e(BuildConfig.LOG_LEVEL);

        new VersionInterceptor();

        final d0 client = new d0.b_2()
                .e(20, TimeUnit.SECONDS)
                .c(false)
                .a(httpLoggingInterceptor)
                .b();

        // The base address is repeated in every factory of this module. Change them together.
        return new u.b_2()
                .c("https://api.health-plan.example")
                .g(client)
                .b(a_2.f())
                .a(h_2.d())
                .e();
    }

    /**
     * This method adds no interceptors of its own. Whatever the passed-in client already carries
     * is what applies.
     */
    u createRetrofitWithClient(d0 httpClient, ObjectMapper objectMapper) {
        return new u.b_2()
                .c("https://api.health-plan.example")
                .g(httpClient)
                .b(a_2.g(objectMapper))
                .a(h_2.d())
                .e();
    }

    /**
     * Provides retrofit objects
     *
     * @param objectMapper object mapper
     * @param tokenInterceptor token interceptor
     * @return retrofit
     */
    u createRetrofit(ObjectMapper objectMapper, TokenInterceptor tokenInterceptor) {
        // This setup is identical to createRetrofitForContract with ContractType.NEW. An edit to
        // one belongs in the other.
        final b_2 httpLoggingInterceptor = new b_2();
        httpLoggingInterceptor.e(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        final d0 client = new d0.b_2()
                .e(20, TimeUnit.SECONDS)
                .a(versionInterceptor)
                .a(tokenInterceptor)
                .a(new ContractInterceptor(ContractInterceptor.ContractType.NEW))
                .a(httpLoggingInterceptor)
                .b();

        return new u.b_2()
                .c("https://api.health-plan.example")
                .g(client)
                .b(a_2.g(objectMapper))
                .a(h_2.d())
                .e();
    }

    /**
     * Provides public retrofit objects
     *
     * @return retrofit
     */
    u createAuthRetrofit() {
        // The client below carries only versionInterceptor and logging, with no TokenInterceptor
        // or ContractInterceptor. The converter also ignores the injected ObjectMapper.
        final String url = "https://api.health-plan.example";

        final b_2 httpLoggingInterceptor = new b_2();
        httpLoggingInterceptor.e(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        final d0 client = new d0.b_2()
                .e(20, TimeUnit.SECONDS)
                .a(versionInterceptor)
                .a(httpLoggingInterceptor)
                .b();

        return new u.b_2()
                .c(url)
                .g(client)
                .b(a_2.f())
                .a(h_2.d())
                .e();
    }


    /**
     * V2 and V3 differ from createRetrofit only in the ContractType handed to ContractInterceptor.
     */
    u createRetrofitV2(ObjectMapper objectMapper, TokenInterceptor tokenInterceptor) {
        return createRetrofitForContract(ContractInterceptor.ContractType.V2, objectMapper, tokenInterceptor);
    }

    u createRetrofitV3(ObjectMapper objectMapper, TokenInterceptor tokenInterceptor) {
        return createRetrofitForContract(ContractInterceptor.ContractType.V3, objectMapper, tokenInterceptor);
    }

    /**
     * Each call creates a new logging interceptor, version interceptor and client. Instances from
     * separate calls share only the passed-in tokenInterceptor and objectMapper.
     */
    u createRetrofitForContract(ContractInterceptor.ContractType contractType, ObjectMapper objectMapper, TokenInterceptor tokenInterceptor) {
        final b_2 httpLoggingInterceptor = new b_2();
        httpLoggingInterceptor.e(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        // Keep the registration order version, token, contract, logging the same as in
        // createRetrofit and createOkHttpClient.
        final d0 client = new d0.b_2()
                .e(20, TimeUnit.SECONDS)
                .a(versionInterceptor)
                .a(tokenInterceptor)
                .a(new ContractInterceptor(contractType))
                .a(httpLoggingInterceptor)
                .b();

        return new u.b_2()
                .c("https://api.health-plan.example")
                .g(client)
                .b(a_2.g(objectMapper))
                .a(h_2.d())
                .e();
    }

    WebViewClient webViewClient() {
        return new EmbeddedWebViewClient();
    }

    /**
     * The supplied retrofit decides which client and mapper ForgotPasswordApi is bound to. The
     * gateway also receives the mapper and application separately.
     */
    ForgotPasswordGateway forgotPasswordGateway(u retrofit, j_2 ioScheduler, Context context, ObjectMapper objectMapper, DepApplication depApplication) {
        return new ForgotPasswordGateway(retrofit.b(ForgotPasswordApi.class), ioScheduler, context, objectMapper, depApplication);
    }

    ForgotUsernameGateway forgotUsernameGateway(u retrofit, j_2 ioScheduler) {
        return new ForgotUsernameGateway(retrofit.b(ForgotUsernameApi.class), ioScheduler);
    }

    /**
     * This gateway gets DepSchedulers and AuthenticationService, not the single ioScheduler most
     * gateways here receive.
     */
    ChangePasswordGateway changePasswordGateway(u retrofit, DepSchedulers depSchedulers, ObjectMapper objectMapper, AuthenticationService authenticationService) {
        return new ChangePasswordGateway(retrofit.b(ChangePasswordApi.class), depSchedulers, objectMapper, authenticationService);
    }

    DepApplication getApplication() {
        return application;
    }

    /**
     * The result is the application, never an activity, so holding this Context keeps no screen
     * alive.
     */
    Context getContext() {
        return application;
    }

    /**
     * The Handler is bound to the main looper, so posted work runs on the UI thread no matter
     * which thread asks for the Handler.
     */
    Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    DashboardGateway dashboardGateway(DashboardApi dashboardApi, j_2 ioScheduler) {
        return new DashboardGateway(dashboardApi, ioScheduler);
    }

    VerifyMembershipGateway linkPlanGateway(u retrofit, j_2 ioScheduler, ObjectMapper objectMapper) {
        return new VerifyMembershipGateway(retrofit.b(VerifyMembershipApi.class), ioScheduler, objectMapper);
    }

    RegistrationGateway registrationGateway(u retrofit, j_2 ioScheduler, ObjectMapper objectMapper) {
        return new RegistrationGateway(retrofit.b(RegistrationApi.class), ioScheduler, objectMapper);
    }

    BaseResourceGateway baseResourceGateway(BaseResourceApi baseResourceApi, j_2 ioScheduler, ObjectMapper objectMapper) {
        return new BaseResourceGateway(baseResourceApi, ioScheduler, objectMapper);
    }

    ValidatePasswordGateway validatePasswordGateway(u retrofit, j_2 ioScheduler, ObjectMapper objectMapper) {
        return new ValidatePasswordGateway(retrofit.b(ValidatePasswordApi.class), ioScheduler, objectMapper);
    }

    ValidateUserNameGateway validateUserNameGateway(u retrofit, j_2 ioScheduler, ObjectMapper objectMapper) {
        return new ValidateUserNameGateway(retrofit.b(ValidateUserNameApi.class), ioScheduler, objectMapper);
    }

    /**
     * RefreshTokenApi is bound to whichever retrofit instance is supplied, and that instance's
     * interceptors also apply to the refresh call.
     */
    RefreshTokenApi refreshTokenApi(u retrofit) {
        return retrofit.b(RefreshTokenApi.class);
    }

    TermsOfUseGateway termsOfUseGateway(u retrofit, DepSchedulers depSchedulers, AuthenticationService authenticationService) {
        return new TermsOfUseGateway(retrofit.b(TermsOfUseApi.class), depSchedulers, authenticationService);
    }

    AddressPreferencesViewModelFactory addressViewModelFactory(PreferencesApiNew preferencesApi, DepSchedulers schedulers) {
        return new AddressPreferencesViewModelFactory(preferencesApi, schedulers);
    }

    RegistrationFormValidator registrationFormValidator() {
        return new RegistrationFormValidator();
    }

    LanguagePreferencesViewModelFactory languagePreferencesViewModelFactory(PreferencesApiNew preferencesApi, DepSchedulers schedulers) {
        return new LanguagePreferencesViewModelFactory(preferencesApi, schedulers);
    }

    PlanNotificationPreferencesViewModelFactory planNotificationPreferencesViewModelFactory(PreferencesApiNew preferencesApi, DepSchedulers schedulers) {
        return new PlanNotificationPreferencesViewModelFactory(preferencesApi, schedulers);
    }

    PharmacyResultsAdapter pharmacyResultsAdapter() {
        return new PharmacyResultsAdapter();
    }

    DEPSnackbarWrapper dEPSnackbarWrapper() {
        return new DEPSnackbarWrapper();
    }

    SecuredPreferences securedPreferences(Context appContext, SilentCryptographer silentCryptographer) {
        return new SecuredPreferences(appContext, silentCryptographer);
    }

    PasswordValidator passwordValidator() {
        return new PasswordValidator();
    }

    OrderIdCardViewModelFactory orderIdCardViewModelFactory(OrderIdCardApi orderIdCardApi, b0 dispatcher) {
        return new OrderIdCardViewModelFactory(orderIdCardApi, dispatcher);
    }

    BluePointGateway setProfileGateway(u retrofit, DepSchedulers depSchedulers, ObjectMapper objectMapper) {
        return new BluePointGateway(retrofit.b(BluePointApi.class), depSchedulers, objectMapper);
    }

    PrescriptionHistoryViewModelFactory prescriptionHistoryViewModelFactory(PrescriptionHistoryApi api, b0 dispatcher) {
        return new PrescriptionHistoryViewModelFactory(api, dispatcher);
    }

    BiometricConfig biometricConfig(Context context, SilentCryptographer silentCryptographer) {
        return new BiometricConfig(context, silentCryptographer);
    }

    PharmacyProviderViewModelFactory pharmacyProviderViewModelFactory(PharmacyProviderApi pharmacyProviderApi) {
        return new PharmacyProviderViewModelFactory(pharmacyProviderApi);
    }

    ChatViewModelFactory chatViewModelFactory(LiveChatApi api, b0 dispatcher) {
        return new ChatViewModelFactory(api, dispatcher);
    }

    IdCardViewModelFactory idCardViewModelFactory(IdCardApi api, ContactSummaryApi contactSummaryApi, b0 dispatcher) {
        return new IdCardViewModelFactory(api, contactSummaryApi, dispatcher);
    }

    PhoneUtils phoneUtils() {
        return new PhoneUtils();
    }

    /**
     * Each of the following find-care methods builds a new view model per call. Nothing in this
     * module keeps one.
     */
    FindCareNowGeneralCareViewModel generalCareViewModel(FindCareNowApi findCareNowApi, DepSchedulers depSchedulers) {
        return new FindCareNowGeneralCareViewModel(findCareNowApi, depSchedulers);
    }

    FindCareNowVirtualCareViewModel virtualCareViewModel(FindCareNowApi findCareNowApi, DepSchedulers depSchedulers) {
        return new FindCareNowVirtualCareViewModel(findCareNowApi, depSchedulers);
    }

    FindCareNowEmergencyCareViewModel emergencyCareViewModel(FindCareNowApi findCareNowApi, DepSchedulers depSchedulers) {
        return new FindCareNowEmergencyCareViewModel(findCareNowApi, depSchedulers);
    }

    FindCareNowUrgentCareViewModel urgentCareViewModel(FindCareNowApi findCareNowApi, DepSchedulers depSchedulers) {
        return new FindCareNowUrgentCareViewModel(findCareNowApi, depSchedulers);
    }

    BaseFindCareNowViewModel baseFindCareNowViewModel(FindCareNowApi findCareNowApi, DepSchedulers depSchedulers) {
        return new BaseFindCareNowViewModel(findCareNowApi, depSchedulers);
    }

    PreAuthDetailViewModelFactory preAuthDetailViewModelFactory(PreAuthorizationDetailApi api, b0 dispatcher) {
        return new PreAuthDetailViewModelFactory(api, dispatcher);
    }

    PreAuthorizationDetailsAdapter preAuthorizationDetailsAdapter() {
        return new PreAuthorizationDetailsAdapter();
    }

    ContactListAdapter contactListAdapter() {
        return new ContactListAdapter();
    }

    SilentCryptographer silentCryptographer(Context context) {
        return new SilentCryptographer(context);
    }

    /**
     * Every view model factory here that takes a b0 receives the value from r0.b().
     */
    b0 dispatcher() {
        return r0.b();
    }
}
