/*
 * Bridges ViewModelFactoryModule to a Provider<ContactSummaryViewModelFactory>. get() fetches a
 * ContactSummaryApi and then a CoroutineDispatcher, and passes them with the module to the static
 * method, which calls createContactSummaryViewModelFactory.
 */
package com.synozo.dep.digitalengagementplatform.injection;

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewModelFactoryModule_ProvidesContactSummaryViewModelFactoryFactory implements Provider<ContactSummaryViewModelFactory> {
  private ViewModelFactoryModule module;

  private Provider<ContactSummaryApi> contactSummaryApiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public ViewModelFactoryModule_ProvidesContactSummaryViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<ContactSummaryApi> contactSummaryApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contactSummaryApiProvider = contactSummaryApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContactSummaryViewModelFactory get() {
    // Nothing is cached here, so every get() runs the module method again.
    return providesContactSummaryViewModelFactory(module, contactSummaryApiProvider.get(), dispatcherProvider.get());
  }

  public static ContactSummaryViewModelFactory providesContactSummaryViewModelFactory(
      ViewModelFactoryModule instance, ContactSummaryApi contactSummaryApi, CoroutineDispatcher dispatcher) {
    // A null from the module becomes a NullPointerException carrying the quoted message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.createContactSummaryViewModelFactory(contactSummaryApi, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
