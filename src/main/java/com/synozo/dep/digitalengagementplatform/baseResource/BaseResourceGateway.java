/*
 * Runs the base resource request and sorts its outcome into three listener calls: a successful
 * answer, a parsed API error, or a failure. Any HTTP answer goes through handleResponse, and the
 * listener set beforehand receives every result.
 */
package com.synozo.dep.digitalengagementplatform.baseResource;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.common.ApiError;
import com.synozo.dep.digitalengagementplatform.retrofit.BaseResourceApi;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Loads the base resource on the given scheduler and reports to the listener on the main thread.
 * An error answer whose body is an {"error": {...}} object (read with the unwrapping mapper) is
 * reported as that ApiError; any other failure as a failure.
 */
public class BaseResourceGateway {

    private final BaseResourceApi api;
    private final Scheduler scheduler;
    private final ObjectMapper objectMapper;

    private BaseResourceListener listener;

    public BaseResourceGateway(BaseResourceApi api, Scheduler scheduler, ObjectMapper objectMapper) {
        this.api = api;
        this.scheduler = scheduler;
        this.objectMapper = objectMapper;
    }

    public void setListener(BaseResourceListener listener) {
        this.listener = listener;
    }

    /**
     * Call setListener first.
     */
    public void getBaseResource() {
        // Network and transport errors never reach handleResponse; they go straight to the
        // listener's onFailure.
        api.getBaseResource()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, listener::onFailure);
    }

    private void handleResponse(Response<BaseResourceResponse> response) {
        if (response.isSuccessful()) {
            listener.onResponse(response);
            return;
        }
        ApiError apiError = null;
        try {
            // The error body can be read only once; JSON that fails to parse, or a read error,
            // leaves apiError null.
            if (response.errorBody() != null) {
                apiError = objectMapper.readValue(response.errorBody().string(), ApiError.class);
            }
        } catch (Exception e) {
            apiError = null;
        }
        // An error object without a type counts as a plain failure; the HttpException carries the
        // status, e.g. a 500 with an unparsable body reaches onFailure as HTTP 500.
        if (apiError != null && apiError.getType() != null) {
            listener.onApiError(apiError);
        } else {
            listener.onFailure(new HttpException(response));
        }
    }
}
