/*
 * Supplies FeatureManager from the module's provideFeatureManager method. It has no dependencies
 * and no static create method.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.utils.FeatureManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationServiceModule_ProvidesFeatureManagerFactory implements Provider<FeatureManager> {
  private DepApplicationServiceModule module;

  public DepApplicationServiceModule_ProvidesFeatureManagerFactory(
      DepApplicationServiceModule module) {
    this.module = module;
  }

  public static FeatureManager providesFeatureManager(DepApplicationServiceModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFeatureManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureManager get() {
    // Every call delegates to the module again, because nothing is cached here.
    return providesFeatureManager(module);
  }
}
