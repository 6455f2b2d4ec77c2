/*
 * Tags each outgoing OkHttp request with a Contract header whose value comes from the chosen enum
 * constant. Any IOException from the rest of the chain is turned into a synthetic 500 response, so
 * this interceptor returns a Response instead of throwing.
 */
package com.synozo.dep.digitalengagementplatform.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Interceptor for adding a contract header for a particular service contract.
 */
internal class ContractInterceptor(private val contractType: ContractType) : Interceptor {

    enum class ContractType(val headerValue: String) {
        NEW("new"),
        V2("v2"),
        V3("v3")
    }

    override fun intercept(chain: Interceptor.Chain): Response = try {
        // addHeader appends, so a request that already has a Contract header leaves with two of
        // them.
        val requestBuilder = chain.request()
            .newBuilder()
            .addHeader("Contract", contractType.headerValue)
        chain.proceed(requestBuilder.build())
    } catch (e: IOException) {
        // The synthetic response reuses the original request, and its message falls back to a
        // fixed text when the exception has none.
        Response.Builder()
            .protocol(Protocol.HTTP_2)
            .request(chain.request())
            .code(500)
            .message(e.localizedMessage ?: "IOException occurred.")
            .body(ResponseBody.create(MediaType.parse("application/json"), "Internal Server Error"))
            .build()
    }
}
