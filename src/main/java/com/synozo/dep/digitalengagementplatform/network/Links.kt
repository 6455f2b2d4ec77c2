/*
 * Wraps a map of named links received as a JSON object and exposes each known key as a nullable
 * property, most with a matching presence check. Jackson's delegating creator binds the whole JSON
 * object to the map, and @JsonValue writes the map back out as that same object. Every accessor
 * reads the map each time it is called, so a missing key and a null map both give null and make
 * the matching has-method false. Parcel support writes a presence flag, then the size, then key
 * and value pairs, and the private parcel constructor must read them back in that exact order.
 */
package com.synozo.dep.digitalengagementplatform.network

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonValue
import java.util.LinkedHashMap

/**
 * With the delegating creator the JSON object becomes the map itself, so any key the server sends
 * is kept as an entry even when no accessor below reads it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class Links @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(@get:JsonValue val links: Map<String, Link>?) : Parcelable {

    /**
     * Reads back what writeToParcel wrote: a flag int where 0 means the map was null, and
     * otherwise a size followed by that many key and value pairs.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were read, which is the iteration
            // order of the map that was written; the key type is nullable because readString can
            // return null.
            val map = LinkedHashMap<String?, Link?>(size)
            repeat(size) {
                // The class loader is passed so the parcel can rebuild Link instances, and each
                // key must be read before its value to match the writer.
                map[parcel.readString()] = parcel.readParcelable<Link>(Links::class.java.classLoader)
            }
            // Only the declared type changes here; the map that was read is passed to the primary
            // constructor as is.
            map as Map<String, Link>
        } else null
    )

    /**
     * Each accessor is a plain lookup by an exact key, so a key that is absent and a key mapped to
     * null both come back as null.
     */
    open val authorizeLink: Link?
        get() = links?.get("authorize")

    open val ssoWebLink: Link?
        get() = links?.get("sso")

    open val selfServiceTokenLink: Link?
        get() = links?.get("self-service-token")

    open val accessTokenExchangeLink: Link?
        get() = links?.get("access-token-exchange")

    open val refreshTokenLink: Link?
        get() = links?.get("refresh-token")

    open val authorizationLink: Link?
        get() = links?.get("identity-gateway-authorization")

    open val authenticateLink: Link?
        get() = links?.get("authenticate")

    open val eobLink: Link?
        get() = links?.get("eob")

    /**
     * Keys mix kebab-case, camelCase and upper-case spellings, and the lookup is case-sensitive,
     * so "accountcustomurl" would not match this entry.
     */
    open val accountCustomLink: Link?
        get() = links?.get("AccountCustomURL")

    open val medicareGovLink: Link?
        get() = links?.get("medicareGovUrl")

    open val mdLiveSsoLink: Link?
        get() = links?.get("MDLiveURL")

    open val pharmacyBenefitManagerLink: Link?
        get() = links?.get("pharmacyBenefitManagerURL")

    open val alertsLink: Link?
        get() = links?.get("alerts")

    open val deviceRegistrationLink: Link?
        get() = links?.get("device-registration")

    open val accountPreferencesLink: Link?
        get() = links?.get("account-preferences")

    open val sessionsLink: Link?
        get() = links?.get("sessions")

    open val phoneLink: Link?
        get() = links?.get("phone")

    open val webLink: Link?
        get() = links?.get("web")

    open val homeLink: Link?
        get() = links?.get("home")

    open val hcaLink: Link?
        get() = links?.get("HCA")

    open val hsaLink: Link?
        get() = links?.get("HSA")

    open val hraLink: Link?
        get() = links?.get("HRA")

    open val fsaLink: Link?
        get() = links?.get("FSA")

    open val spendingAccountsLink: Link?
        get() = links?.get("spending-accounts")

    open val prescriptionHistoryLink: Link?
        get() = links?.get("pharmacy-rx")

    open val chatConfigLink: Link?
        get() = links?.get("livechat-configuration")

    open val termsOfUseLink: Link?
        get() = links?.get("terms-of-use")

    open val preferencesLink: Link?
        get() = links?.get("preferences")

    open val idCardLink: Link?
        get() = links?.get("id-card")

    open val drOnDemandLink: Link?
        get() = links?.get("dr-on-demand")

    open val providerFinderSsoLink: Link?
        get() = links?.get("providerFinderSsoUrl")

    open val pharmacyFinderLink: Link?
        get() = links?.get("pharmacy-finder")

    /**
     * Presence checks like this one are true only when the entry exists and holds a non-null
     * value.
     */
    open fun hasFindCareNowGeneralLink(): Boolean {
        return findCareNowGeneralLink != null
    }

    open val findCareLink: Link?
        get() = links?.get("find-care")

    /**
     * The same key also backs teladocLink, so both properties always return the same entry.
     */
    open val findCareNowVirtualLink: Link?
        get() = links?.get("virtualCareUrl")

    open val findCareNowGeneralLink: Link?
        get() = links?.get("generalCareUrl")

    open fun hasFindCareNowVirtualLink(): Boolean {
        return findCareNowVirtualLink != null
    }

    open fun hasMedicareGovLink(): Boolean {
        return medicareGovLink != null
    }

    open val findCareNowUrgentLink: Link?
        get() = links?.get("urgentCareUrl")

    open fun hasFindCareNowUrgentLink(): Boolean {
        return findCareNowUrgentLink != null
    }

    open val findCareNowEmergencyLink: Link?
        get() = links?.get("emergencyCareUrl")

    open val findCareNowLink: Link?
        get() = links?.get("find-care-now")

    open fun hasFindCareNowEmergencyLink(): Boolean {
        return findCareNowEmergencyLink != null
    }

    open fun hasPharmacyFinderLink(): Boolean {
        return pharmacyFinderLink != null
    }

    open fun hasHcaLink(): Boolean {
        return hcaLink != null
    }

    open fun hasHraLink(): Boolean {
        return hraLink != null
    }

    open fun hasHsaLink(): Boolean {
        return hsaLink != null
    }

    open fun hasHomeLink(): Boolean {
        return homeLink != null
    }

    /**
     * Goes through the trimming getter, so an entry whose href is null counts as missing here.
     */
    open fun hasIdCardImagesLink(): Boolean {
        return idCardImagesLink != null
    }

    open fun hasIdCardLink(): Boolean {
        return idCardLink != null
    }

    open fun hasMdLiveSsoLink(): Boolean {
        return mdLiveSsoLink != null
    }

    open fun hasAccountCustomLink(): Boolean {
        return accountCustomLink != null
    }

    open fun hasPharmacyBenefitManagerLink(): Boolean {
        return pharmacyBenefitManagerLink != null
    }

    open fun hasAlertsLink(): Boolean {
        return alertsLink != null
    }

    open fun hasPhoneLink(): Boolean {
        return phoneLink != null
    }

    /**
     * True when any one of the HCA, HSA, HRA or FSA keys is present; evaluation stops at the first
     * check that is true.
     */
    open fun hasAnyHealthAccountLink(): Boolean {
        return hasHcaLink() || hasHsaLink() || hasHraLink() || hasFsaLink()
    }

    open val coverageLink: Link?
        get() = links?.get("coverage")

    open val submitSecurityQuestionLink: Link?
        get() = links?.get("submit-security-question")

    open fun hasCovid19Link(): Boolean {
        return covid19Link != null
    }

    open val covid19Link: Link?
        get() = links?.get("covid-19")

    open val chatSurveyLink: Link?
        get() = links?.get("livechat-prechat")

    open fun hasChatConfigLink(): Boolean {
        return chatConfigLink != null
    }

    open val preAuthReferralsLink: Link?
        get() = links?.get("preAuthReferrals")

    open val preAuthReferralDetailsLink: Link?
        get() = links?.get("preAuthReferralDetails")

    open val optumLink: Link?
        get() = links?.get("optum")

    open fun hasPreAuthReferralsLink(): Boolean {
        return preAuthReferralsLink != null
    }

    open val telehealthLink: Link?
        get() = links?.get("telehealth")

    open fun hasTelehealthLink(): Boolean {
        return telehealthLink != null
    }

    open fun hasBehavioralHealthLink(): Boolean {
        return behavioralHealthLink != null
    }

    open val behavioralHealthLink: Link?
        get() = links?.get("behavioral-health")

    open fun hasPrescriptionHistoryLink(): Boolean {
        return prescriptionHistoryLink != null
    }

    open fun hasSsoWebLink(): Boolean {
        return ssoWebLink != null
    }

    /**
     * Reads "virtualCareUrl" just like findCareNowVirtualLink, so hasTeladocLink and
     * hasFindCareNowVirtualLink always agree.
     */
    open val teladocLink: Link?
        get() {
            return links?.get("virtualCareUrl")
        }

    open val tieredSpendingLink: Link?
        get() = links?.get("tiered-spending-summary")

    open fun hasChatSurveyLink(): Boolean {
        return chatSurveyLink != null
    }

    open val contactSummaryLink: Link?
        get() = links?.get("contacts")

    open fun hasTeladocLink(): Boolean {
        return teladocLink != null
    }

    open val claimSummaryLink: Link?
        get() = links?.get("claims")

    open val claimDetailLink: Link?
        get() = links?.get("claims-detail")

    open val bluePointLink: Link?
        get() = links?.get("bluepoints")

    open val recoverPasswordLink: Link?
        get() = links?.get("recover-password")

    open val recoverPasswordOTPLink: Link?
        get() = links?.get("recover-password-otp")

    open val resendEmailLink: Link?
        get() = links?.get("resend-email")

    open val verifyOTPLink: Link?
        get() = links?.get("verify-forgot-password-pin")

    open val linkPlanLink: Link?
        get() = links?.get("linked-plans")

    open val registrationLink: Link?
        get() = links?.get("register")

    open val loginLink: Link?
        get() = links?.get("login")

    open val requestIdCardLink: Link?
        get() = links?.get("order-id-cards")

    // Drops a trailing URI template part (starting at '{') from the href
    open val idCardImagesLink: Link?
        get() {
            // Unlike the other accessors this one can return an object that is not stored in the
            // map.
            val link = links?.get("id-card-images")
            // A stored entry with a null href makes the whole getter return null, even though the
            // key exists.
            val href = link?.href
            return href?.let {
                // For example, an href of "/id-cards{?side}" splits at its first brace and yields
                // a new Link built from "/id-cards" alone; an href without a brace returns the
                // stored entry unchanged.
                if (href.contains("{")) {
                    Link(href.split("{")[0])
                } else {
                    link
                }
            }
        }

    open val orderIdCardLink: Link?
        get() = links?.get("order-info")

    open val orderIdCardAddressLink: Link?
        get() = links?.get("order-address")

    open val securityQuestionsLink: Link?
        get() = links?.get("security-questions")

    open val acceptTouLink: Link?
        get() = links?.get("accept-terms-of-use")

    open val wellOnTargetLink: Link?
        get() = links?.get("well-on-target")

    open fun hasWellOnTargetLink(): Boolean {
        return wellOnTargetLink != null
    }

    open fun hasDeviceRegistrationLink(): Boolean {
        return deviceRegistrationLink != null
    }

    open fun hasTieredSpendingLink(): Boolean {
        return tieredSpendingLink != null
    }

    open val verifyMembership: Link?
        get() = links?.get("validate-membership")

    open fun hasDrOnDemandLink(): Boolean {
        return drOnDemandLink != null
    }

    open val validateUserInformation: Link?
        get() = links?.get("validate-user-information")

    open val customerServiceReceiveMessage: Link?
        get() = links?.get("uib-receiveMessage")

    open val updatePasswordLink: Link?
        get() = links?.get("update-password")

    open val UPPLink: Link?
        get() = links?.get("upp")

    open fun hasWebLink(): Boolean {
        return webLink != null
    }

    open val changePasswordLink: Link?
        get() = links?.get("change-password")

    open fun hasChangePasswordLink(): Boolean {
        return changePasswordLink != null
    }

    open fun hasFsaLink(): Boolean {
        return fsaLink != null
    }

    open val usernameRecoveryLink: Link?
        get() = links?.get("username-recovery")

    open fun hasBluePointLink(): Boolean {
        return bluePointLink != null
    }

    open val validatePassword: Link?
        get() = links?.get("validate-password")

    open val validateUserName: Link?
        get() = links?.get("validate-username")

    open fun hasProviderFinderSsoLink(): Boolean {
        return providerFinderSsoLink != null
    }

    open fun hasFindCareLink(): Boolean {
        return findCareLink != null
    }

    open val providerFinderPdf: Link?
        get() = links?.get("providerFinderPdf")

    open fun hasProviderFinderPdf(): Boolean {
        return providerFinderPdf != null
    }

    /**
     * Performs the same check as hasIdCardLink and ignores the images entry.
     */
    open fun isIdCardAvailable(): Boolean {
        return idCardLink != null
    }

    open fun hasIdCardLinks(): Boolean {
        // Needs both the card entry and the images entry, where the images check uses the trimmed
        // getter and its null-href rule.
        return hasIdCardLink() && hasIdCardImagesLink()
    }

    open fun hasContactLinks(): Boolean {
        return contactSummaryLink != null
    }

    /**
     * The layout written here must stay in step with the private parcel constructor: the flag
     * first, then the size, then each key followed by its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (links != null) {
            parcel.writeInt(1)
            // The size is written before the entries so the reader knows how many pairs to read
            // and how large to make its map.
            parcel.writeInt(links.size)
            links.forEach {
                parcel.writeString(it.key)
                // writeParcelable stores the value's class name along with its data, which lets
                // readParcelable recreate it with the given class loader.
                parcel.writeParcelable(it.value, flags)
            }
        } else {
            // A null map writes only the 0 flag, with no size and no entries after it.
            parcel.writeInt(0)
        }
    }

    open fun hasSapphireSsoLink(): Boolean {
        return (sapphireSsoLink != null)
    }

    open val sapphireSsoLink: Link?
        get() = links?.get("sapphireSsoUrl")

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality compares the map contents and requires the exact same runtime class, so an instance
     * of a subclass never equals a plain Links that holds the same map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Links
        return links == other.links
    }

    override fun hashCode(): Int {
        // A null map hashes to 0, which matches equals, where two instances with null maps compare
        // as equal.
        return links?.hashCode() ?: 0
    }

    /**
     * Android finds this companion through its CREATOR name when it rebuilds a Links from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links {
            return Links(parcel)
        }

        override fun newArray(size: Int): Array<Links?> {
            // Supplies an array of the requested size with every element null, for Android to fill
            // when it unparcels a typed array.
            return arrayOfNulls(size)
        }
    }
}
