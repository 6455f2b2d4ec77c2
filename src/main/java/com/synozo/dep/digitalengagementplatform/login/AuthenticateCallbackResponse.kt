/*
 * Holds one step of a callback-based authentication reply: ids, stage, an optional token id and
 * the list of callbacks, passable between Android components as a Parcelable.
 */
package com.synozo.dep.digitalengagementplatform.login

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.synozo.dep.digitalengagementplatform.preAuthorization.util.AuthorizationCallbackDeserializer
import kotlinx.android.parcel.Parcelize

/**
 * Parsing goes through AuthorizationCallbackDeserializer instead of Jackson's default property
 * binding.
 */
@JsonDeserialize(using = AuthorizationCallbackDeserializer::class)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class AuthenticateCallbackResponse(
    val authId: String = "",
    val template: String = "",
    val stage: String = "",
    val header: String = "",
    val tokenId: String? = null,
    val callbacks: MutableList<Callback>? = null
) : Parcelable
