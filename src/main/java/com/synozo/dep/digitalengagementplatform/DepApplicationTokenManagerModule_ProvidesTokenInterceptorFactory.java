/*
 * Supplies TokenInterceptor by resolving the DepApplication, a TokenManager, an
 * AuthenticationService and a LinksResourceProvider and passing them to the module's
 * provideTokenInterceptor method. Among the shown factories, the V2 and V3 Retrofit factories take
 * a TokenInterceptor, this one takes an AuthenticationService, and the AuthenticationService
 * factory takes a Retrofit. A maintainer changing which providers feed which factory should trace
 * these links.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider;
import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor;
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationTokenManagerModule_ProvidesTokenInterceptorFactory implements Provider<TokenInterceptor> {
  private final DepApplicationTokenManagerModule module;

  /**
   * The application object itself is requested, not just a Context, and it is fetched from this
   * provider on each get like the other dependencies.
   */
  private final Provider<DepApplication> applicationProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<LinksResourceProvider> linksProvider;

  public DepApplicationTokenManagerModule_ProvidesTokenInterceptorFactory(
      DepApplicationTokenManagerModule module, Provider<DepApplication> applicationProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<LinksResourceProvider> linksProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.linksProvider = linksProvider;
  }

  public static DepApplicationTokenManagerModule_ProvidesTokenInterceptorFactory create(
      DepApplicationTokenManagerModule module, Provider<DepApplication> applicationProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<LinksResourceProvider> linksProvider) {
    return new DepApplicationTokenManagerModule_ProvidesTokenInterceptorFactory(module, applicationProvider, tokenManagerProvider, authenticationServiceProvider, linksProvider);
  }

  public static TokenInterceptor provideTokenInterceptor(
      DepApplicationTokenManagerModule instance, DepApplication application,
      TokenManager tokenManager, AuthenticationService authenticationService,
      LinksResourceProvider links) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the Retrofit factories that use the interceptor never get null from here.
    return Preconditions.checkNotNull(instance.provideTokenInterceptor(application, tokenManager, authenticationService, links), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenInterceptor get() {
    // The four providers are resolved left to right in argument order: application, TokenManager,
    // AuthenticationService, then links. This is redone on every call.
    return provideTokenInterceptor(module, applicationProvider.get(), tokenManagerProvider.get(), authenticationServiceProvider.get(), linksProvider.get());
  }
}
