/*
 * Holds a cell's title, subtitle and selection flags and can be written to and rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR is
 * how the platform rebuilds instances.
 */
package com.synozo.dep.digitalengagementplatform.claim.data.model

import android.os.Parcel
import android.os.Parcelable

class ChildCellContent(val title: String?, val subTitle: String?, private val isSelected: Boolean, private val isSelectable: Boolean) :
    Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one order without
     * the other shifts each value into the wrong field.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
        parcel.writeByte((if (isSelectable) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildCellContent> = object : Parcelable.Creator<ChildCellContent> {
            override fun createFromParcel(parcel: Parcel): ChildCellContent {
                return ChildCellContent(parcel)
            }

            override fun newArray(size: Int): Array<ChildCellContent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
