/*
 * Provides one TokenManager and one TokenInterceptor per scoped component. The interceptor
 * receives that same TokenManager, together with the authentication service and links provider, so
 * token state is shared rather than duplicated.
 */
package com.synozo.dep.digitalengagementplatform

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider
import com.synozo.dep.digitalengagementplatform.interceptor.TokenInterceptor
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService
import dagger.Module
import dagger.Provides

@Module
class DepApplicationTokenManagerModule {

    /**
     * Building the interceptor first requires AuthenticationService, which itself takes the scoped
     * TokenManager. Both the interceptor and ForgeRockService therefore hold the same TokenManager
     * instance.
     */
    @Provides @ApplicationScope
    fun provideTokenInterceptor(
        application: DepApplication,
        tokenManager: TokenManager,
        authenticationService: AuthenticationService,
        linksResourceProvider: LinksResourceProvider
    ) =
        TokenInterceptor(application, tokenManager, authenticationService, linksResourceProvider)

    @Provides @ApplicationScope
    fun provideTokenManager() = TokenManager()
}
