package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;
import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.IdCardViewModelFactory;

import f.a.e_2;

import i.a.a_2;

import kotlinx.coroutines.b0;

/**
 * Adapts the module's idCardViewModelFactory method to the a_2 interface. It holds one a_2 per
 * argument of that method rather than the values themselves, so none of the inputs are read until
 * get() runs.
 */
public final class DepApplicationModule_ProvidesIdCardViewModelFactoryFactory implements a_2 {

  private final DepApplicationModule module;

  private final a_2<IdCardApi> idCardApi;

  private final a_2<ContactSummaryApi> contactSummaryApi;

  private final a_2<b0> coroutineScope;

  public DepApplicationModule_ProvidesIdCardViewModelFactoryFactory(DepApplicationModule module,
                                                                    a_2<IdCardApi> idCardApi, a_2<ContactSummaryApi> contactSummaryApi, a_2<b0> coroutineScope) {
    this.module = module;
    this.idCardApi = idCardApi;
    this.contactSummaryApi = contactSummaryApi;
    this.coroutineScope = coroutineScope;
  }

  public static DepApplicationModule_ProvidesIdCardViewModelFactoryFactory create(
      DepApplicationModule module,
      a_2<IdCardApi> idCardApi,
      a_2<ContactSummaryApi> contactSummaryApi,
      a_2<b0> coroutineScope) {
    return new DepApplicationModule_ProvidesIdCardViewModelFactoryFactory(module, idCardApi, contactSummaryApi,
        coroutineScope);
  }

  /**
   * Static form that can be called without a factory instance. The arguments reach the module in
   * the order it declares them, and the result goes to e_2.c together with the fixed message.
   */
  public static IdCardViewModelFactory provideIdCardViewModelFactory(DepApplicationModule module,
                                                                     IdCardApi idCardApi,
                                                                     ContactSummaryApi contactSummaryApi,
                                                                     b0 coroutineScope) {
    return e_2.c(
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
