/*
 * Turns the injected Retrofit into one typed HTTP client per API interface, so features can inject
 * the interface directly. Each provider calls retrofit.create. That returns a dynamic proxy whose
 * methods build requests from the interface's annotations, using that Retrofit's base URL, client
 * and converters. The @ApplicationScope marker makes Dagger build each proxy once and hand the
 * same object to every consumer in the scoped component. The providers do not depend on one
 * another, so their order here carries no meaning.
 */
package com.synozo.dep.digitalengagementplatform

import com.synozo.dep.digitalengagementplatform.chat.LiveChatApi
import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi
import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi
import com.synozo.dep.digitalengagementplatform.covid19.Covid19Api
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardApi
import com.synozo.dep.digitalengagementplatform.deviceRegistration.DeviceRegistrationApi
import com.synozo.dep.digitalengagementplatform.findcare.api.FindCareApi
import com.synozo.dep.digitalengagementplatform.findcare.api.SapphireSsoApi
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi
import com.synozo.dep.digitalengagementplatform.idcard.apis.OrderIdCardApi
import com.synozo.dep.digitalengagementplatform.login.ForgeRockAPI
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesApi
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryApi
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderApi
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationDetailApi
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.registration.RegistrationApi
import com.synozo.dep.digitalengagementplatform.retrofit.BaseResourceApi
import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger keys bindings by return type, not by method name. Adding a second provider for an
 * interface already listed here makes the graph fail to compile with a duplicate binding.
 */
@Module
class DepApplicationApiModule {

    /**
     * retrofit.create throws IllegalArgumentException when given a type that is not an interface.
     * A wrong class argument therefore fails only when this binding is first requested, not when
     * the graph is compiled.
     */
    @Provides
    @ApplicationScope
    fun provideBaseResourceApi(retrofit: Retrofit): BaseResourceApi = retrofit.create(BaseResourceApi::class.java)

    @Provides
    @ApplicationScope
    fun provideContactSummaryApi(retrofit: Retrofit): ContactSummaryApi = retrofit.create(ContactSummaryApi::class.java)

    @Provides
    @ApplicationScope
    fun provideFindCareApi(retrofit: Retrofit): FindCareApi = retrofit.create(FindCareApi::class.java)

    @Provides
    @ApplicationScope
    fun provideSapphireSsoApi(retrofit: Retrofit): SapphireSsoApi = retrofit.create(SapphireSsoApi::class.java)

    @Provides
    @ApplicationScope
    fun providePharmacyProviderApi(retrofit: Retrofit): PharmacyProviderApi = retrofit.create(PharmacyProviderApi::class.java)

    @Provides
    @ApplicationScope
    fun provideDeviceRegistrationApi(retrofit: Retrofit): DeviceRegistrationApi = retrofit.create(DeviceRegistrationApi::class.java)

    @Provides
    @ApplicationScope
    fun provideRegistrationApi(retrofit: Retrofit): RegistrationApi = retrofit.create(RegistrationApi::class.java)

    @Provides
    @ApplicationScope
    fun providePrescriptionHistoryApi(retrofit: Retrofit): PrescriptionHistoryApi = retrofit.create(PrescriptionHistoryApi::class.java)

    @Provides
    @ApplicationScope
    fun provideLiveChatApi(retrofit: Retrofit): LiveChatApi = retrofit.create(LiveChatApi::class.java)

    @Provides
    @ApplicationScope
    fun provideClaimApi(retrofit: Retrofit): ClaimApi = retrofit.create(ClaimApi::class.java)

    @Provides
    @ApplicationScope
    fun provideCustomerServiceMessagesApi(retrofit: Retrofit): CustomerServiceMessagesApi =
        retrofit.create(CustomerServiceMessagesApi::class.java)

    @Provides
    @ApplicationScope
    fun provideIdCardApi(retrofit: Retrofit): IdCardApi = retrofit.create(IdCardApi::class.java)

    /**
     * The method name says PreferencesApi, but the bound type is PreferencesApiNew. Consumers must
     * ask for PreferencesApiNew to receive this proxy.
     */
    @Provides
    @ApplicationScope
    fun providePreferencesApi(retrofit: Retrofit): PreferencesApiNew = retrofit.create(PreferencesApiNew::class.java)

    @Provides
    @ApplicationScope
    fun provideOrderIdCardApi(retrofit: Retrofit): OrderIdCardApi = retrofit.create(OrderIdCardApi::class.java)


    /**
     * Injection sites that ask for ForgeRockAPI receive this proxy. The authentication service in
     * the service module builds its own separate proxy from the Retrofit it is given instead of
     * taking this one.
     */
    @Provides
    @ApplicationScope
    fun provideForgeRockApi(retrofit: Retrofit): ForgeRockAPI = retrofit.create(ForgeRockAPI::class.java)

    @Provides
    @ApplicationScope
    fun provideCoverageApi(retrofit: Retrofit): CoverageApi = retrofit.create(CoverageApi::class.java)

    @Provides
    @ApplicationScope
    fun provideDashboardApi(retrofit: Retrofit): DashboardApi = retrofit.create(DashboardApi::class.java)

    @Provides
    @ApplicationScope
    fun provideSpendingApi(retrofit: Retrofit): SpendingApi = retrofit.create(SpendingApi::class.java)

    @Provides
    @ApplicationScope
    fun provideCovid19Api(retrofit: Retrofit): Covid19Api = retrofit.create(Covid19Api::class.java)

    @Provides
    @ApplicationScope
    fun provideFindCareNowApi(retrofit: Retrofit): FindCareNowApi = retrofit.create(FindCareNowApi::class.java)

    /**
     * The summary and detail pre-authorization APIs are separate interfaces, so they get separate
     * proxies. Each one is still created only once because of the scope.
     */
    @Provides
    @ApplicationScope
    fun providePreAuthorizationApi(retrofit: Retrofit): PreAuthorizationApi = retrofit.create(PreAuthorizationApi::class.java)

    @Provides
    @ApplicationScope
    fun providePreAuthorizationDetailApi(retrofit: Retrofit): PreAuthorizationDetailApi =
        retrofit.create(PreAuthorizationDetailApi::class.java)
}
