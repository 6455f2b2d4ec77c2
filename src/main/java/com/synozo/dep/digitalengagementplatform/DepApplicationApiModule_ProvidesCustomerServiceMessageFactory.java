package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Class name says CustomerServiceMessage; the module method it calls is
 * provideCustomerServiceMessagesApi.
 */
public final class DepApplicationApiModule_ProvidesCustomerServiceMessageFactory implements a_2<CustomerServiceMessagesApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * References are kept unchecked; a null one shows up only at get().
   */
  public DepApplicationApiModule_ProvidesCustomerServiceMessageFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerServiceMessagesApi get() {
    // Every call reads retrofitProvider again and calls the module again.
    return provideCustomerServiceMessagesApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesCustomerServiceMessageFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesCustomerServiceMessageFactory(module, retrofitProvider);
  }

  public static CustomerServiceMessagesApi provideCustomerServiceMessagesApi(
      DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideCustomerServiceMessagesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
