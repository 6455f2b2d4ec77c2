package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;
import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adapts the module's idCardViewModelFactory method to the Provider interface. It holds one
 * Provider per argument of that method rather than the values themselves, so none of the inputs are
 * read until get() runs.
 */
public final class DepApplicationModule_ProvidesIdCardViewModelFactoryFactory implements Provider<IdCardViewModelFactory> {

  private final DepApplicationModule module;

  private final Provider<IdCardApi> idCardApi;

  private final Provider<ContactSummaryApi> contactSummaryApi;

  private final Provider<CoroutineDispatcher> coroutineScope;

  public DepApplicationModule_ProvidesIdCardViewModelFactoryFactory(DepApplicationModule module,
                                                                    Provider<IdCardApi> idCardApi, Provider<ContactSummaryApi> contactSummaryApi, Provider<CoroutineDispatcher> coroutineScope) {
    this.module = module;
    this.idCardApi = idCardApi;
    this.contactSummaryApi = contactSummaryApi;
    this.coroutineScope = coroutineScope;
  }

  public static DepApplicationModule_ProvidesIdCardViewModelFactoryFactory create(
      DepApplicationModule module,
      Provider<IdCardApi> idCardApi,
      Provider<ContactSummaryApi> contactSummaryApi,
      Provider<CoroutineDispatcher> coroutineScope) {
    return new DepApplicationModule_ProvidesIdCardViewModelFactoryFactory(module, idCardApi, contactSummaryApi,
        coroutineScope);
  }

  /**
   * Static form that can be called without a factory instance. The arguments reach the module in
   * the order it declares them, and the result goes to Preconditions.checkNotNull together with the
   * fixed message.
   */
  public static IdCardViewModelFactory provideIdCardViewModelFactory(DepApplicationModule module,
                                                                     IdCardApi idCardApi,
                                                                     ContactSummaryApi contactSummaryApi,
                                                                     CoroutineDispatcher coroutineScope) {
    return Preconditions.checkNotNull(
        module.idCardViewModelFactory(idCardApi,
            contactSummaryApi,
            coroutineScope), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IdCardViewModelFactory get() {
    // Each call fetches all three inputs and calls the module again, because this class keeps no
    // result between calls.
    return provideIdCardViewModelFactory(module, idCardApi.get(),
        contactSummaryApi.get(),
        coroutineScope.get());
  }
}
