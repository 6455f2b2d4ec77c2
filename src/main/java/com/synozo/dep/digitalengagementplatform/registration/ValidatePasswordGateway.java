package com.synozo.dep.digitalengagementplatform.registration;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import g.a.j_2;
import g.a.n.b.a_2;

import java.io.IOException;

import n.t;

public class ValidatePasswordGateway {

    private ValidatePasswordApi api;

    private j_2 scheduler;
    private ObjectMapper objectMapper;
    /**
     * This must be set before validatePassword; the callbacks use it without a null check.
     */
    private ValidatePasswordDelegate delegate;

    public ValidatePasswordGateway(ValidatePasswordApi api, j_2 scheduler, ObjectMapper objectMapper) {
        this.api = api;
        this.scheduler = scheduler;
        this.objectMapper = objectMapper;
    }

    private void onValidatePasswordError(Throwable throwable) {
       delegate.onSuccess();
    }

    public void handlePasswordResponse(final t<ForgeRockError> response) {
        if(response.f()){
            delegate.onSuccess();
        } else {
            // Only 403 and 422 are handled as a rejection; every other status reaches onSuccess.
            switch (response.b()) {
                case 403:
                case 422:
                    // This stays null if parsing fails, and onError is then called with null.
                    ForgeRockError forgeRockError = null;
                    try {
                        forgeRockError = objectMapper.readValue(response.d().b0(), ForgeRockError.class);
                    } catch (IOException exception) {
                        Log.d("UNGateway", "VUNGateway: exception - " + exception.getMessage());
                        delegate.onSuccess();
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

    /**
     * The first parameter is the url and the second the value to check; the API takes them in the
     * reverse order.
     */
    public void validatePassword(String url, String authCode) {
        api.validatePassword(authCode, url)
                .k(scheduler)
                .d(a_2.a())
                .h(this::handlePasswordResponse,
                        this::onValidatePasswordError);
    }

    public ValidatePasswordDelegate getDelegate() {
        return delegate;
    }
}
