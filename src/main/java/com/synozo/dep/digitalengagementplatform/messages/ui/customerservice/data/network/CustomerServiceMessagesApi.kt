package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network

import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.CustomerServiceMessagesResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Interface for retrofit to connect with the http client built module and the network operations that are allowed.
 */
interface CustomerServiceMessagesApi {
    /**
     * API call for the customer service messages.
     * Uses POST with a request body and will return a response or error based off the call.
     *
     * @param customerServiceMessagesUrl A string literal of the relative or absolute url for the endpoint-specific portion.
     * @param body The parameters required to pass to the request.
     * @return "Response<CustomerServiceMessagesResponse>" with success and error handling
     */
    @POST
    suspend fun fetchCustomerServiceMessages(
        @Url
        customerServiceMessagesUrl: String,
        @Body
        body: HashMap<String, String>
    ): Response<CustomerServiceMessagesResponse>
}
