/*
 * Attaches bearer and ID tokens to outgoing requests, refreshing the tokens first when the token
 * manager reports them expired. A request made while there is no access token passes through
 * untouched. The refresh runs on the given coroutine context but blocks the OkHttp thread until it
 * finishes, and on failure it opens the authentication error screen. The headers are then read
 * from whatever the token manager holds after that step.
 */
package com.synozo.dep.digitalengagementplatform.interceptor

import android.content.Intent
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.authorize.AuthenticationErrorActivity
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * Adds the access token to requests and refreshes the access token if necessary.
 */
class TokenInterceptor(
        private val application: DepApplication,
        private val tokenManager: TokenManager,
        private val authenticationService: AuthenticationService,
        private val linksResourceProvider: LinksResourceProvider,
        private val coroutineContext: CoroutineContext = Dispatchers.IO

) : Interceptor {
    internal val clientId = "YOUR_OAUTH_CLIENT_ID"
    /**
     * Substituted for the {authIndexValue} placeholder in the token exchange URL.
     */
    internal val chainName = "example-memberauth-android-mfa"

    override fun intercept(chain: Interceptor.Chain): Response {
        // With no access token, refresh and all auth headers are skipped.
        if (tokenManager.accessToken == null) return chain.proceed(chain.request())

        // An IOException thrown while refreshing is swallowed, and the request proceeds with
        // whatever token is then stored.
        try {
            // Locking on the interceptor means only one refresh runs at a time. Threads that were
            // waiting re-check expiry once they get the lock.
            synchronized(this) {
                if (tokenManager.isExpired()) {
                    refreshTokens()
                }
            }
        } catch (e: IOException) {
        }

        val newRequest = chain.request()
            .newBuilder()
            .apply {
                // header() replaces any existing Authorization value rather than appending.
                header("Authorization", "Bearer ${tokenManager.accessToken}")
                tokenManager.idToken?.let { 
                    // A missing or empty disableIdToken header adds id_token. A non-empty one,
                    // e.g. "true", omits id_token and strips the marker so it is not sent.
                    if (chain.request().header("disableIdToken")?.isEmpty() != false) {
                        header("id_token", it)
                    } else {
                        removeHeader("disableIdToken")
                    }
                }
            }

        // Network failures are returned as a 500 response instead of being thrown.
        return try {
            chain.proceed(newRequest.build())
        } catch (e: IOException) {
            Response.Builder()
                    .protocol(Protocol.HTTP_2)
                    .request(chain.request())
                    .code(500)
                    .message(e.localizedMessage ?: "IOException occurred.")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "Internal Server Error"))
                    .build()
        }
    }

    private fun refreshTokens() {
        // Without an exchange link the refresh is attempted against an empty URL.
        val accessTokenUrl: String = linksResourceProvider.getLinks().accessTokenExchangeLink?.href ?: ""
        // runBlocking makes the calling thread wait. join ensures the token update or the error
        // screen has happened before intercept continues.
        runBlocking(coroutineContext) {
            val getTokenJob = launch {
                val updatedAccessTokenUrl = replaceAuthPlaceholders(accessTokenUrl)
                val refreshToken = tokenManager.refreshToken
                authenticationService.refreshAccessToken(
                    updatedAccessTokenUrl,
                    refreshToken ?: "",
                    clientId
                )
                    .onSuccess(tokenManager::updateFromResponse)
                    .onError {
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the application context, not an activity.
                        application.startActivity(Intent(application, AuthenticationErrorActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
            }
            getTokenJob.join()
        }
    }

    /**
     * Both replacements ignore case. For example, "{AUTHINDEXTYPE}" also becomes "service".
     */
    private fun replaceAuthPlaceholders(url: String): String {
        return url
            .replace("{authIndexType}", "service", true)
            .replace("{authIndexValue}", chainName, true)
    }
}
