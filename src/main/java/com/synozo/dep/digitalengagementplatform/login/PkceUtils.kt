/*
 * Produces a PKCE pair: a verifier from stringLength random bytes in unpadded URL-safe Base64, and
 * a challenge that is the SHA-256 of the verifier's UTF-8 bytes in the same encoding. stringLength
 * counts bytes, so 32 gives a 43-character verifier.
 */
package com.synozo.dep.digitalengagementplatform.login

import android.util.Base64
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import java.security.MessageDigest
import java.security.SecureRandom

@DebugOpenClass
open class PkceUtils {
    open fun generateCodeVerifier(stringLength: Int): String {
        val secureRandom = SecureRandom()
        val randomBytes = ByteArray(stringLength)
        secureRandom.nextBytes(randomBytes);
        return Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING);
    }

    open fun createCodeChallenge(codeVerifier: String): String {
        val bytes = codeVerifier.toByteArray();
        val messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(bytes);
        val digestedBytes = messageDigest.digest();
        return Base64.encodeToString(digestedBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING);
    }
}
