/*
 * Declares Retrofit suspend POST calls for a ForgeRock login, and each call is aimed by its @Url
 * argument. The JSON callback calls take and return AuthenticateCallbackResponse, so a response
 * can be filled in and posted back as the next body along with the caller's session cookie. The
 * form-encoded calls run a PKCE exchange: authorize sends the code challenge, exchangeToken sends
 * the matching verifier with the returned code, and refreshToken renews the tokens.
 */
package com.synozo.dep.digitalengagementplatform.login

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ForgeRockAPI {
    /**
     * Sends no body, and both headers are Kotlin default arguments that go on the request unless
     * the caller passes other values.
     */
    @POST
    suspend fun initialCallback(
        @Url url: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept-API-Version") acceptAPIVersion: String = "resource=2.0, protocol=1.0"
    ): Response<AuthenticateCallbackResponse>

    /**
     * Like initialCallback it sends no body, but the response parses as AuthenticateTokenResponse.
     */
    @POST
    suspend fun authenticate(
        @Url url: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept-API-Version") acceptAPIVersion: String = "resource=2.0, protocol=1.0"
    ): Response<AuthenticateTokenResponse>

    /**
     * Cookie has no default, so the caller must supply it. sendCredentials, sendOTPMethod and
     * validateOTP share this exact signature.
     */
    @POST
    suspend fun sendDevice(
        @Url url: String,
        @Body body: AuthenticateCallbackResponse,
        @Header("Cookie") cookie: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept-API-Version") acceptAPIVersion: String = "resource=2.0, protocol=1.0"
    ): Response<AuthenticateCallbackResponse>

    @POST
    suspend fun sendCredentials(
        @Url url: String,
        @Body body: AuthenticateCallbackResponse,
        @Header("Cookie") cookie: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept-API-Version") acceptAPIVersion: String = "resource=2.0, protocol=1.0"
    ): Response<AuthenticateCallbackResponse>

    @POST
    suspend fun sendOTPMethod(
        @Url url: String,
        @Body body: AuthenticateCallbackResponse,
        @Header("Cookie") cookie: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept-API-Version") acceptAPIVersion: String = "resource=2.0, protocol=1.0"
    ): Response<AuthenticateCallbackResponse>

    @POST
    suspend fun validateOTP(
        @Url url: String,
        @Body body: AuthenticateCallbackResponse,
        @Header("Cookie") cookie: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Accept-API-Version") acceptAPIVersion: String = "resource=2.0, protocol=1.0"
    ): Response<AuthenticateCallbackResponse>

//   Forgerock PKCE flow (Mobile)

    @FormUrlEncoded
    @POST
    suspend fun authorize(
        @Url url: String,
        @Field("csrf") token: String,
        @Header("Cookie") cookie: String = "eauthcookie=$token",
        @Field("client_id") clientId: String,
        @Field("code_challenge") challenge: String,
        @Field("code_challenge_method") challengeMethod: String = "S256",
        @Field("decision") decision: String = "allow",
        @Field("prompt") prompt: String = "none",
        @Field("redirect_uri") redirectUrl: String,
        @Field("response_type") responseType: String = "code",
        @Field("scope") scope: String = "scope",
        @Field("state") state: String
    ): Response<Unit>

    /**
     * Retrofit writes this header from the cookie's toString, giving for example eauthcookie=abc.
     * The verifier must be the one whose S256 hash was sent as the challenge.
     */
    @FormUrlEncoded
    @POST
    suspend fun exchangeToken(
        @Url url: String,
        @Header("Cookie") cookie: ForgeRockAuthCookie,
        @Field("client_id") clientId: String,
        @Field("code") code: String,
        @Field("code_verifier") verifier: String,
        @Field("grant_type") grantType: String= "authorization_code",
        @Field("redirect_uri") redirectUrl: String
    ): Response<AccessTokenResponse>

    /**
     * Sends no cookie, and the refresh grant returns the same AccessTokenResponse shape as
     * exchangeToken.
     */
    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: String,
        @Header("Content-Type") contentType: String = "application/x-www-form-urlencoded",
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String
    ): Response<AccessTokenResponse>

    /**
     * Unlike the calls above, this one sets no Accept-API-Version header, and the caller provides
     * the whole Authorization value.
     */
    @POST
    suspend fun requestSelfServiceToken(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: SelfServiceTokenRequest
    ): Response<SelfServiceTokenResponse>
}
