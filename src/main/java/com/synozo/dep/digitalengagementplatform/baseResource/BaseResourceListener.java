/*
 * Adapts the gateway's three callbacks to the responder, unwrapping a successful Response to its
 * body so the responder never sees HTTP details.
 */
package com.synozo.dep.digitalengagementplatform.baseResource;

import com.synozo.dep.digitalengagementplatform.common.ApiError;
import com.synozo.dep.digitalengagementplatform.common.BaseListener;

import retrofit2.Response;

/**
 * Hands the outcome of the base resource call on to its responder.
 */
public class BaseResourceListener extends BaseListener<BaseResourceResponse> {

    private final BaseResourceResponder responder;

    public BaseResourceListener(BaseResourceResponder responder) {
        this.responder = responder;
    }

    @Override
    public void onResponse(Response<BaseResourceResponse> response) {
        // body() is null for an empty answer, and that null is passed on as is.
        responder.onResourceLoaded(response.body());
    }

    @Override
    public void onFailure(Throwable t) {
        responder.onFailure(t);
    }

    @Override
    public void onApiError(ApiError apiError) {
        responder.onApiError(apiError);
    }
}
