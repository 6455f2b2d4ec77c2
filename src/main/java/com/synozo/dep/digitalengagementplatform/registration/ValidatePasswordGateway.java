/*
 * Sends a password check through ValidatePasswordApi on the given scheduler and delivers the reply
 * on the Android main thread to a single ValidatePasswordDelegate. setDelegate must be called
 * before a reply arrives, because every outcome path calls the delegate. A 2xx reply calls
 * onSuccess. Only a 403 or 422 reply whose error body parses as ForgeRockError reaches onError,
 * with the parsed details.
 */
package com.synozo.dep.digitalengagementplatform.registration;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import retrofit2.Response;

public class ValidatePasswordGateway {

    private ValidatePasswordApi api;

    private Scheduler scheduler;
    private ObjectMapper objectMapper;
    private ValidatePasswordDelegate delegate;

    public ValidatePasswordGateway(ValidatePasswordApi api, Scheduler scheduler, ObjectMapper objectMapper) {
        this.api = api;
        this.scheduler = scheduler;
        this.objectMapper = objectMapper;
    }

    private void onValidatePasswordError(Throwable throwable) {
       delegate.onSuccess();
    }

    /**
     * Retrofit delivers non-2xx statuses here as a Response rather than as an error, so all status
     * handling happens in this method.
     */
    public void handlePasswordResponse(final Response<ForgeRockError> response) {
        if(response.isSuccessful()){
            delegate.onSuccess();
        } else {
            switch (response.code()) {
                case 403:
                case 422:
                    // This stays null if parsing fails, and onSuccess is then called instead of onError.
                    ForgeRockError forgeRockError = null;
                    try {
                        // The error body holds the server's JSON error description, which Jackson
                        // maps onto ForgeRockError; reading it with string() consumes the body.
                        forgeRockError = objectMapper.readValue(response.errorBody().string(), ForgeRockError.class);
                    } catch (IOException exception) {
                        Log.d("UNGateway", "VUNGateway: exception - " + exception.getMessage());
                        delegate.onSuccess();
                        break;
                    }
                    delegate.onError(forgeRockError);
                    break;
                default:
                    delegate.onSuccess();
            }
        }
    }

    public void setDelegate(ValidatePasswordDelegate delegate) {
        this.delegate = delegate;
    }

    public void validatePassword(String url, String authCode) {
        // The argument order differs from this method's: authCode becomes the password header and
        // url becomes the request address.
        api.validatePassword(authCode, url)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePasswordResponse,
                        this::onValidatePasswordError);
    }

    public ValidatePasswordDelegate getDelegate() {
        return delegate;
    }
}
