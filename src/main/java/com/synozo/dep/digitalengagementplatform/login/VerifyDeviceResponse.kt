/*
 * Device-verification result; userName is mutable so LoginViewModel can attach it afterwards.
 */
package com.synozo.dep.digitalengagementplatform.login

data class VerifyDeviceResponse (val authenticateCallbackResponse: AuthenticateCallbackResponse?, val isDeviceVerified: Boolean,
                                 var userName: String = "")
