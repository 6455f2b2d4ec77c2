/*
 * Supplies TokenManager from the module's provideTokenManager method with no other inputs. The
 * AuthenticationService and TokenInterceptor factories in this package take it as an input.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationTokenManagerModule_ProvidesTokenManager$app_newmexicoProductionFactory implements Provider<TokenManager> {
  private final DepApplicationTokenManagerModule module;

  public DepApplicationTokenManagerModule_ProvidesTokenManager$app_newmexicoProductionFactory(
      DepApplicationTokenManagerModule module) {
    this.module = module;
  }

  public static DepApplicationTokenManagerModule_ProvidesTokenManager$app_newmexicoProductionFactory create(
      DepApplicationTokenManagerModule module) {
    return new DepApplicationTokenManagerModule_ProvidesTokenManager$app_newmexicoProductionFactory(module);
  }

  public static TokenManager provideTokenManager(DepApplicationTokenManagerModule instance) {
    // If provideTokenManager returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideTokenManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenManager get() {
    // Each call delegates to the module again, so sharing one TokenManager depends on the module
    // or on the caller's scoping.
    return provideTokenManager(module);
  }
}
