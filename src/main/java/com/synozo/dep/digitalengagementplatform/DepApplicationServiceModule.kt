/*
 * Builds the scoped authentication, biometric and feature services. The authentication service is
 * assembled by hand as a ForgeRockService, with its own ForgeRockAPI proxy and new Base64Utils and
 * PkceUtils helpers, and is exposed only as AuthenticationService. The biometric implementation is
 * chosen once, at provision time, from the OS version and the config's availability check.
 */
package com.synozo.dep.digitalengagementplatform

import android.os.Build
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider
import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricAvailableService
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricConfig
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricUnavailableService
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService
import com.synozo.dep.digitalengagementplatform.login.ForgeRockAPI
import com.synozo.dep.digitalengagementplatform.login.ForgeRockService
import com.synozo.dep.digitalengagementplatform.login.PkceUtils
import com.synozo.dep.digitalengagementplatform.utils.Base64Utils
import com.synozo.dep.digitalengagementplatform.utils.FeatureManager
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DepApplicationServiceModule {

    /**
     * The trailing cast makes AuthenticationService the inferred return type. Without it, Dagger
     * would bind ForgeRockService, and requests for AuthenticationService would not resolve.
     */
    @Provides
    @ApplicationScope
    fun provideAuthenticationService(
        retrofit: Retrofit,
        linksResourceProvider: LinksResourceProvider,
        tokenManager: TokenManager
    ) =
        ForgeRockService(
            api = retrofit.create(ForgeRockAPI::class.java),
            linksResourceProvider = linksResourceProvider,
            tokenManager = tokenManager,
            base64Utils = Base64Utils(),
            pkceUtils = PkceUtils()
        ) as AuthenticationService


    @Provides
    @ApplicationScope
    fun provideBiometricService(
        biometricConfig: BiometricConfig,
        securedPreferences: SecuredPreferences
    ): BiometricService {
        // isBiometricAvailable is consulted only on API 23 (M) or later. For example, on API 22
        // the check is skipped and the unavailable service is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (biometricConfig.isBiometricAvailable()) return BiometricAvailableService(biometricConfig, securedPreferences)
        }
        // Reached on devices before M or when availability is false. Because of the scope, this
        // choice holds for the component's whole life, even if the availability check would later
        // answer differently.
        return BiometricUnavailableService(biometricConfig)
    }


    // provided independent service
    @Provides
    @ApplicationScope
    fun provideFeatureManager() = FeatureManager()
}
