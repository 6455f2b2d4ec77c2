package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.idcard.apis.OrderIdCardApi;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.OrderIdCardViewModelFactory;

import f.a.e_2;

import i.a.a_2;

import kotlinx.coroutines.b0;

/**
 * Wraps orderIdCardViewModelFactory. Unlike the ID card factory, it takes no contact summary API,
 * only the order API and a b0 value.
 */
public final class DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory implements a_2 {
  private final DepApplicationModule module;
  private final a_2<OrderIdCardApi> orderIdCardApi;
  private final a_2<b0> coroutineScope;

  public DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory(
      DepApplicationModule module, a_2<OrderIdCardApi> orderIdCardApi,
      a_2<b0> coroutineScope) {
    this.module = module;
    this.orderIdCardApi = orderIdCardApi;
    this.coroutineScope = coroutineScope;
  }

  public static DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory create(
      DepApplicationModule module, a_2<OrderIdCardApi> orderIdCardApi,
      a_2<b0> coroutineScope) {
    return new DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory(module, orderIdCardApi,
        coroutineScope);
  }

  /**
   * Static form that passes the order API and b0 value straight to the module. The result goes to
   * e_2.c with the same fixed message as the other factories.
   */
  public static OrderIdCardViewModelFactory provideOrderIdCardViewModelFactory(
      DepApplicationModule module, OrderIdCardApi orderIdCardApi,
      b0 coroutineScope) {
    return e_2.c(
        module.orderIdCardViewModelFactory(orderIdCardApi,
            coroutineScope), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderIdCardViewModelFactory get()  {
    return provideOrderIdCardViewModelFactory(module, orderIdCardApi.get(),
        coroutineScope.get());
  }
}
