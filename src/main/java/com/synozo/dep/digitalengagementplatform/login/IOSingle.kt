/*
 * Parcelable, Jackson-mapped subclass of IO that carries a name and one string value, both empty
 * by default.
 */
package com.synozo.dep.digitalengagementplatform.login

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class IOSingle(override val name: String = "", var value: String = "") : IO(name)
