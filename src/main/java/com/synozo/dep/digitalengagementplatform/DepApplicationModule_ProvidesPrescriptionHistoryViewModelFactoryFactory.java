package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryApi;
import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryViewModelFactory;

import f.a.e_2;

import i.a.a_2;

import kotlinx.coroutines.b0;

/**
 * Wraps prescriptionHistoryViewModelFactory. The history API and the b0 value are held as
 * providers, not values, so they are read only when get() runs.
 */
public final class DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory implements a_2 {
  private final DepApplicationModule module;

  private final a_2<PrescriptionHistoryApi> prescriptionHistoryApi;

  private final a_2<b0> coroutineScope;

  public DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory(
      DepApplicationModule module, a_2<PrescriptionHistoryApi> prescriptionHistoryApi,
      a_2<b0> coroutineScope) {
    this.module = module;
    this.prescriptionHistoryApi = prescriptionHistoryApi;
    this.coroutineScope = coroutineScope;
  }

  public static DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory create(
      DepApplicationModule module, a_2<PrescriptionHistoryApi> prescriptionHistoryApi,
      a_2<b0> coroutineScope) {
    return new DepApplicationModule_ProvidesPrescriptionHistoryViewModelFactoryFactory(module,
        prescriptionHistoryApi, coroutineScope);
  }

  /**
   * Static form for inputs that are already fetched. The history API comes first and the b0 value
   * second, matching the module method's parameters.
   */
  public static PrescriptionHistoryViewModelFactory providePrescriptionHistoryViewModelFactory(
      DepApplicationModule module, PrescriptionHistoryApi prescriptionHistoryApi,
      b0 coroutineScope) {
    return e_2.c(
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
