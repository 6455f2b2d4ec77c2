/*
 * Pairs a device UUID with an OS name, and toString renders it as JSON using a new Jackson mapper
 * per call.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

data class DeviceInfo(
    val deviceUUID: String,
    val mobileos: String = "android"
) {
    override fun toString(): String {
        return jacksonObjectMapper().writeValueAsString(this)
    }
}
