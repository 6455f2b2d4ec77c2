package com.synozo.dep.digitalengagementplatform.injection;

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.b0;

/**
 * Each get() builds a new ContactSummaryViewModelFactory from the module, the API and the
 * dispatcher; the result is not cached.
 */
public final class ViewModelFactoryModule_ProvidesContactSummaryViewModelFactoryFactory implements Provider {
  private ViewModelFactoryModule module;

  private Provider<ContactSummaryApi> contactSummaryApiProvider;

  private Provider<b0> dispatcherProvider;

  @Override
  public ContactSummaryViewModelFactory get() {
    return proxyProvideContactSummaryViewModelFactory(module, contactSummaryApiProvider.get(), dispatcherProvider.get());
  }

  /**
   * A null from createContactSummaryViewModelFactory throws NullPointerException with this message
   * rather than being handed on.
   */
  public static ContactSummaryViewModelFactory proxyProvideContactSummaryViewModelFactory(
      ViewModelFactoryModule instance, ContactSummaryApi contactSummaryApi, b0 dispatcher) {
    return Preconditions.checkNotNull(instance.createContactSummaryViewModelFactory(contactSummaryApi, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
