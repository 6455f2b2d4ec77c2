/*
 * Supplies the DepSchedulers object from the module's providesDepSchedulers method without any
 * other inputs. Other factories, such as the background-scheduler one, take this result as their
 * input.
 */
package com.synozo.dep.digitalengagementplatform;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationSchedulerModule_ProvidesDepSchedulers$app_newmexicoProductionFactory implements Provider<DepSchedulers> {
  private final DepApplicationSchedulerModule module;

  public DepApplicationSchedulerModule_ProvidesDepSchedulers$app_newmexicoProductionFactory(
      DepApplicationSchedulerModule module) {
    this.module = module;
  }

  public static DepApplicationSchedulerModule_ProvidesDepSchedulers$app_newmexicoProductionFactory create(
      DepApplicationSchedulerModule module) {
    return new DepApplicationSchedulerModule_ProvidesDepSchedulers$app_newmexicoProductionFactory(module);
  }

  /**
   * With this static form, callers can obtain DepSchedulers straight from a module without
   * creating a factory instance.
   */
  public static DepSchedulers providesDepSchedulers$app_newmexicoProduction(DepApplicationSchedulerModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesDepSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DepSchedulers get() {
    return providesDepSchedulers$app_newmexicoProduction(module);
  }
}
