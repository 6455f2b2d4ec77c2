/*
 * Describes one authentication callback by its type name and optional input and output lists, and
 * is Parcelable.
 */
package com.synozo.dep.digitalengagementplatform.login

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.android.parcel.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
class Callback(
    val type: String = "",
    val input: List<IO>? = null,
    val output: List<IO>? = null
) : Parcelable
