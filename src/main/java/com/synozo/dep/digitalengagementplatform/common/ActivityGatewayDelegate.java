package com.synozo.dep.digitalengagementplatform.common;

/**
 * Delivers the result of a request, or its error, to the view layer.
 */
public interface ActivityGatewayDelegate<RESPONSE> {

    /**
     * Called when the response data is available.
     */
    void onSuccess(RESPONSE responseData);

    /**
     * Receives the failure of the request.
     */
    void onError(Throwable throwable);

}
