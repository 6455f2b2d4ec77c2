package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.idcard.apis.OrderIdCardApi;
import com.synozo.dep.digitalengagementplatform.idcard.viewModels.OrderIdCardViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Wraps orderIdCardViewModelFactory. Unlike the ID card factory, it takes no contact summary API,
 * only the order API and a CoroutineDispatcher value.
 */
public final class DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory implements Provider<OrderIdCardViewModelFactory> {
  private final DepApplicationModule module;
  private final Provider<OrderIdCardApi> orderIdCardApi;
  private final Provider<CoroutineDispatcher> coroutineScope;

  public DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory(
      DepApplicationModule module, Provider<OrderIdCardApi> orderIdCardApi,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.module = module;
    this.orderIdCardApi = orderIdCardApi;
    this.coroutineScope = coroutineScope;
  }

  public static DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory create(
      DepApplicationModule module, Provider<OrderIdCardApi> orderIdCardApi,
      Provider<CoroutineDispatcher> coroutineScope) {
    return new DepApplicationModule_ProvidesOrderIdCardViewModelFactoryFactory(module, orderIdCardApi,
        coroutineScope);
  }

  /**
   * Static form that passes the order API and CoroutineDispatcher value straight to the module. The
   * result goes to Preconditions.checkNotNull with the same fixed message as the other factories.
   */
  public static OrderIdCardViewModelFactory provideOrderIdCardViewModelFactory(
      DepApplicationModule module, OrderIdCardApi orderIdCardApi,
      CoroutineDispatcher coroutineScope) {
    return Preconditions.checkNotNull(
        module.orderIdCardViewModelFactory(orderIdCardApi,
            coroutineScope), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderIdCardViewModelFactory get()  {
    return provideOrderIdCardViewModelFactory(module, orderIdCardApi.get(),
        coroutineScope.get());
  }
}
