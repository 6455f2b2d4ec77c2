/*
 * Models one pre-authorization or referral record decoded by Jackson, which ignores unknown keys,
 * and routes both dates through PreAuthRefDateDeserializer. The class is Parcelable, and its
 * parcel constructor and writeToParcel form a matched pair. Each nullable nested field goes after
 * a 1/0 presence flag, enums travel by name, and providers are written as a count followed by each
 * entry. Both sides must change together.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.synozo.dep.digitalengagementplatform.network.Links
import com.synozo.dep.digitalengagementplatform.preAuthorization.util.PreAuthRefDateDeserializer
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class PreAuthReferral(
        @JsonProperty("authorizationId")
        val authorizationID: String?,
        @JsonProperty("serviceRequestedBeginDate")
        @JsonDeserialize(using = PreAuthRefDateDeserializer::class)
        val serviceRequestedBeginDate: Date?,
        @JsonProperty("serviceRequestedEndDate")
        @JsonDeserialize(using = PreAuthRefDateDeserializer::class)
        val serviceRequestedEndDate: Date?,
        @JsonProperty("patient")
        val patient: Patient?,
        @JsonProperty("authorizationType")
        val authorizationType: AuthorizationType?,
        @JsonProperty("overallAuthorizationStatusCode")
        val statusCode: StatusCode?,
        @JsonProperty("providers")
        val providers: List<Provider>?,
        @JsonProperty("_links")
        val detailLinks: Links?
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them; one misplaced read shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() != 0) Patient.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) AuthorizationType.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) StatusCode.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) {
                // Read right after a presence flag of 1: for two providers the parcel holds 1,
                // then 2, then two Provider records.
                var count = parcel.readInt()
                val list = ArrayList<Provider>(count)
                // A count of 0 yields an empty list, which stays distinct from a null list written
                // with flag 0.
                while (count != 0) {
                    list.add(Provider.CREATOR.createFromParcel(parcel))
                    count--
                }
                list
            } else {
                null
            },
            parcel.readParcelable(PreAuthReferral::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationID)
        // writeSerializable accepts null, so the dates need no presence flag.
        parcel.writeSerializable(serviceRequestedBeginDate)
        parcel.writeSerializable(serviceRequestedEndDate)
        // Flag 1 is followed by Patient's own two strings, which the reader hands to
        // Patient.createFromParcel.
        if (patient != null) {
            parcel.writeInt(1)
            patient.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (authorizationType != null) {
            parcel.writeInt(1)
            // The constant's name is written, not its value property, so that valueOf on the read
            // side gets the same text back.
            parcel.writeString(authorizationType.name)
        } else {
            parcel.writeInt(0)
        }

        if (statusCode != null) {
            parcel.writeInt(1)
            parcel.writeString(statusCode.name)
        } else {
            parcel.writeInt(0)
        }

        if (providers != null) {
            parcel.writeInt(1)
            parcel.writeInt(providers.size)
            providers.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }

        // writeParcelable records the class and handles null; the reader resolves it with this
        // class's class loader.
        parcel.writeParcelable(detailLinks, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class StatusCode {
        APPROVED,
        /**
         * Lets the JSON text with a space map to this constant; the other constants match only
         * their exact names.
         */
        @JsonAlias("PARTIALLY APPROVED")
        PARTIALLY_APPROVED,
        DENIED,
        PENDING
    }

    companion object CREATOR : Parcelable.Creator<PreAuthReferral> {
        override fun createFromParcel(parcel: Parcel): PreAuthReferral {
            return PreAuthReferral(parcel)
        }

        override fun newArray(size: Int): Array<PreAuthReferral?> {
            return arrayOfNulls(size)
        }
    }
}
