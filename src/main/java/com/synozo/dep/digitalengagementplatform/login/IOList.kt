/*
 * Parcelable, Jackson-mapped subclass of IO that carries a name and a list of string values, both
 * empty by default.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class IOList(override val name: String = "", var value: List<String> = listOf()) : IO(name)
