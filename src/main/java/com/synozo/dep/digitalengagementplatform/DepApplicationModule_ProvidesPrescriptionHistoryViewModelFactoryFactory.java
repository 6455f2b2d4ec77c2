package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryApi;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Wraps prescriptionHistoryViewModelFactory. The history API and the CoroutineDispatcher value are
 * held as providers, not values, so they are read only when get() runs.
 */
public final class DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory implements Provider<PrescriptionHistoryViewModelFactory> {
  private final DepApplicationModule module;

  private final Provider<PrescriptionHistoryApi> prescriptionHistoryApi;

  private final Provider<CoroutineDispatcher> coroutineScope;

  public DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory(
      DepApplicationModule module, Provider<PrescriptionHistoryApi> prescriptionHistoryApi,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.module = module;
    this.prescriptionHistoryApi = prescriptionHistoryApi;
    this.coroutineScope = coroutineScope;
  }

  public static DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory create(
      DepApplicationModule module, Provider<PrescriptionHistoryApi> prescriptionHistoryApi,
      Provider<CoroutineDispatcher> coroutineScope) {
    return new DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory(module,
        prescriptionHistoryApi, coroutineScope);
  }

  /**
   * Static form for inputs that are already fetched. The history API comes first and the
   * CoroutineDispatcher value second, matching the module method's parameters.
   */
  public static PrescriptionHistoryViewModelFactory providePrescriptionHistoryViewModelFactory(
      DepApplicationModule module, PrescriptionHistoryApi prescriptionHistoryApi,
      CoroutineDispatcher coroutineScope) {
    return Preconditions.checkNotNull(
        module.prescriptionHistoryViewModelFactory(prescriptionHistoryApi,
            coroutineScope), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrescriptionHistoryViewModelFactory get()  {
    // Nothing is cached here, so both providers are read and the module is called again on every
    // get().
    return providePrescriptionHistoryViewModelFactory(module, prescriptionHistoryApi.get(),
        coroutineScope.get());
  }
}
