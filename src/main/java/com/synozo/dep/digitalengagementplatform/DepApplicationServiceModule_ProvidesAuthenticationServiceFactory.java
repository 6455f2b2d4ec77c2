/*
 * Supplies AuthenticationService by resolving a Retrofit, a LinksResourceProvider and a
 * TokenManager and passing them to the module's provideAuthenticationService method. The static
 * create method and the constructor only store the providers, so every dependency is looked up
 * inside get. The token-interceptor and terms-of-use factories in this package take an
 * AuthenticationService as input.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider;
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationServiceModule_ProvidesAuthenticationServiceFactory implements Provider<AuthenticationService> {
  private final DepApplicationServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LinksResourceProvider> linksProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public DepApplicationServiceModule_ProvidesAuthenticationServiceFactory(
      DepApplicationServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<LinksResourceProvider> linksProvider, Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.linksProvider = linksProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static DepApplicationServiceModule_ProvidesAuthenticationServiceFactory create(
      DepApplicationServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<LinksResourceProvider> linksProvider, Provider<TokenManager> tokenManagerProvider) {
    return new DepApplicationServiceModule_ProvidesAuthenticationServiceFactory(module, retrofitProvider, linksProvider, tokenManagerProvider);
  }

  public static AuthenticationService provideAuthenticationService(
      DepApplicationServiceModule instance, Retrofit retrofit, LinksResourceProvider links,
      TokenManager tokenManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // dependants never receive null.
    return Preconditions.checkNotNull(instance.provideAuthenticationService(retrofit, links, tokenManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationService get() {
    // The arguments are evaluated left to right, so Retrofit is resolved first, then the links
    // provider, then the TokenManager. This happens again on every call, because nothing is cached
    // here.
    return provideAuthenticationService(module, retrofitProvider.get(), linksProvider.get(), tokenManagerProvider.get());
  }
}
