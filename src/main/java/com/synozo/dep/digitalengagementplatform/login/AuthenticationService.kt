/*
 * Declares the login operations, each returning a DepResult. selectAuthMethod and verifyOtp take
 * an earlier step's DepResult of AuthenticateCallbackResponse as their first argument, so they run
 * after a step that produced that response. verifyOtp, authenticateWithToken and
 * refreshAccessToken end in an AccessTokenResponse.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.synozo.dep.digitalengagementplatform.utils.DepResult

interface AuthenticationService {

    suspend fun verifyDevice(
        userId: String,
        password: String,
        deviceID: String
    ): DepResult<VerifyDeviceResponse, LoginError>

    suspend fun selectAuthMethod(
        sendDeviceResponse: DepResult<AuthenticateCallbackResponse, LoginError>,
        selectedMethod: Int
    ): DepResult<AuthenticateCallbackResponse, LoginError>

    suspend fun verifyOtp(
        sendOTPMethodResponse: DepResult<AuthenticateCallbackResponse, LoginError>,
        userName: String,
        otp: String
    ): DepResult<AccessTokenResponse, LoginError>

    /**
     * Failures carry Unit, so callers learn only that the call failed, not why.
     */
    fun selfServiceLogin(
        url: String,
        username: String,
        password: String
    ): DepResult<SelfServiceTokenResponse, Unit>

    suspend fun authenticateWithToken(
        userId: String,
        authenticationToken: String
    ) : DepResult<AccessTokenResponse, LoginError>

    /**
     * Like selfServiceLogin, failure carries no detail.
     */
    suspend fun refreshAccessToken(
        url: String,
        refreshToken: String,
        clientId: String
    ): DepResult<AccessTokenResponse, Unit>
}
