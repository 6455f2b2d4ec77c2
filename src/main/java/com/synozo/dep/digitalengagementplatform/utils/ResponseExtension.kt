/*
 * Collects Set-Cookie header values, splitting each on semicolons so that cookie attributes become
 * separate entries.
 */
package com.synozo.dep.digitalengagementplatform.utils

import retrofit2.Response

fun<T> Response<T>.extractCookies(): List<String> =  mutableListOf<String>().also { cookies ->
    headers().values("Set-Cookie").forEach { cookieValue ->
        val cookie = cookieValue.split(";")
        cookies.addAll(cookie)
    }
}
