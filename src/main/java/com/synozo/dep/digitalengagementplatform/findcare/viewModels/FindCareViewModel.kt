/*
 * Loads find-care data once per view model and turns it into an ordered list of cards for the
 * screen. fetchFindCareData skips repeat calls using the loading and loaded flags, runs the API
 * call on dispatcher, and passes the outcome to publishSuccess or publishError. Those two methods
 * post to findCareData and set the flags. Observers see either Success with the card list or Error
 * with Unit.
 */
package com.synozo.dep.digitalengagementplatform.findcare.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.findcare.api.FindCareApi
import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareBaseResponse
import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareCard
import com.synozo.dep.digitalengagementplatform.findcare.model.FindCareCardType
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FindCareViewModel(private val findCareApi: FindCareApi,
                        private val dispatcher: CoroutineDispatcher): ViewModel() {
    private val mutableFindCareData = MutableLiveData<DepResult<List<FindCareCard>, Unit>>()
    val findCareData: LiveData<DepResult<List<FindCareCard>, Unit>>
        get() = mutableFindCareData;
    /**
     * Any exception thrown inside the launched coroutine goes to publishError. That clears loading
     * and shows observers Error instead of a stuck request. Both publish methods post to the
     * LiveData, since dispatcher need not run on the main thread.
     */
    private val exceptionHandlerContext = CoroutineExceptionHandler { _, throwable -> publishError(throwable) }
            .plus(dispatcher)
    /**
     * Becomes true only after a successful publish, so later fetch calls do nothing. An error
     * leaves it false, so a new fetch can retry.
     */
    private var loaded = false
    /**
     * True while a request is in flight, so a second fetch during that time is ignored and no
     * parallel request starts.
     */
    private var loading = false

    private fun publishError(throwable: Throwable) {
        mutableFindCareData.postValue(DepResult.Error(Unit))
        loaded = false
        loading = false
    }

    private fun publishSuccess(response: FindCareBaseResponse) {
        mutableFindCareData.postValue(DepResult.Success(buildCards(response)))
        loaded = true
        loading = false
    }

    /**
     * Adds cards in a fixed order: PROVIDER_FINDER, NURSE_LINE, MD_LIVE, DOCTOR_ON_DEMAND,
     * TELA_DOC, MEDICARE, then MEDICARE_SELECT, each only when its part of the response passes its
     * check. For example, a nurseline plus only a Medicare link yields [NURSE_LINE, MEDICARE].
     * Null links and a null nurseline yield an empty list, which is still published as Success.
     */
    private fun buildCards(findCareData: FindCareBaseResponse): List<FindCareCard> {
        val cards: MutableList<FindCareCard> = mutableListOf()

        findCareData.links?.let {
            // This card needs both checks to pass, so with only one of the two links no card is
            // added. It keeps the finder link as linkUrl and the SSO link separately as
            // ssoLinkUrl.
            if (it.hasSapphireSsoLink() && it.hasProviderFinderSsoLink()) {
                cards.add(FindCareCard(
                    cardType = FindCareCardType.PROVIDER_FINDER,
                    titleId = R.string.provider_finder,
                    descriptionId = R.string.provider_finder_description,
                    linkDisplayTextId = R.string.launch_provider_finder,
                    linkUrl = it.providerFinderSsoLink!!,
                    ssoLinkUrl = it.sapphireSsoLink))
            }
        }

        // The nurse line card carries only a phone number, so its link text and both URLs are
        // null.
        findCareData.nurseline?.let {
            cards.add(FindCareCard(
                cardType = FindCareCardType.NURSE_LINE,
                titleId = R.string.bilingual_nurseline_24_7,
                descriptionId = R.string.nurse_line_description,
                linkDisplayTextId = null,
                nurseLineNumber = it.phoneNumber,
                linkUrl = null,
                ssoLinkUrl = null))
        }

        findCareData.links?.let {
            if (it.hasMdLiveSsoLink()) {
                cards.add(FindCareCard(
                    cardType = FindCareCardType.MD_LIVE,
                    titleId = R.string.mdlive_trademard,
                    descriptionId = R.string.telemedicine_description,
                    linkDisplayTextId = R.string.get_started_with_mdlive,
                    linkUrl = it.mdLiveSsoLink!!
                ))
            }
        }

        findCareData.links?.let {
            if (it.hasDrOnDemandLink()) {
                cards.add(FindCareCard(
                    cardType = FindCareCardType.DOCTOR_ON_DEMAND,
                    titleId = R.string.doctor_on_demand_title,
                    descriptionId = R.string.dr_on_demand_text,
                    linkDisplayTextId = R.string.get_started_with_doctor_on_demand,
                    linkUrl = it.drOnDemandLink!!
                ))
            }
        }

        findCareData.links?.let {
            if (it.hasTeladocLink()) {
                cards.add(FindCareCard(
                    cardType = FindCareCardType.TELA_DOC,
                    titleId = R.string.teladoc_title,
                    descriptionId = R.string.telemedicine_description,
                    linkDisplayTextId = R.string.get_started_with_teladoc,
                    linkUrl = it.teladocLink!!
                ))
            }
        }

        findCareData.links?.let {
            if (it.hasMedicareGovLink()) {
                cards.add(FindCareCard(
                    cardType = FindCareCardType.MEDICARE,
                    titleId = R.string.find_care,
                    descriptionId = R.string.search_and_compare_medicare,
                    linkDisplayTextId = R.string.launch_medicare_gov,
                    linkUrl = it.medicareGovLink!!
                ))
            }
        }

        findCareData.links?.let {
            if (it.hasProviderFinderPdf()) {
                cards.add(FindCareCard(
                    cardType = FindCareCardType.MEDICARE_SELECT,
                    titleId = R.string.medicare_select_hospital_network,
                    descriptionId = null,
                    linkDisplayTextId = R.string.view_medicare_select_network_hospitals,
                    linkUrl = it.providerFinderPdf!!))
            }
        }

        return cards
    }

    /**
     * A null or empty token publishes Error at once without a request. That path uses value rather
     * than postValue, so this method must be called on the main thread, as LiveData requires for
     * setValue.
     */
    fun fetchFindCareData(authToken: String?) {
        if (!loading && !loaded) {
            if (authToken.isNullOrEmpty()) {
                mutableFindCareData.value = DepResult.Error(Unit)
            } else {
                loading = true
                viewModelScope.launch(exceptionHandlerContext) {
                    // Any exception thrown here goes to the exception handler, which publishes
                    // Error and clears loading.
                    var response = findCareApi.fetchFindCare(authToken)
                    if (response.isSuccessful) {
                        // The safe cast gives null for a missing body, and the isAvailable check
                        // below turns that into Error as well.
                        var content = response.body() as? FindCareBaseResponse
                        if (content?.isAvailable() == true) {
                            publishSuccess(content)
                        } else {
                            publishError(Throwable("Invalid Response"))
                        }
                    } else {
                        publishError(Throwable("${response.errorBody()}"))
                    }
                }
            }
        }
    }
}
