/*
 * Fetches ID card data, card images and a contact summary at the same time, then merges them into
 * a list of IdCard entries published through data. load is the entry point: it serves the
 * companion-held cache if set, and otherwise calls loadData, which starts three async requests.
 * handleResponses then unwraps each Retrofit Response and records which of the first two failed,
 * and publishInfo pairs images with cards by policyId and posts the result. The failure flags are
 * instance state written by handleResponses and read by publishInfo, so those two must run in that
 * order within one load. The cache is shared across instances until clearCache is called.
 */
package com.synozo.dep.digitalengagementplatform.idcard.viewModels

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi
import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryResponse
import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCard
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardImage
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardImageResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardResponseCard
import com.synozo.dep.digitalengagementplatform.idcard.models.IdCardsInfo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import retrofit2.Response

open class IdCardViewModel(
    private val idCardApi: IdCardApi,
    private val contactSummaryApi: ContactSummaryApi,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Set by handleResponses when the ID card request returns a non-success status; together with
     * imagesFailed it decides whether publishInfo posts null.
     */
    private var idCardFailed = false
    private var imagesFailed = false
    /**
     * Combined context for the loading coroutine: it runs on the injected dispatcher, and any
     * exception that escapes it, such as one rethrown by await from a thrown request, ends with
     * null posted to data.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        data.postValue(null)
    } + dispatcher

    /**
     * Same assembly as buildCardWithRx but leaves both Rx fields null; only the dental fallback in
     * publishInfo uses it. A null card or image yields null for every field taken from it.
     */
    private fun buildCard(
        idCardResponseCard: IdCardResponseCard?,
        idCardImage: IdCardImage?,
        contactSummaryInfo: List<ContactSummaryResponse.Contact>,
        coverageResource: Int,
        description: Int
    ): IdCard =
        IdCard(
            idCardResponseCard?.name, idCardResponseCard?.identificationNumber, coverageResource,
            idCardResponseCard?.productType, idCardResponseCard?.groupNumber,
            idCardResponseCard?.costShareInfo,
            null,
            null,
            idCardImage?.front, idCardImage?.back,
            contactSummaryInfo, description
        )

    private fun buildCardWithRx(
        idCardResponseCard: IdCardResponseCard?,
        idCardImage: IdCardImage?,
        contactSummaryInfo: List<ContactSummaryResponse.Contact>,
        coverageResource: Int,
        description: Int
    ): IdCard =
        IdCard(
            idCardResponseCard?.name, idCardResponseCard?.identificationNumber, coverageResource,
            idCardResponseCard?.productType, idCardResponseCard?.groupNumber,
            idCardResponseCard?.costShareInfo,
            idCardResponseCard?.rxPcn,
            idCardResponseCard?.rxBin,
            idCardImage?.front, idCardImage?.back,
            contactSummaryInfo, description
        )

    /**
     * Published result, where null means no usable data or an error; only this class can replace
     * the LiveData itself.
     */
    var data = MutableLiveData<IdCardsInfo>()
        private set

    /**
     * loads all the ID Card and Images in parallel
     */
    private fun loadData(
        idCardUrl: String,
        idCardImagesUrl: String,
        contactSummaryUrl: String
    ) {
        viewModelScope.launch(exceptionHandler) {

            // All three requests start before any await, so they run concurrently; awaiting in
            // sequence only fixes the order in which results are collected.
            val idCardCall = viewModelScope.async {
                idCardApi.fetchIdCard(idCardUrl)
            }

            val idCardImagesCall = viewModelScope.async {
                idCardApi.fetchIdCardImage(idCardImagesUrl)
            }

            val contactSummaryCall = viewModelScope.async {
                contactSummaryApi.fetchSummary(contactSummaryUrl)
            }

            // orchestrate responses
            handleResponses(
                idCardCall.await(),
                idCardImagesCall.await(),
                contactSummaryCall.await()
            )
        }
    }

    private fun handleResponses(
        idCardResponse: Response<IdCardResponse>,
        idCardImageResponse: Response<IdCardImageResponse>,
        contactSummaryResponse: Response<ContactSummaryResponse>?
    ) {
        // Reset on each call so a failure from an earlier load does not carry into this one.
        idCardFailed = false
        imagesFailed = false
        val idCards = if (idCardResponse.isSuccessful) {
            idCardResponse.body()
        } else {
            idCardFailed = true
            null
        }

        val idCardsImages = if (idCardImageResponse.isSuccessful) {
            idCardImageResponse.body()
        } else {
            imagesFailed = true
            null
        }

        // A missing or failed contact summary only empties the contact lists; unlike the other two
        // responses, it sets no failure flag.
        val contactInfo = if (contactSummaryResponse != null && contactSummaryResponse.isSuccessful) {
            contactSummaryResponse.body()
        } else {
            null
        }

        publishInfo(
            idCards,
            idCardsImages,
            contactInfo
        )
    }

    /**
     * data is posted, because the launch runs on the injected dispatcher, which may not be the
     * main thread. LiveData rejects setValue from other threads.
     */
    @SuppressLint("NullSafeMutableLiveData")
    private fun publishInfo(
        idCardResponse: IdCardResponse?,
        idCardImageResponse: IdCardImageResponse?,
        contactSummaryResponse: ContactSummaryResponse?
    ) {
        // Medical cards get every contact except dental_service, so pharmacy_number entries appear
        // both here and in the pharmacy list.
        val contactInfo =
            contactSummaryResponse?.contacts?.filter { it.label != "dental_service" }
                ?: listOf()
        val pharmacyContactInfo =
            contactSummaryResponse?.contacts?.filter { it.label == "pharmacy_number" }
                ?: listOf()
        val dentalContactInfo =
            contactSummaryResponse?.contacts?.filter { it.label == "dental_service" }
                ?: listOf()

        val idCardsInfo = mutableListOf<IdCard>()
        val medicalIdCardsImages = idCardImageResponse?.medical
        // A card is built from images only when both faces are present; its data comes from the
        // first card whose policyId matches the image's. For example, images with policyId P1 and
        // medical cards [P2, P1] pick the second card, and no match gives a card holding only
        // image fields.
        if (medicalIdCardsImages?.front != null && medicalIdCardsImages.back != null) {
            val idCard = idCardResponse?.idCards?.medical?.firstOrNull { it.policyId == medicalIdCardsImages.policyId }
            idCardsInfo.add(
                buildCardWithRx(
                    idCard,
                    medicalIdCardsImages,
                    contactInfo,
                    R.string.coverage_type_medical,
                    R.string.medical_id_card
                )
            )
        }

        val dentalIdCardsImages = idCardImageResponse?.dental
        if (dentalIdCardsImages?.front != null && dentalIdCardsImages.back != null) {
            val idCard = idCardResponse?.idCards?.dental?.firstOrNull { it.policyId == dentalIdCardsImages.policyId }
            idCardsInfo.add(
                buildCardWithRx(
                    idCard,
                    dentalIdCardsImages,
                    dentalContactInfo,
                    R.string.coverage_type_dental,
                    R.string.dental_id_card
                )
            )
        }

        val pharmIdCardsImages = idCardImageResponse?.pharmacy
        if (pharmIdCardsImages?.front != null && pharmIdCardsImages.back != null) {
            val idCard = idCardResponse?.idCards?.pharmacy?.firstOrNull { it.policyId == pharmIdCardsImages.policyId }
            idCardsInfo.add(
                buildCardWithRx(
                    idCard,
                    pharmIdCardsImages,
                    pharmacyContactInfo,
                    R.string.pharmacy,
                    R.string.pharmacy_id_card
                )
            )
        }

        // When no image pair qualified, for example because the image request failed, fall back to
        // the first card of each type without images, giving at most three cards.
        if (idCardsInfo.isEmpty()) {
            idCardResponse?.idCards?.medical?.firstOrNull()?.let {
                idCardsInfo.add(
                    buildCardWithRx(
                        it,
                        null,
                        contactInfo,
                        R.string.coverage_type_medical,
                        R.string.medical_id_card
                    )
                )
            }
            idCardResponse?.idCards?.dental?.firstOrNull()?.let {
                idCardsInfo.add(
                    buildCard(
                        it,
                        null,
                        dentalContactInfo,
                        R.string.coverage_type_dental,
                        R.string.dental_id_card
                    )
                )
            }
            idCardResponse?.idCards?.pharmacy?.firstOrNull()?.let {
                idCardsInfo.add(
                    buildCardWithRx(
                        it,
                        null,
                        pharmacyContactInfo,
                        R.string.pharmacy,
                        R.string.pharmacy_id_card
                    )
                )
            }
        }

        // Links and mobileOrderEligible come straight from the ID card response and are null when
        // that request failed.
        val newInfo = IdCardsInfo(
            idCardsInfo,
            idCardResponse?.links?.orderIdCardLink?.href,
            idCardResponse?.links?.orderIdCardAddressLink?.href,
            idCardResponse?.idCards?.mobileOrderEligible
        )

        // Null is posted only when both the card and image requests failed; a partial result, such
        // as cards without images, is still cached and posted.
        if (idCardFailed && imagesFailed) {
            data.postValue(null)
        } else {
            cachedInfo = newInfo
            data.postValue(newInfo)
        }
    }

    /**
     * A cached result is set synchronously with setValue, so callers must be on the main thread;
     * otherwise a fetch starts, with null URLs turned into empty strings.
     */
    open fun load(idCardUrl: String?, idCardImagesUrl: String?, contactSummaryUrl: String) {
        cachedInfo?.let {
            data.value = it
        } ?: loadData(idCardUrl.orEmpty(), idCardImagesUrl.orEmpty(), contactSummaryUrl)
    }

    companion object {
        // shared by all instances until cleared
        private var cachedInfo: IdCardsInfo? = null

        /**
         * Makes the next load on any instance fetch again; values already held by existing
         * LiveData are left as they are.
         */
        fun clearCache() {
            cachedInfo = null
        }
    }
}
