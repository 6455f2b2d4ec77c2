/*
 * Provider that builds an IdCardViewModelFactory from three other providers. get() asks each for
 * an IdCardApi, a ContactSummaryApi and a CoroutineDispatcher, in that order, then passes them to
 * newInstance.
 */
package com.synozo.dep.digitalengagementplatform.idcard.viewModels;

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;
import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Provider raw, so through the Provider type get() returns Object. The
 * IdCardViewModelFactory return type is visible only through this class.
 */
public final class IdCardViewModelFactory_Factory implements Provider {
  private Provider<IdCardApi> idCardApiProvider;

  private Provider<ContactSummaryApi> contactSummaryApiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public IdCardViewModelFactory_Factory(Provider<IdCardApi> idCardApiProvider, Provider<ContactSummaryApi> contactSummaryApiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.idCardApiProvider = idCardApiProvider;
    this.contactSummaryApiProvider = contactSummaryApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IdCardViewModelFactory get() {
    // Nothing is cached: each call requests fresh values from all three providers and constructs a
    // new factory.
    return newInstance(idCardApiProvider.get(), contactSummaryApiProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static, so a factory can be built from ready values without any providers.
   */
  public static IdCardViewModelFactory newInstance(IdCardApi idCardApi, ContactSummaryApi contactSummaryApi, CoroutineDispatcher dispatcher) {
    return new IdCardViewModelFactory(idCardApi, contactSummaryApi, dispatcher);
  }
}
