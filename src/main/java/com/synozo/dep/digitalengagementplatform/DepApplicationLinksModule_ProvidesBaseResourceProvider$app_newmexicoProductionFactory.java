/*
 * Supplies a LinksResourceProvider from DepApplicationLinksModule.provideLinksResourceProvider.
 * Unlike the Retrofit-based factories, it depends only on the module. get() is a single module
 * call followed by the non-null check, repeated on every invocation with nothing cached.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationLinksModule_ProvidesBaseResourceProvider$app_newmexicoProductionFactory implements Provider<LinksResourceProvider> {
  private final DepApplicationLinksModule module;

  public DepApplicationLinksModule_ProvidesBaseResourceProvider$app_newmexicoProductionFactory(
      DepApplicationLinksModule module) {
    this.module = module;
  }

  @Override
  public LinksResourceProvider get() {
    return proxyProvidesBaseResourceProvider(module);
  }

  public static DepApplicationLinksModule_ProvidesBaseResourceProvider$app_newmexicoProductionFactory create(
      DepApplicationLinksModule module) {
    return new DepApplicationLinksModule_ProvidesBaseResourceProvider$app_newmexicoProductionFactory(module);
  }

  public static LinksResourceProvider proxyProvidesBaseResourceProvider(
      DepApplicationLinksModule instance) {
    // The module is called with no arguments, and a null result turns into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideLinksResourceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
