package com.synozo.dep.digitalengagementplatform.registration;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import g.a.j_2;
import g.a.n.b.a_2;

import java.io.IOException;

import n.t;

/**
 * Primary class for handling the registration network interaction and delegation
 */
public class RegistrationGateway {
    private RegistrationApi api;

    private j_2 scheduler;
    private ObjectMapper objectMapper;
    private RegistrationDelegate delegate;
    private ResendEmailDelegate resendEmailDelegate;

    /**
     * The delegates start unset and must be set before a request completes, since the callbacks
     * use them without null checks.
     */
    public RegistrationGateway(RegistrationApi api, j_2 scheduler, ObjectMapper objectMapper) {
        this.api = api;
        this.scheduler = scheduler;
        this.objectMapper = objectMapper;
    }

    /**
     * Callback for registration network responses
     * @param response the registration response
     */
    public void onRegisterResponse(final t<ForgeRockError> response) {
        if (response.f() || response.h().J()) {
            delegate.onRegistrationSuccess(response.a());
        } else {
            // Only 403 and 422 bodies are parsed for a ForgeRock error; every other status becomes
            // an error that wraps the response.
            switch (response.b()) {
                case 403:
                case 422:
                    handleRegisterErrorResponse(response);
                    break;
                default:
                    onRegisterError(new n.j_2(response));
            }
        }
    }

    /**
     * Callback function for failed responses - 403 and 422
     * @param response the failed response carrying the forgerock error
     */
    private void handleRegisterErrorResponse(t<ForgeRockError> response) {
        // This stays null if parsing fails, and onRegistrationFailure still runs afterwards, so
        // the delegate then gets both calls, the second with null.
        ForgeRockError forgeRockError = null;

        try {
            forgeRockError = objectMapper.readValue(response.d().b0(), ForgeRockError.class);
        } catch (IOException exception) {
            Log.d("UNGateway", "VUNGateway: exception - " + exception.getMessage());
            delegate.onRegistrationError(new Throwable());
        }
        delegate.onRegistrationFailure(forgeRockError);

    }

    /**
     * Returns the delegate
     */
    public RegistrationDelegate getDelegate() {
        return delegate;
    }

    /**
     * Called when error is thrown during request
     * @param throwable the error
     */
    public void onRegisterError(Throwable throwable) {
        delegate.onRegistrationError(throwable);
    }

    private void onResendEmailSuccess(t<Void> response) { resendEmailDelegate.onSuccess(); }

    /**
     * The incoming throwable is dropped; the delegate receives a new empty Throwable.
     */
    private void onResendEmailError(Throwable throwable) {
        resendEmailDelegate.onError(new Throwable());
    }

    /**
     * Sets the registration delegate
     * @param delegate the registration delegate
     */
    public void setDelegate(RegistrationDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Sets resend email delegate
     */
    public void setResendEmailDelegate(ResendEmailDelegate resendEmailDelegate) {
        this.resendEmailDelegate = resendEmailDelegate;
    }

    /**
     * Registration network request
     */
    public void register(String userNameFieldText, RegistrationForm stateInfo) {
        // The form goes first and the username second, the reverse of this method's parameters.
        api.register( stateInfo, userNameFieldText)
                .k(scheduler)
                .d(a_2.a())
                .h(this::onRegisterResponse,
                        this::onRegisterError);
    }

    /**
     * Registration resend email request
     */
    public void resendEmail(String userName, String email) {
        // The email goes before the userName, the reverse of this method's parameters.
        api.checkUserName(email, userName)
                .k(scheduler)
                .d(a_2.a())
                .h(this::onResendEmailSuccess,
                        this::onResendEmailError);
    }

}
