/*
 * Runs the BluePoints request and calls one of two handlers: the result handler with a non-null
 * body, or the error handler. Transport errors go to the error handler directly; HTTP answers pass
 * through handleResponse first.
 */
package com.synozo.dep.digitalengagementplatform.bluePoint;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.common.ApiError;
import com.synozo.dep.digitalengagementplatform.common.ErrorHandler;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Loads the BluePoints on the io scheduler and answers on the main thread. An error answer whose
 * body is an {"error": {...}} object (read with the unwrapping mapper) is logged with its type.
 */
public class BluePointGateway {

    private final BluePointApi api;
    private final DepSchedulers schedulers;
    private final ObjectMapper objectMapper;

    public BluePointGateway(BluePointApi api, DepSchedulers schedulers, ObjectMapper objectMapper) {
        this.api = api;
        this.schedulers = schedulers;
        this.objectMapper = objectMapper;
    }

    public void getBluePoints(String bluePointUrl, Consumer<BluePointResponse> resultHandler, ErrorHandler errorHandler) {
        api.fetchBluePoints(bluePointUrl)
                .subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getUi())
                .subscribe(response -> handleResponse(response, resultHandler, errorHandler), errorHandler::handle);
    }

    private void handleResponse(Response<BluePointResponse> response, Consumer<BluePointResponse> resultHandler,
                                ErrorHandler errorHandler) throws Exception {
        // A 2xx answer with no body is treated like an error answer, ending as an HttpException
        // with its status.
        if (response.isSuccessful() && response.body() != null) {
            resultHandler.accept(response.body());
            return;
        }
        try {
            // The parsed error is used only for a debug log; parse failures, including a body that
            // is not an error object, are swallowed.
            if (response.errorBody() != null) {
                ApiError apiError = objectMapper.readValue(response.errorBody().string(), ApiError.class);
                android.util.Log.d("BluePointGateway", "error type " + apiError.getType());
            }
        } catch (Exception e) {
            // not an {"error": {...}} body
        }
        // Every non-result path ends here, so the error handler receives an HttpException, e.g.
        // HTTP 404 for a missing resource.
        errorHandler.handle(new HttpException(response));
    }
}
