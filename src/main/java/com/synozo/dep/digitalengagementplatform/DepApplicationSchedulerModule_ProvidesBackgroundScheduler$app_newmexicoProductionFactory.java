/*
 * Supplies the Scheduler bound as the background scheduler. It resolves the DepSchedulers object
 * from its provider and lets the module's provideIo method pick one scheduler out of it. The
 * DepSchedulers factory in this package is therefore the upstream source of what this factory
 * returns.
 */
package com.synozo.dep.digitalengagementplatform;

import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DepApplicationSchedulerModule_ProvidesBackgroundScheduler$app_newmexicoProductionFactory implements Provider<Scheduler> {
  private final DepApplicationSchedulerModule module;

  private final Provider<DepSchedulers> schedulersProvider;

  public DepApplicationSchedulerModule_ProvidesBackgroundScheduler$app_newmexicoProductionFactory(
      DepApplicationSchedulerModule module, Provider<DepSchedulers> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  public static DepApplicationSchedulerModule_ProvidesBackgroundScheduler$app_newmexicoProductionFactory create(
      DepApplicationSchedulerModule module, Provider<DepSchedulers> schedulersProvider) {
    return new DepApplicationSchedulerModule_ProvidesBackgroundScheduler$app_newmexicoProductionFactory(module, schedulersProvider);
  }

  public static Scheduler provideBackgroundScheduler(DepApplicationSchedulerModule instance,
      DepSchedulers schedulers) {
    // If provideIo returns null, checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideIo(schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Scheduler get() {
    // DepSchedulers is fetched from its provider on every call before the module is asked for the
    // scheduler.
    return provideBackgroundScheduler(module, schedulersProvider.get());
  }
}
