package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationDetailApi;
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.viewmodel.PreAuthDetailViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Wraps preAuthDetailViewModelFactory. The detail API and the CoroutineDispatcher value are held as
 * providers and read only inside get().
 */
public final class DepApplicationModule_ProvidesPreAuthDetailViewModelFactoryFactory implements Provider<PreAuthDetailViewModelFactory> {
  private final DepApplicationModule module;
  private final Provider<PreAuthorizationDetailApi> preAuthorizationDetailApi;
  private final Provider<CoroutineDispatcher> coroutineScope;

  public DepApplicationModule_ProvidesPreAuthDetailViewModelFactoryFactory(
      DepApplicationModule module, Provider<PreAuthorizationDetailApi> preAuthorizationDetailApi,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.module = module;
    this.preAuthorizationDetailApi = preAuthorizationDetailApi;
    this.coroutineScope = coroutineScope;
  }

  public static DepApplicationModule_ProvidesPreAuthDetailViewModelFactoryFactory create(
      DepApplicationModule module, Provider<PreAuthorizationDetailApi> preAuthorizationDetailApi,
      Provider<CoroutineDispatcher> coroutineScope) {
    return new DepApplicationModule_ProvidesPreAuthDetailViewModelFactoryFactory(module, preAuthorizationDetailApi,
        coroutineScope);
  }

  /**
   * Static form for callers that already hold both inputs. The detail API comes first and the
   * CoroutineDispatcher value second, matching the module method.
   */
  public static PreAuthDetailViewModelFactory providePreAuthDetailViewModelFactory(
      DepApplicationModule module, PreAuthorizationDetailApi preAuthorizationDetailApi,
      CoroutineDispatcher coroutineScope) {
    return Preconditions.checkNotNull(
        module.preAuthDetailViewModelFactory(preAuthorizationDetailApi,
            coroutineScope), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreAuthDetailViewModelFactory get() {
    // The providers are read left to right, the detail API before the CoroutineDispatcher value,
    // and a new module call follows every time.
    return providePreAuthDetailViewModelFactory(module, preAuthorizationDetailApi.get(),
        coroutineScope.get());
  }
}
