/*
 * Tells Dagger how to build four view-model factories, each scoped as a singleton so every
 * injection point in the component shares one instance. Each provider method passes the
 * dependencies Dagger resolves from the graph straight to the factory's constructor. The
 * contact-information factory takes the scheduler wrapper. The contact-summary, coverage and
 * COVID-19 factories all receive the same CoroutineDispatcher binding.
 */
package com.synozo.dep.digitalengagementplatform.injection

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryViewModelFactory
import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory
import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi
import com.synozo.dep.digitalengagementplatform.covid19.Covid19Api
import com.synozo.dep.digitalengagementplatform.covid19.Covid19ViewModelFactory
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.ContactInformationViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
class ViewModelFactoryModule @JvmOverloads constructor() {

    /**
     * Singleton scope means this factory, and the api and schedulers it holds, are created once
     * per component.
     */
    @Singleton
    @Provides
    fun createContactInformationViewModelFactory(api: PreferencesApiNew, schedulers: DepSchedulers): ContactInformationViewModelFactory{
        return ContactInformationViewModelFactory(api, schedulers)
    }

    /**
     * This dispatcher is the same binding handed to the coverage and COVID-19 factories below.
     */
    @Singleton
    @Provides
    fun createContactSummaryViewModelFactory(contactSummaryApi: ContactSummaryApi, dispatcher: CoroutineDispatcher): ContactSummaryViewModelFactory {
        return ContactSummaryViewModelFactory(contactSummaryApi, dispatcher)
    }

    @Singleton
    @Provides
    fun createCoverageViewModelFactory(coverageApi: CoverageApi, dispatcher: CoroutineDispatcher):  CoverageViewModelFactory{
        return CoverageViewModelFactory(coverageApi, dispatcher)
    }

    @Singleton
    @Provides
    fun createCovid19ViewModelFactory(covid19Api: Covid19Api, dispatcher: CoroutineDispatcher): Covid19ViewModelFactory {
        return Covid19ViewModelFactory(covid19Api, dispatcher)
    }
}
