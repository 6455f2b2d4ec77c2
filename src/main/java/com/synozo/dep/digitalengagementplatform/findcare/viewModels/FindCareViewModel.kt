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
    /**
     * Success carries the cards. Error carries Unit, so observers learn only that loading failed.
     */
    private val mutableFindCareData = MutableLiveData<DepResult<List<FindCareCard>, Unit>>()
    val findCareData: LiveData<DepResult<List<FindCareCard>, Unit>>
        get() = mutableFindCareData;
    /**
     * Any exception thrown inside the launched coroutine goes to publishError. That clears loading
     * and shows observers Error instead of a stuck request. Both publish methods assign
     * LiveData.value, which must happen on the main thread, so dispatcher has to run there.
     */
    private val exceptionHandlerContext = CoroutineExceptionHandler { _, throwable -> publishError(throwable) }
            .plus(dispatcher)
    private var loaded = false
    private var loading = false

    private fun publishError(throwable: Throwable) {
        mutableFindCareData.value = DepResult.Error(Unit)
        loaded = false
        loading = false
    }

    private fun publishSuccess(response: FindCareBaseResponse) {
        mutableFindCareData.value = DepResult.Success(buildCards(response))
        loaded = true
        loading = false
    }

    /**
     * Card order is fixed: provider finder, nurse line, MD Live, Doctor on Demand, Teladoc,
     * Medicare, Medicare Select. Each card is added only when its data is present. With null links
     * and null nurseline the list is empty, and it is still published as Success.
     */
    private fun buildCards(findCareData: FindCareBaseResponse): List<FindCareCard> {
        val cards: MutableList<FindCareCard> = mutableListOf()

        findCareData.links?.let {
            // The provider finder card needs both links, and it carries the Sapphire link so the
            // provider finder flow can use it.
            if (it.hasSapphireSsoLink() && it.hasProviderFinderSsoLink()) {
                cards.add(FindCareCard(
                    type = FindCareCardType.PROVIDER_FINDER,
                    title = R.string.provider_finder,
                    instructionText = R.string.provider_finder_description,
                    linkDisplayText = R.string.launch_provider_finder,
                    ssoUrl = it.providerFinderSsoLink!!,
                    sapphirePostLink = it.sapphireSsoLink))
            }
        }

        findCareData.nurseline?.let {
            cards.add(FindCareCard(
                type = FindCareCardType.NURSE_LINE,
                title = R.string.bilingual_nurseline_24_7,
                instructionText = R.string.nurse_line_description,
                linkDisplayText = null,
                phoneNumber = it.phoneNumber,
                ssoUrl = null,
                sapphirePostLink = null))
        }

        findCareData.links?.let {
            if (it.hasMdLiveSsoLink()) {
                cards.add(FindCareCard(
                    type = FindCareCardType.MD_LIVE,
                    title = R.string.mdlive_trademard,
                    instructionText = R.string.telemedicine_description,
                    linkDisplayText = R.string.get_started_with_mdlive,
                    ssoUrl = it.mdLiveSsoLink!!
                ))
            }
        }

        findCareData.links?.let {
            if (it.hasDrOnDemandLink()) {
                cards.add(FindCareCard(
                    type = FindCareCardType.DOCTOR_ON_DEMAND,
                    title = R.string.doctor_on_demand_title,
                    instructionText = R.string.dr_on_demand_text,
                    linkDisplayText = R.string.get_started_with_doctor_on_demand,
                    ssoUrl = it.drOnDemandLink!!
                ))
            }
        }

        findCareData.links?.let {
            if (it.hasTeladocLink()) {
                cards.add(FindCareCard(
                    type = FindCareCardType.TELA_DOC,
                    title = R.string.teladoc_title,
                    instructionText = R.string.telemedicine_description,
                    linkDisplayText = R.string.get_started_with_teladoc,
                    ssoUrl = it.teladocLink!!
                ))
            }
        }

        findCareData.links?.let {
            if (it.hasMedicareGovLink()) {
                cards.add(FindCareCard(
                    type = FindCareCardType.MEDICARE,
                    title = R.string.find_care,
                    instructionText = R.string.search_and_compare_medicare,
                    linkDisplayText = R.string.launch_medicare_gov,
                    ssoUrl = it.medicareGovLink!!
                ))
            }
        }

        findCareData.links?.let {
            if (it.hasProviderFinderPdf()) {
                cards.add(FindCareCard(
                    type = FindCareCardType.MEDICARE_SELECT,
                    title = R.string.medicare_select_hospital_network,
                    instructionText = null,
                    linkDisplayText = R.string.view_medicare_select_network_hospitals,
                    ssoUrl = it.providerFinderPdf!!))
            }
        }

        return cards
    }

    fun fetchFindCareData(authToken: String?) {
        // Once a request is in flight or has succeeded, further calls do nothing. An error resets
        // both flags, so the next call retries.
        if (!loading && !loaded) {
            if (authToken.isNullOrEmpty()) {
                // A missing or empty token publishes Error without changing the flags, so a later
                // call with a token still fetches.
                mutableFindCareData.value = DepResult.Error(Unit)
            } else {
                loading = true
                viewModelScope.launch(exceptionHandlerContext) {
                    var response = findCareApi.fetchFindCare(authToken)
                    // Cards are published only when the response passes this check and its content
                    // is a FindCareBaseResponse reporting isAvailable(). A failed cast, null
                    // content or unavailable data all publish Error.
                    if (response.f()) {
                        var content = response.a() as? FindCareBaseResponse
                        if (content?.isAvailable() == true) {
                            publishSuccess(content)
                        } else {
                            publishError(Throwable("Invalid Response"))
                        }
                    } else {
                        // The message is built from the response, but publishError never reads the
                        // throwable, so observers only ever see Error(Unit).
                        publishError(Throwable("${response.d()}"))
                    }
                }
            }
        }
    }
}
