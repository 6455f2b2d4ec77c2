/*
 * Holds an optional latitude and longitude that can pass through an Android Parcel. writeToParcel
 * and Creator.createFromParcel must agree on order: latitude first, then longitude, each as a
 * flag-and-value pair.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.data.models

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 flag precedes the double and a 0 flag stands alone, so a null coordinate costs one
        // int and still reads back as null.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }

        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Each value is preceded by a flag telling whether it is present
            return Coordinates(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = Creator()
    }
}
