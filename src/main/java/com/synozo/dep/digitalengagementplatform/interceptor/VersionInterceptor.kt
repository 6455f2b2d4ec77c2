/*
 * Stamps every request with a fixed Version header and replaces the User-Agent with one that names
 * the app version and the device's Android release. An IOException from the rest of the chain
 * becomes a synthetic 500 response instead of propagating.
 */
package com.synozo.dep.digitalengagementplatform.interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Adds a header specifying the current app release version.
 */
class VersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            // The old User-Agent is removed before the new one is added, so the request carries
            // exactly one value, e.g. "ExampleApp/5.18.1 (Android 13)".
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader("Version", "5.18.1")
                    .removeHeader("User-Agent")
                    .addHeader(
                        "User-Agent", "ExampleApp/5.18.1 (Android ${Build.VERSION.RELEASE})")
                    .build()
            )
        } catch (e: IOException) {
            // An IOException becomes a 500 response so the caller always gets a Response.
            Response.Builder()
                .protocol(Protocol.HTTP_2)
                .request(chain.request())
                .code(500)
                .message(e.localizedMessage ?: "IOException occurred.")
                .body(ResponseBody.create(MediaType.parse("application/json"), "Internal Server Error"))
                .build()
        }
    }
}
