/*
 * Holds the state for ordering ID cards. getInfoData loads the card info and the mailing address
 * into orderIdCardLiveData, buildOrderIdCardRequest turns those loaded values into a request
 * listing eligible cards, and postOrderIdCardRequest submits that request and reports the outcome
 * in requestDataState. Building reads only what was already loaded, so a successful getInfoData
 * should come first; otherwise the request carries null fields and an empty subscription list.
 */
package com.synozo.dep.digitalengagementplatform.idcard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.synozo.dep.digitalengagementplatform.idcard.apis.OrderIdCardApi
import com.synozo.dep.digitalengagementplatform.idcard.models.OrderIdCardAddressResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.OrderIdCardInfoResponse
import com.synozo.dep.digitalengagementplatform.idcard.models.OrderIdCardRequest
import com.synozo.dep.digitalengagementplatform.idcard.models.Subscription
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import retrofit2.Response

import java.io.IOException

/**
 * The injected dispatcher is used only for submitting; loading runs in viewModelScope on its
 * default main dispatcher.
 */
@DebugOpenClass
class OrderIdCardViewModel(
    private val orderIdCardApi: OrderIdCardApi,
    private val dispatcher: CoroutineDispatcher
): ViewModel() {
    /**
     * INITIAL is only the starting value of orderIdCardState; requestDataState starts with no
     * value.
     */
    enum class DataState{
        INITIAL, LOADING, SUCCESS, ERROR
    }

    /**
     * Status of the last submit; it stays null until postOrderIdCardRequest posts SUCCESS or
     * ERROR.
     */
    val requestDataState = MutableLiveData<DataState>()
    /**
     * Keeps the loaded info, its address and the load status together so updateLiveData can change
     * them as one unit.
     */
    data class OrderIdCardLiveData(
        val orderIdCardInfoData: MutableLiveData<OrderIdCardInfoResponse> = MutableLiveData(),
        val orderIdCardState: MutableLiveData<DataState> = MutableLiveData(DataState.INITIAL),
        val orderIdCardAddressData: MutableLiveData<OrderIdCardAddressResponse> = MutableLiveData()
    )
    val orderIdCardLiveData = OrderIdCardLiveData()

    // Fetches the order info and the address concurrently, then publishes both results.
    suspend fun getInfoData(orderInfoUrl: String, orderAddressUrl: String) {
        orderIdCardLiveData.apply {
            // Both async blocks start before either is awaited, so the two fetches overlap.
            val orderInfoResponse = viewModelScope.async {
                orderIdCardApi.fetchOrderIdCardInfo(orderInfoUrl)
            }
            val orderAddressResponse = viewModelScope.async {
                orderIdCardApi.fetchOrderIdCardAddress(orderAddressUrl)
            }
            try {
                // updateLiveData sets LiveData.value, which must happen on the main thread, so
                // this must resume there.
                updateLiveData(orderInfoResponse.await(), orderAddressResponse.await())
            } catch (e: IOException) {
                orderIdCardState.value = DataState.ERROR
            }
        }
    }
    private fun updateLiveData(orderInfoResponse: Response<OrderIdCardInfoResponse>,
                       orderAddressResponse: Response<OrderIdCardAddressResponse>){
        orderIdCardLiveData.apply {
            // All or nothing: both values are published only when both responses pass isSuccessful,
            // otherwise both are cleared, so observers never see info without its address.
            if(orderInfoResponse.isSuccessful && orderAddressResponse.isSuccessful) {
                orderIdCardInfoData.value = orderInfoResponse.body()
                orderIdCardAddressData.value = orderAddressResponse.body()
                orderIdCardState.value = DataState.SUCCESS
            }
            else{
                orderIdCardInfoData.value = null
                orderIdCardAddressData.value = null
                orderIdCardState.value = DataState.ERROR
            }
        }
    }
    /**
     * Building reads only the info and address already loaded, so getInfoData should have
     * succeeded first.
     */
    fun buildOrderIdCardRequest(): OrderIdCardRequest
    {
        // A card is kept only when both flags equal false. Example: cards (suppressed=false,
        // requestExists=true) and (false, false) leave just the second. A subscription with no
        // cards left is dropped.
        val selectedCardsPerSubscription = orderIdCardLiveData.orderIdCardInfoData.value?.subscriptions?.mapNotNull { subscription ->
            val selectedCards = subscription.cards?.filter { it.suppressed == false && it.requestExists == false }
            if (selectedCards.isNullOrEmpty()) {
                null
            } else {
                Subscription(
                    subscription.cardForIndicator,
                    subscription.subscriberId,
                    selectedCards
                )
            }
        } ?: emptyList()
        // memberNumber and orderAddress are null when nothing has been loaded.
        return OrderIdCardRequest(
            memberNumber = orderIdCardLiveData.orderIdCardInfoData.value?.memberNumber,
            subscriptions = selectedCardsPerSubscription,
            orderAddress = orderIdCardLiveData.orderIdCardAddressData.value?.orderAddress)
    }

    fun postOrderIdCardRequest(postOrderIdCardUrl: String) {
            // The result is posted, because dispatcher may not be the main thread, where
            // LiveData.value must be set.
            viewModelScope.launch(dispatcher) {
                val request = buildOrderIdCardRequest()
                val requestResponse = try {
                    orderIdCardApi.submitOrderIdCard(request, postOrderIdCardUrl)
                } catch (e: IOException) {
                    requestDataState.postValue(DataState.ERROR)
                    return@launch
                }
                // Any unsuccessful HTTP status reports ERROR, and the response body is never read.
                if (requestResponse.isSuccessful) {
                    requestDataState.postValue(DataState.SUCCESS)
                } else {
                    requestDataState.postValue(DataState.ERROR)
                }
            }
    }
}
