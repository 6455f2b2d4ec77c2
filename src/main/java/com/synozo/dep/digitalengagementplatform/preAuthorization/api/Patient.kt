/*
 * Holds a patient's first and last name as decoded by Jackson, which skips unknown keys, and makes
 * it Parcelable. The parcel constructor must read the two strings in the order that writeToParcel
 * writes them. PreAuthReferral embeds this same format inside its own parcel.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Patient(
        @JsonProperty("firstName")
        var firstName: String?,
        @JsonProperty("lastName")
        val lastName: String?
) : Parcelable {

    /**
     * Both names must be non-empty: first "A" with last null gives "", while "A" and "B" give "A
     * B".
     */
    fun getFullName(): String {
        return if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty()) {
            ""
        } else {
            "$firstName $lastName"
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<Patient> {
        override fun createFromParcel(parcel: Parcel): Patient {
            return Patient(parcel)
        }

        override fun newArray(size: Int): Array<Patient?> {
            return arrayOfNulls(size)
        }
    }
}
