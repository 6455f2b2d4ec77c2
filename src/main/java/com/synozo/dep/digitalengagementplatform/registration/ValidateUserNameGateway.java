/*
 * Sends a user name check through ValidateUserNameApi on the given scheduler and hands the
 * outcome, on the Android main thread, to one ValidateUserNameDelegate, which must be set before a
 * reply arrives. A 2xx reply calls onSuccess and everything else calls onError. The error carries
 * parsed ForgeRockError details only for a 403 or 422 reply whose error body parses, and null
 * otherwise.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import retrofit2.Response;

public class ValidateUserNameGateway {

    private ValidateUserNameApi api;

    private Scheduler scheduler;
    private ObjectMapper objectMapper;
    private ValidateUserNameDelegate delegate;

    public ValidateUserNameGateway(ValidateUserNameApi api, Scheduler scheduler, ObjectMapper objectMapper) {
        this.api = api;
        this.scheduler = scheduler;
        this.objectMapper = objectMapper;
    }

    private void onValidateUserNameError(Throwable throwable) {
       // Transport or conversion failures carry no server details, so the delegate receives null.
       delegate.onError(null);
    }

    public void handleUserNameResponse(final Response<ForgeRockError> response) {
        if(response.isSuccessful()){
            delegate.onSuccess();
        } else {
            switch (response.code()) {
                case 403:
                case 422:
                    ForgeRockError forgeRockError = null;
                    try {
                        forgeRockError = objectMapper.readValue(response.errorBody().string(), ForgeRockError.class);
                    } catch (IOException exception) {
                        // A parse failure is only logged; forgeRockError stays null, and the
                        // delegate still gets onError(null) below.
                        Log.d("UNGateway", "VUNGateway: exception - " + exception.getMessage());
                    }
                    delegate.onError(forgeRockError);
                    break;
                default:
                    delegate.onError(null);
            }
        }
    }

    public void setDelegate(ValidateUserNameDelegate delegate) {
        this.delegate = delegate;
    }

    public void validateUserName(String url, String authCode) {
        // authCode is sent as the userName header and url as the request address, matching the
        // order of the interface's parameters.
        api.validateUserName(authCode, url)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserNameResponse,
                        this::onValidateUserNameError);
    }

    public ValidateUserNameDelegate getDelegate() {
        return delegate;
    }
}
