/*
 * Builds the app's networking objects and hands out gateways, view model factories, adapters and
 * helpers for the dependency graph. Jackson mappers and OkHttp clients feed several Retrofit
 * builders, which differ in their interceptor chain, redirect handling and converter. Each gateway
 * method turns whichever Retrofit it is given into an API proxy and wraps that proxy with
 * schedulers, a mapper or other helpers. Apart from the application passed to the constructor, the
 * module keeps no state. Every method builds a new object on each call except getApplication,
 * getContext, passwordValidator and dispatcher, which return objects that already exist.
 */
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
import com.synozo.dep.digitalengagementplatform.changepassword.PasswordValidator;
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

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Module used to provide application dependencies specific to dep.
 */
public class DepApplicationModule {
    /**
     * Set once in the constructor and returned by both getApplication and getContext, so both hand
     * out the same object.
     */
    private final DepApplication application;

    /**
     * The application must not be null: getApplication's result later goes through checkNotNull in
     * DepApplicationModule_ProvideApplicationFactory, which throws on null at the first get().
     */
    public DepApplicationModule(DepApplication application) {
        this.application = application;
    }

    /**
     * Example: with both features on, a JSON value "active" binds to an enum constant named
     * ACTIVE. A value that matches no constant binds to null instead of throwing, so any field
     * typed with such an enum must tolerate null.
     */
    public ObjectMapper createObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL);
        objectMapper.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);

        return objectMapper;
    }

    /**
     * With UNWRAP_ROOT_VALUE on, Jackson expects the payload nested under a single root property,
     * as in {"Name": {...}}, and strips that wrapper before binding. A body without the wrapper
     * fails to deserialize, and none of createObjectMapper's enum leniency applies here.
     */
    ObjectMapper unwrappingObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.enable(DeserializationFeature.UNWRAP_ROOT_VALUE);

        return objectMapper;
    }

    /**
     * Disabling UNWRAP_ROOT_VALUE matches Jackson's default, so this mapper reads bodies as they
     * arrive. It also lacks createObjectMapper's enum settings, so an unknown enum value raises an
     * error here instead of becoming null.
     */
    ObjectMapper plainObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.disable(DeserializationFeature.UNWRAP_ROOT_VALUE);

        return objectMapper;
    }

    /**
     * Each call creates a separate client with its own connection pool. The 20-second read timeout
     * doubles OkHttp's 10-second default.
     */
    OkHttpClient createOkHttpClient(TokenInterceptor tokenInterceptor) {
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BuildConfig.LOG_LEVEL sets how much of each request and response the logger writes;
        // every client built in this module uses the same setting.
        httpLoggingInterceptor.setLevel(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        // OkHttp runs application interceptors in the order they are added. The logger comes last,
        // so it records each request after the version, token and contract interceptors have had
        // their turn.
        return new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(versionInterceptor)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(new ContractInterceptor(ContractInterceptor.ContractType.NEW))
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * Only the version and logging interceptors are registered here, with no token or contract
     * interceptor. The converter is built without the injected ObjectMapper, so the enum settings
     * in createObjectMapper do not apply to this instance.
     */
    Retrofit createPlainRetrofit() {
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        // With followRedirects(false), a 3xx response reaches the caller as it is, instead of
        // being followed to its Location.
        final OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .followRedirects(false)
                .addInterceptor(versionInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Unlike the other builders, this one takes a ready-made client, so timeouts and interceptors
     * come entirely from the caller's OkHttpClient, for example one from createOkHttpClient.
     */
    Retrofit createRetrofitWithClient(OkHttpClient httpClient, ObjectMapper objectMapper) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL)
                .client(httpClient)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Provides retrofit objects
     *
     * @param objectMapper object mapper
     * @param tokenInterceptor token interceptor
     * @return retrofit
     */
    Retrofit createRetrofit(ObjectMapper objectMapper, TokenInterceptor tokenInterceptor) {
        // Builds its own client with the same chain and timeout as createOkHttpClient rather than
        // calling it, so a change to one chain does not reach the other. The result matches
        // createRetrofitForContract called with ContractType.NEW.
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        final OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(versionInterceptor)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(new ContractInterceptor(ContractInterceptor.ContractType.NEW))
                .addInterceptor(httpLoggingInterceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Provides public retrofit objects
     *
     * @return retrofit
     */
    Retrofit createAuthRetrofit() {
        final String url = BuildConfig.API_BASE_URL;

        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        // No TokenInterceptor or ContractInterceptor is added. Unlike createPlainRetrofit,
        // redirects keep OkHttp's default of being followed.
        final OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(versionInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // JacksonConverterFactory.create() without arguments uses a default mapper, so
        // createObjectMapper's enum leniency is absent from this Retrofit as well.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * Same chain as createRetrofit, except that the ContractInterceptor is built with
     * ContractType.V2. That single argument is the only thing separating the V2, V3 and NEW
     * builders.
     */
    Retrofit createRetrofitV2(ObjectMapper objectMapper, TokenInterceptor tokenInterceptor) {
        return createRetrofitForContract(ContractInterceptor.ContractType.V2, objectMapper, tokenInterceptor);
    }

    /**
     * V3 counterpart of createRetrofitV2; it differs only in the contract type handed to
     * createRetrofitForContract.
     */
    Retrofit createRetrofitV3(ObjectMapper objectMapper, TokenInterceptor tokenInterceptor) {
        return createRetrofitForContract(ContractInterceptor.ContractType.V3, objectMapper, tokenInterceptor);
    }

    /**
     * Every call makes a new OkHttpClient, so each Retrofit from here has its own connection pool
     * and interceptor instances. The one exception is tokenInterceptor, which is whatever instance
     * the caller passes in.
     */
    Retrofit createRetrofitForContract(ContractInterceptor.ContractType contractType, ObjectMapper objectMapper, TokenInterceptor tokenInterceptor) {
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(BuildConfig.LOG_LEVEL);

        final VersionInterceptor versionInterceptor = new VersionInterceptor();

        final OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(versionInterceptor)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(new ContractInterceptor(contractType))
                .addInterceptor(httpLoggingInterceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns a new EmbeddedWebViewClient on each call, so no client instance is shared between
     * web views.
     */
    WebViewClient webViewClient() {
        return new EmbeddedWebViewClient();
    }

    /**
     * retrofit.create builds a proxy that implements ForgotPasswordApi. The Retrofit passed in
     * decides which interceptors, timeout and converter the gateway's calls go through.
     */
    ForgotPasswordGateway forgotPasswordGateway(Retrofit retrofit, Scheduler ioScheduler, Context context, ObjectMapper objectMapper, DepApplication depApplication) {
        return new ForgotPasswordGateway(retrofit.create(ForgotPasswordApi.class), ioScheduler, context, objectMapper, depApplication);
    }

    /**
     * Unlike forgotPasswordGateway, no mapper or context is passed, so this gateway gets only the
     * API proxy and the io scheduler.
     */
    ForgotUsernameGateway forgotUsernameGateway(Retrofit retrofit, Scheduler ioScheduler) {
        return new ForgotUsernameGateway(retrofit.create(ForgotUsernameApi.class), ioScheduler);
    }

    /**
     * Takes a DepSchedulers rather than a single Scheduler, as do termsOfUseGateway and
     * setProfileGateway.
     */
    ChangePasswordGateway changePasswordGateway(Retrofit retrofit, DepSchedulers depSchedulers, ObjectMapper objectMapper, AuthenticationService authenticationService) {
        return new ChangePasswordGateway(retrofit.create(ChangePasswordApi.class), depSchedulers, objectMapper, authenticationService);
    }

    DepApplication getApplication() {
        return application;
    }

    /**
     * Returns the same object as getApplication, typed as Context. Because it is the application,
     * holding it does not keep any Activity alive.
     */
    Context getContext() {
        return application;
    }

    /**
     * Each call makes a new Handler bound to the main looper, so posted work runs on the UI
     * thread. Handlers from separate calls all feed that one looper's queue.
     */
    Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Takes an already built DashboardApi instead of a Retrofit, so the choice of client and
     * converter for its calls is made outside this method.
     */
    DashboardGateway dashboardGateway(DashboardApi dashboardApi, Scheduler ioScheduler) {
        return new DashboardGateway(dashboardApi, ioScheduler);
    }

    VerifyMembershipGateway linkPlanGateway(Retrofit retrofit, Scheduler ioScheduler, ObjectMapper objectMapper) {
        return new VerifyMembershipGateway(retrofit.create(VerifyMembershipApi.class), ioScheduler, objectMapper);
    }

    RegistrationGateway registrationGateway(Retrofit retrofit, Scheduler ioScheduler, ObjectMapper objectMapper) {
        return new RegistrationGateway(retrofit.create(RegistrationApi.class), ioScheduler, objectMapper);
    }

    /**
     * Like dashboardGateway, this receives a ready API object rather than creating one from a
     * Retrofit.
     */
    BaseResourceGateway baseResourceGateway(BaseResourceApi baseResourceApi, Scheduler ioScheduler, ObjectMapper objectMapper) {
        return new BaseResourceGateway(baseResourceApi, ioScheduler, objectMapper);
    }

    ValidatePasswordGateway validatePasswordGateway(Retrofit retrofit, Scheduler ioScheduler, ObjectMapper objectMapper) {
        return new ValidatePasswordGateway(retrofit.create(ValidatePasswordApi.class), ioScheduler, objectMapper);
    }

    ValidateUserNameGateway validateUserNameGateway(Retrofit retrofit, Scheduler ioScheduler, ObjectMapper objectMapper) {
        return new ValidateUserNameGateway(retrofit.create(ValidateUserNameApi.class), ioScheduler, objectMapper);
    }

    /**
     * Returns the bare proxy with no gateway around it. Whether TokenInterceptor sits on its chain
     * depends on which Retrofit is passed.
     */
    RefreshTokenApi refreshTokenApi(Retrofit retrofit) {
        return retrofit.create(RefreshTokenApi.class);
    }

    TermsOfUseGateway termsOfUseGateway(Retrofit retrofit, DepSchedulers depSchedulers, AuthenticationService authenticationService) {
        return new TermsOfUseGateway(retrofit.create(TermsOfUseApi.class), depSchedulers, authenticationService);
    }

    /**
     * The address, language and plan notification factories each take the same two inputs,
     * PreferencesApiNew and DepSchedulers, and each call builds a new factory.
     */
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

    /**
     * Returns a new adapter on each call; an adapter is shared between lists only if a caller
     * keeps it and reuses it.
     */
    PharmacyResultsAdapter pharmacyResultsAdapter() {
        return new PharmacyResultsAdapter();
    }

    DEPSnackbarWrapper dEPSnackbarWrapper() {
        return new DEPSnackbarWrapper();
    }

    /**
     * securedPreferences and biometricConfig both take a SilentCryptographer. silentCryptographer
     * builds a new one per call, so whether they share an instance depends on what the caller
     * passes.
     */
    SecuredPreferences securedPreferences(Context appContext, SilentCryptographer silentCryptographer) {
        return new SecuredPreferences(appContext, silentCryptographer);
    }

    /**
     * Returns the static INSTANCE rather than a new object, so every caller shares one validator.
     */
    PasswordValidator passwordValidator() {
        return PasswordValidator.INSTANCE;
    }

    /**
     * The coroutine-based view model factories here take a CoroutineDispatcher, while the gateways
     * and FindCareNow view models take Rx schedulers.
     */
    OrderIdCardViewModelFactory orderIdCardViewModelFactory(OrderIdCardApi orderIdCardApi, CoroutineDispatcher dispatcher) {
        return new OrderIdCardViewModelFactory(orderIdCardApi, dispatcher);
    }

    BluePointGateway setProfileGateway(Retrofit retrofit, DepSchedulers depSchedulers, ObjectMapper objectMapper) {
        return new BluePointGateway(retrofit.create(BluePointApi.class), depSchedulers, objectMapper);
    }

    PrescriptionHistoryViewModelFactory prescriptionHistoryViewModelFactory(PrescriptionHistoryApi api, CoroutineDispatcher dispatcher) {
        return new PrescriptionHistoryViewModelFactory(api, dispatcher);
    }

    BiometricConfig biometricConfig(Context context, SilentCryptographer silentCryptographer) {
        return new BiometricConfig(context, silentCryptographer);
    }

    /**
     * Unlike the prescription history, chat, ID card and pre-authorization factories, this one
     * receives no dispatcher.
     */
    PharmacyProviderViewModelFactory pharmacyProviderViewModelFactory(PharmacyProviderApi pharmacyProviderApi) {
        return new PharmacyProviderViewModelFactory(pharmacyProviderApi);
    }

    ChatViewModelFactory chatViewModelFactory(LiveChatApi api, CoroutineDispatcher dispatcher) {
        return new ChatViewModelFactory(api, dispatcher);
    }

    /**
     * Receives two APIs, IdCardApi and ContactSummaryApi, together with the dispatcher.
     */
    IdCardViewModelFactory idCardViewModelFactory(IdCardApi api, ContactSummaryApi contactSummaryApi, CoroutineDispatcher dispatcher) {
        return new IdCardViewModelFactory(api, contactSummaryApi, dispatcher);
    }

    PhoneUtils phoneUtils() {
        return new PhoneUtils();
    }

    /**
     * Constructs the view model directly from the API and schedulers, so each call yields a new
     * instance unrelated to earlier ones.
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

    /**
     * Built the same way as the four care-specific view models above, from one FindCareNowApi and
     * one DepSchedulers.
     */
    BaseFindCareNowViewModel baseFindCareNowViewModel(FindCareNowApi findCareNowApi, DepSchedulers depSchedulers) {
        return new BaseFindCareNowViewModel(findCareNowApi, depSchedulers);
    }

    PreAuthDetailViewModelFactory preAuthDetailViewModelFactory(PreAuthorizationDetailApi api, CoroutineDispatcher dispatcher) {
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
     * Every view model factory here that takes a CoroutineDispatcher receives the value from
     * Dispatchers.getIO().
     */
    CoroutineDispatcher dispatcher() {
        return Dispatchers.getIO();
    }
}
