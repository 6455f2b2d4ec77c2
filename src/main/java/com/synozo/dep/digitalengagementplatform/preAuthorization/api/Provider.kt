/*
 * Holds a provider's name, national id and type code as read from JSON, and lets it travel through
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order:
 * two strings, then an int flag, then the type code's enum name only when that flag is 1.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Provider
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Provider(
    @JsonProperty(value = "fullName")
    val fullName: String?,
    @JsonProperty(value = "nationalProviderId")
    val nationProviderId: String?,
    @JsonProperty(value = "providerTypeCode")
    val providerTypeCode: ProviderTypeCode?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(nationProviderId)
        // a flag marks whether the type code follows
        if (providerTypeCode != null) {
            parcel.writeInt(1)
            parcel.writeString(providerTypeCode.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Provider> {
        override fun createFromParcel(parcel: Parcel): Provider {
            // Reads in write order; a nonzero flag means an enum name follows, which valueOf turns
            // back into the constant.
            return Provider(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ProviderTypeCode.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }
    }
}
