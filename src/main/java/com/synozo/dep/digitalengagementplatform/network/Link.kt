/*
 * Holds a link's href and optional title, which Jackson maps from JSON, and can be passed between
 * Android components as a Parcelable. Equality and hashing rest on href alone, so title is ignored
 * in comparisons. Writing and reading a parcel must use the same field order: href, then title.
 */
package com.synozo.dep.digitalengagementplatform.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents a link with an optional title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class Link @JsonCreator constructor(
        @JsonProperty("href") val href: String?,
        @JsonProperty("title") val title: String?
) : Parcelable {
    constructor(@JsonProperty(value = "href") href: String?) : this(href, null)


    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // Link, even with the same href.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val link = other as Link?

        return if (href != link!!.href) false else true

    }

    /**
     * Hashes href only, to match equals; a null href hashes to 0.
     */
    override fun hashCode(): Int {
        return if (href != null) href.hashCode() else 0
    }

    /**
     * Prints href only; title is left out.
     */
    override fun toString(): String {
        return "Link{" + "href='" + href + '\''.toString() + '}'.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                // Reads href and then title, in the order writeToParcel wrote them.
                return Link(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }
}
