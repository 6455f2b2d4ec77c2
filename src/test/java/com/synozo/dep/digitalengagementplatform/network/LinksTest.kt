/*
 * Checks the Links type. Jackson reads a HAL `_links` object into it, and its known keys come back
 * as typed links. Links must equal itself after a JSON round trip and after a Parcel round trip,
 * including when its map is null. Resource stands in for any response body that carries links.
 */
package com.synozo.dep.digitalengagementplatform.network

import android.os.Parcel
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every call the app makes takes its URL from a HAL `_links` map read into [Links]. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {

    /**
     * Nullable, so a body without `_links` still parses.
     */
    class Resource(@JsonProperty("_links") val links: Links?)

    private val json = """{"_links": {"home": {"href": "https://h/home", "title": "Home"},
        "device-registration": {"href": "https://h/devices"}}}"""

    @Test
    fun halLinksAreReadByKeyAndSurviveJsonAndAParcel() {
        val mapper = jacksonObjectMapper()
        // The Kotlin module lets Jackson build Kotlin classes through their constructors.
        val links = mapper.readValue<Resource>(json).links!!
        assertEquals("https://h/home", links.homeLink?.href)
        assertTrue(links.hasDeviceRegistrationLink())
        // The JSON has no id-card key, so that accessor returns null.
        assertNull(links.idCardLink)
        // Saved links are read back from their JSON (the DEP_LINKS preference).
        assertEquals(links, mapper.readValue<Links>(mapper.writeValueAsString(links)))

        val parcel = Parcel.obtain()
        parcel.writeParcelable(links, 0)
        // The read position is moved back to the start, since reading from the write position
        // would find no data.
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<Links>(Links::class.java.classLoader)!!
        assertEquals(links, copy)
        assertEquals("Home", copy.homeLink?.title)
    }

    @Test
    fun aNullMapStaysNullAcrossAParcel() {
        val parcel = Parcel.obtain()
        // Writes with writeToParcel and reads with CREATOR, without the class-name header that
        // writeParcelable adds, so the two calls must be used as a pair.
        Links(null).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Links.CREATOR.createFromParcel(parcel)
        assertNull(copy.links)
        assertFalse(copy.hasDeviceRegistrationLink())
    }
}
