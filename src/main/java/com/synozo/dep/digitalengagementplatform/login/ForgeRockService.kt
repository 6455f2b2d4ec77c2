/*
 * Drives a multi-step, callback-based login and turns its outcome into OAuth tokens. verifyDevice
 * fetches the initial callback set, fills in the username and password, then submits device info.
 * When the device is not yet verified, selectAuthMethod and verifyOtp continue with the same
 * callback documents, and a returned tokenId goes to authenticateWithToken, which runs a PKCE
 * authorization-code exchange and checks the ID token claims. Each step fills fields in the
 * server's callback JSON, posts it back, and sends the amlbcookie value that the first request
 * stored in tokenManager. Server errors are read from the error body's message and mapped to
 * LoginError.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider
import com.synozo.dep.digitalengagementplatform.utils.Base64Utils
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import com.synozo.dep.digitalengagementplatform.utils.extractCookies
import android.util.Base64
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import retrofit2.Response

/**
 * Implements AuthenticationService. Each step returns a DepResult, so the caller can pass one
 * step's result straight into the next step, and an Error flows through unchanged.
 */
@DebugOpenClass
internal class ForgeRockService(
    val api: ForgeRockAPI,
    val linksResourceProvider: LinksResourceProvider,
    val tokenManager: TokenManager,
    val base64Utils: Base64Utils,
    val pkceUtils: PkceUtils
) : AuthenticationService {

    /**
     * This same value is sent to both the authorize call and the exchange call; the code exchange
     * only works when the two match.
     */
    internal val redirectUrl = "https://oauth.example/oauth/return"
    internal val chainName = "hcsc-memberauth-android-mfa"
    /**
     * Returns a fresh random UUID on every call, so authenticateWithToken calls it once and keeps
     * the value for the later state comparison.
     */
    internal fun getState() = UUID.randomUUID().toString()
    internal val scope = "openid hcscmemberscope profile"
    internal val clientId = "YOUR_OAUTH_CLIENT_ID"

    private val authTree = "HCSCOTPAuthentication2"

    override suspend fun verifyDevice(
        userName: String,
        password: String,
        deviceUUID: String,
    ): DepResult<VerifyDeviceResponse, LoginError> {
        // A missing authenticate link becomes an empty string rather than an early error, so the
        // failure only shows up when the request is made.
        val url =
            linksResourceProvider.getLinks().authenticateLink?.href ?: ""
        return when (val initialCallback = performInitialCallback(url)) {
            is DepResult.Error -> initialCallback
            is DepResult.Success -> {
                // Runs only after the initial callback succeeds. Its result, even an Error, is
                // passed on to verifyDeviceResult, which returns it unchanged.
                val sendCredentialsResult = sendCredentials(url, initialCallback.data, userName, password)
                verifyDeviceResult(sendCredentialsResult, deviceUUID)
            }
        }
    }

    override suspend fun refreshAccessToken(
        url: String,
        refreshToken: String,
        clientId: String,
    ): DepResult<AccessTokenResponse, Unit> {
        // Uses the clientId parameter here, not the class's clientId property.
        val response = api.refreshToken(
            url = url,
            refreshToken = refreshToken,
            clientId = clientId
        )

        // Success needs both a 2xx status and a non-null body. A null response, a failed status or
        // an empty body all collapse to Error(Unit).
        return if (response?.body() != null && response.isSuccessful) {
            response.body()?.let {
                DepResult.Success(it)
            } ?: DepResult.Error(Unit)
        } else {
            DepResult.Error(Unit)
        }
    }

    override suspend fun selectAuthMethod(
        sendDeviceResponse: DepResult<AuthenticateCallbackResponse, LoginError>,
        selectedMethod: Int,
    ): DepResult<AuthenticateCallbackResponse, LoginError> {

        val url =
            linksResourceProvider.getLinks().authenticateLink?.href ?: ""

        // Continues from the device step's callback document. An earlier Error is returned as is,
        // without any request.
        return when (sendDeviceResponse) {
            is DepResult.Error -> sendDeviceResponse
            is DepResult.Success -> performSendOTPMethod(url, sendDeviceResponse.data, selectedMethod)
        }
    }

    override suspend fun verifyOtp(
        sendOTPMethodResponse: DepResult<AuthenticateCallbackResponse, LoginError>,
        userName: String,
        otp: String,
    ): DepResult<AccessTokenResponse, LoginError> {

        val url =
            linksResourceProvider.getLinks().authenticateLink?.href ?: ""

        // An Error from the method-selection step skips the OTP request and falls through to the
        // next when block unchanged.
        val validateOTPResult = when (sendOTPMethodResponse) {
            is DepResult.Error -> sendOTPMethodResponse
            is DepResult.Success -> performVerifyOTP(url, sendOTPMethodResponse.data, otp)
        }
        return when (validateOTPResult) {
            is DepResult.Error -> validateOTPResult
            is DepResult.Success -> {
                // The server only returns tokenId once the OTP step completes the tree. Without
                // it, the response is treated as a wrong code.
                val token = validateOTPResult.data.tokenId
                if (token != null) {
                    authenticateWithToken(userName, token)
                } else {
                    DepResult.Error(LoginError.WRONG_OTP_CODE)
                }
            }
        }

    }

    override suspend fun authenticateWithToken(
        userName: String,
        authenticationToken: String,
    ): DepResult<AccessTokenResponse, LoginError> {

        val links = linksResourceProvider.getLinks()
        val authorizeUrl =
            links.authorizeLink?.href ?: ""
        val exchangeUrl =
            links.accessTokenExchangeLink?.href ?: ""
        val state = getState()
        // Makes a PKCE verifier of length 50. Only its derived challenge goes to the authorize
        // call, and the verifier itself is sent later with the code exchange.
        val codeVerifier = pkceUtils.generateCodeVerifier(50)
        val codeChallenge = pkceUtils.createCodeChallenge(codeVerifier)

        // A null result covers every authorize failure: a non-302 status, a missing Location
        // header, or a redirect without both code and state.
        val authorization = performAuthorize(authorizeUrl, authenticationToken, codeChallenge, state)
            ?: return DepResult.Error(LoginError.ERROR)

        // Validate state matches before exchanging token
        if (state != authorization.state) return DepResult.Error(LoginError.STATE_MISMATCH)

        val code = authorization.code
        val response = performExchangeToken(exchangeUrl, codeVerifier, code, authenticationToken)

        return if (response != null && response.idToken != null) {
            // The tokens and ssoCookie are stored before the ID token checks below, so those error
            // results still leave the new tokens in tokenManager.
            tokenManager.updateFromResponse(response)
            tokenManager.ssoCookie = authenticationToken

            // If the ID token has fewer than two dot-separated parts, the payload is null. The
            // username check then fails, and TOKEN_USERNAME_MISMATCH is returned.
            val idToken = getIdTokenPayloadOrNull(response.idToken)
            if (!usernameMatches(idToken?.userId, userName)) {
                return DepResult.Error(LoginError.TOKEN_USERNAME_MISMATCH)
            }
            // Checks run in a fixed order: a wrong username wins over a forced password reset, and
            // that wins over a terms-of-use error.
            if (idToken?.forcePwdReset == true) {
                return DepResult.Error(LoginError.FORCE_CHANGE_PASSWORD)
            }
            if (idToken?.touError == true) {
                return DepResult.Error(LoginError.TOU_ERROR)
            }
            DepResult.Success(response)
        } else {
            DepResult.Error(LoginError.ERROR)
        }
    }

    override fun selfServiceLogin(
        url: String,
        username: String,
        password: String,
    ): DepResult<SelfServiceTokenResponse, Unit> {
        // Only runs when an access token exists and sends it as a Bearer header. Without one, the
        // result is Error(Unit) and no request is made.
        tokenManager.accessToken?.let {
            var response: DepResult<SelfServiceTokenResponse, Unit> = DepResult.Error(Unit)
            // runBlocking blocks the calling thread until the request on the IO dispatcher
            // finishes, which lets this non-suspend method return the result directly.
            runBlocking(Dispatchers.IO) {
                val selfServiceTokenResponse = api.requestSelfServiceToken(
                    url,
                    "Bearer $it",
                    SelfServiceTokenRequest(username, password)
                )
                val responseBody = selfServiceTokenResponse?.body()
                // Only a non-null body counts; the HTTP status is not checked.
                if (selfServiceTokenResponse != null && responseBody != null) {
                    response = DepResult.Success(responseBody)
                }
            }
            return response
        }
        return DepResult.Error(Unit)
    }

    private fun getIdTokenPayloadOrNull(idToken: String): IdTokenPayload? {
        // Splits the JWT on dots and decodes the second segment, the claims, as URL-safe Base64.
        // For "h.p.s", parts[1] is "p". If Jackson can't read the decoded text, it throws instead
        // of returning null.
        val parts = idToken.split(Regex("\\.")).toTypedArray()
        if (parts.size < 2) {
            return null
        }
        val payload = base64Utils.decodeToString(parts[1], Base64.URL_SAFE)
        return jacksonObjectMapper().readValue<IdTokenPayload>(payload)
    }


    /**
     * Shared handler for callback steps. A 2xx status with a body is success. Anything else
     * becomes a LoginError built from the error body's message.
     */
    private fun handleCallbackResult(response: Response<AuthenticateCallbackResponse>?): DepResult<AuthenticateCallbackResponse, LoginError> =
        if (response?.isSuccessful == true && response.body() != null) {
            val body = response.body()!!
            DepResult.Success(body)
        } else {

            // runCatching turns a failure while reading the error body into null. A null body text
            // then maps to LoginError.ERROR.
            val jsonString = runCatching { response?.errorBody()?.string() }.getOrNull()
            val error = if (jsonString != null) {
                jacksonObjectMapper()
                    .readValue<AuthenticateErrorResponse>(jsonString)
            } else {
                null
            }
            DepResult.Error(mapLoginError(error?.message))
        }

    private fun mapLoginError(error: String?): LoginError {

        // Maps the server's message string to a LoginError. Both RESTRICTED_GROUP and BAM_REJECTED
        // map to RESTRICTED_GROUP. Null or any unknown string maps to ERROR.
        return when (error) {
            "SERVICE_UNAVAILABLE" -> LoginError.SERVICE_UNAVAILABLE
            "MID_NOT_ASSIGNED" -> LoginError.MID_NOT_ASSIGNED
            "INVALID_CREDENTIALS" -> LoginError.INVALID_CREDENTIALS
            "MEMBER_FEP" -> LoginError.MEMBER_FEP
            "MAXIMUM_ATTEMPTS_EXCEEDED" -> LoginError.MAXIMUM_ATTEMPTS_EXCEEDED
            "EMAIL_NOT_VERIFIED" -> LoginError.EMAIL_NOT_VERIFIED
            "MEMBER_AGE_INELIGIBLE" -> LoginError.MEMBER_AGE_INELIGIBLE
            "CORE_SOURCE" -> LoginError.CORE_SOURCE
            "LEGAL_GUARDIAN_INELIGIBLE" -> LoginError.LEGAL_GUARDIAN_INELIGIBLE
            "MEMBER_NOT_FOUND" -> LoginError.MEMBER_NOT_FOUND
            "RESTRICTED_GROUP" -> LoginError.RESTRICTED_GROUP
            "ACCOUNT_REVOKED" -> LoginError.ACCOUNT_REVOKED
            "BAM_REJECTED" -> LoginError.RESTRICTED_GROUP
            "COVERAGE_LONG_EXPIRED" -> LoginError.COVERAGE_LONG_EXPIRED
            else -> LoginError.ERROR

        }

    }

    private fun usernameMatches(tokenUserName: String?, userName: String): Boolean {
        // Only the entered name is trimmed, and the comparison ignores case: token "ABC" matches
        // entered " abc ". A null token user id never matches.
        return tokenUserName?.equals(userName.trim(), ignoreCase = true) ?: false
    }

    internal suspend fun performAuthentication(
        url: String,
    ): DepResult<String, LoginError> {
        val response = api.authenticate(
            url = buildAuthUrl(url),
        )
        // Succeeds only when the body carries a tokenId, and returns that id as a String.
        return if (response?.isSuccessful == true && response.body() != null && response.body()?.tokenId != null) {
            DepResult.Success(response.body()!!.tokenId!!)
        } else {
            val jsonString = runCatching { response?.errorBody()?.string() }.getOrNull()
            val error = if (jsonString != null) {
                jacksonObjectMapper()
                    .readValue<AuthenticateErrorResponse>(jsonString)
            } else {
                null
            }
            DepResult.Error(mapLoginError(error?.message))
        }
    }

    internal suspend fun performAuthorize(
        url: String,
        token: String,
        challenge: String,
        state: String,
    ): AuthorizationResponse? {
        var authorization: AuthorizationResponse? = null
        val response = api.authorize(
            url = buildAuthUrl(url),
            token = token,
            clientId = clientId,
            challenge = challenge,
            redirectUrl = redirectUrl,
            scope = scope,
            state = state
        )
        // Only a 302 redirect is accepted. The code and state are read from the query string of
        // the Location header, and HttpUrl.parse returns null for a header it cannot parse.
        if (response != null && response.code() == 302) {
            val location =
                response.headers().get("Location")
            val locationUrl = location?.let { HttpUrl.parse(it) }
            if (locationUrl != null) {
                val locationState = locationUrl.queryParameter("state")
                val locationCode = locationUrl.queryParameter("code")
                // Both parameters must be present. A redirect carrying just one of them yields
                // null.
                authorization = if (locationState != null && locationCode != null) {
                    AuthorizationResponse(
                        state = locationState,
                        code = locationCode,
                    )
                } else {
                    null
                }
            }
        }
        return authorization
    }

    internal suspend fun performExchangeToken(
        url: String,
        codeVerifier: String,
        code: String,
        authenticationToken: String,
    ): AccessTokenResponse? {
        var sessionToken: AccessTokenResponse? = null
        // Sends the session token as a cookie together with the code, verifier and redirect URL.
        // The result is null unless the call succeeds with a body.
        val response = api.exchangeToken(
            url = buildAuthUrl(url),
            cookie = ForgeRockAuthCookie(authenticationToken),
            clientId = clientId,
            code = code,
            verifier = codeVerifier,
            redirectUrl = redirectUrl
        )
        if (response?.isSuccessful == true && response.body() != null) {
            val responseBodyToken = response.body()
            if (responseBodyToken != null) {
                sessionToken = responseBodyToken
            }
        }
        return sessionToken
    }

    /**
     * Fills the URL template's placeholders, matched case-insensitively. For example,
     * "...?authIndexType={authIndexType}&authIndexValue={authIndexValue}" becomes
     * "...?authIndexType=service&authIndexValue=" followed by chainName.
     */
    private fun buildAuthUrl(url: String): String = url
        .replace("{authIndexType}", "service", ignoreCase = true)
        .replace("{authIndexValue}", chainName, ignoreCase = true)

    private suspend fun sendCredentials(
        authUrl: String,
        initialCallbackResponse: AuthenticateCallbackResponse,
        userName: String,
        password: String,
    ): DepResult<AuthenticateCallbackResponse, LoginError> {

        // If no NameCallback is present, nothing is set. If the callback exists but has no
        // IDToken1 input, first throws NoSuchElementException.
        val usernameCallback = initialCallbackResponse.callbacks?.firstOrNull {
            it.type == "NameCallback"
        }?.input?.first { it.name == "IDToken1" }
        (usernameCallback as? IOSingle)?.value = userName


        val passwordCallback = initialCallbackResponse.callbacks?.firstOrNull {
            it.type == "PasswordCallback"
        }?.input?.first { it.name == "IDToken2" }
        (passwordCallback as? IOSingle)?.value = password


        // Relies on performInitialCallback having stored the cookie first. If none was found, an
        // empty string is sent.
        val cookie = tokenManager.amlbCookie ?: ""
        // Posts the same object it received, now carrying the filled-in values, because the server
        // expects its own callback document back.
        val response = api.sendCredentials(
            url = buildAuthUrl(authUrl),
            body = initialCallbackResponse,
            cookie = cookie
        )
        // A 2xx status without a body becomes LoginError.ERROR rather than a success.
        return if (response?.isSuccessful == true) {
            response.body()?.let {
                DepResult.Success(it)
            } ?: DepResult.Error(LoginError.ERROR)
        } else {
            val jsonString = runCatching { response?.errorBody()?.string() }.getOrNull()
            val error = if (jsonString != null) {
                jacksonObjectMapper().readValue<AuthenticateErrorResponse>(jsonString)
            } else {
                null
            }
            DepResult.Error(mapLoginError(error?.message))
        }
    }

    private suspend fun verifyDeviceResult(
        sendCredentialsResult: DepResult<AuthenticateCallbackResponse, LoginError>,
        deviceUUID: String,
    ): DepResult<VerifyDeviceResponse, LoginError> {

        val url =
            linksResourceProvider.getLinks().authenticateLink?.href ?: ""
        // An Error from sending credentials returns early, so no device request is made.
        val sendDevice =
            when (sendCredentialsResult) {
                is DepResult.Error -> return sendCredentialsResult
                is DepResult.Success -> performSendDevice(url, sendCredentialsResult.data, deviceUUID)
            }
        return when (sendDevice) {
            is DepResult.Success -> {
                DepResult.Success(
                    VerifyDeviceResponse(
                        authenticateCallbackResponse = sendDevice.data,
                        isDeviceVerified = sendDevice.data.tokenId != null
                    )
                )
            }

            is DepResult.Error -> {
                sendDevice
            }
        }
    }

    private suspend fun performSendDevice(
        authUrl: String,
        sendCredentialsResponse: AuthenticateCallbackResponse,
        deviceUUID: String,
    ): DepResult<AuthenticateCallbackResponse, LoginError> {
        val deviceInfoCallback = sendCredentialsResponse.callbacks?.firstOrNull {
            it.type == "HiddenValueCallback"
        }?.input?.first { it.name == "IDToken1" }
        (deviceInfoCallback as? IOSingle)?.value = DeviceInfo(deviceUUID).toString()
        val cookie = tokenManager.amlbCookie ?: ""
        val response = api.sendDevice(
            url = buildAuthUrl(authUrl),
            body = sendCredentialsResponse,
            cookie = cookie
        )
        return handleCallbackResult(response)
    }

    private suspend fun performSendOTPMethod(
        authUrl: String,
        sendDeviceResponse: AuthenticateCallbackResponse,
        selectedMethod: Int,
    ): DepResult<AuthenticateCallbackResponse, LoginError> {
        val selectMethodCallback = sendDeviceResponse.callbacks?.firstOrNull {
            it.type == "ChoiceCallback"
        }?.input?.first { it.name == "IDToken2" }
        (selectMethodCallback as? IOSingle)?.value = selectedMethod.toString()

        val cookie = tokenManager.amlbCookie ?: ""
        val response = api.sendOTPMethod(
            url = buildAuthUrl(authUrl),
            body = sendDeviceResponse,
            cookie = cookie
        )
        return handleCallbackResult(response)
    }

    private suspend fun performInitialCallback(
        authUrl: String,
    ): DepResult<AuthenticateCallbackResponse, LoginError> {
        val response = api.initialCallback(
            url = buildAuthUrl(authUrl),
        )

        // Takes the first cookie string containing "amlbcookie". It is stored even when the
        // request fails, and it replaces any earlier value, possibly with null.
        val chosenCookieString = response?.extractCookies()
            ?.firstOrNull { it.contains("amlbcookie") }

        tokenManager.amlbCookie = chosenCookieString

        return if (response?.isSuccessful == true && response.body() != null) {
            DepResult.Success(response.body()!!)
        } else {
            val jsonString = runCatching { response?.errorBody()?.string() }.getOrNull()
            val error = if (jsonString != null) {
                jacksonObjectMapper().readValue<AuthenticateErrorResponse>(jsonString)
            } else {
                null
            }

            DepResult.Error(mapLoginError(error?.message))
        }
    }

    private suspend fun performVerifyOTP(
        authUrl: String,
        sendOTPMethodResponse: AuthenticateCallbackResponse,
        otp: String,
    ): DepResult<AuthenticateCallbackResponse, LoginError> {

        // The OTP goes into the PasswordCallback's IDToken1 input.
        val otpCallback = sendOTPMethodResponse.callbacks?.firstOrNull {
            it.type == "PasswordCallback"
        }?.input?.first { it.name == "IDToken1" }

        (otpCallback as? IOSingle)?.value = otp

        val choiceCallback = sendOTPMethodResponse.callbacks?.firstOrNull {
            it.type == "ChoiceCallback"
        }?.input?.first { it.name == "IDToken2" }
        (choiceCallback as? IOSingle)?.value = "0"

        val cookie = tokenManager.amlbCookie ?: ""
        val response = api.validateOTP(
            url = buildAuthUrl(authUrl),
            body = sendOTPMethodResponse,
            cookie = cookie
        )
        return if (response?.isSuccessful == true && response.body() != null) {
            DepResult.Success(response.body()!!)
        } else {
            // When no error body can be read, the message becomes "ERROR", which falls to the else
            // branch of mapLoginError and gives LoginError.ERROR.
            val jsonString = runCatching { response?.errorBody()?.string() }.getOrNull()
            val error = if (jsonString != null) {
                jacksonObjectMapper().readValue<AuthenticateErrorResponse>(jsonString)
            } else {
                null
            }
            // A rejected OTP is reported as too many attempts
            val errorMessage = when (error?.message) {
                "INVALID_CREDENTIALS" -> "MAXIMUM_ATTEMPTS_EXCEEDED"
                else -> error?.message ?: "ERROR"
            }
            DepResult.Error(mapLoginError(errorMessage))
        }
    }
}
