package com.synozo.dep.digitalengagementplatform.registration;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import retrofit2.Response;

/**
 * Primary class for handling the registration network interaction and delegation
 */
public class RegistrationGateway {
    private RegistrationApi api;

    private Scheduler scheduler;
    private ObjectMapper objectMapper;
    private RegistrationDelegate delegate;
    private ResendEmailDelegate resendEmailDelegate;

    /**
     * The delegates start unset and must be set before a request completes, since the callbacks
     * use them without null checks.
     */
    public RegistrationGateway(RegistrationApi api, Scheduler scheduler, ObjectMapper objectMapper) {
        this.api = api;
        this.scheduler = scheduler;
        this.objectMapper = objectMapper;
    }

    /**
     * Callback for registration network responses
     * @param response the registration response
     */
    public void onRegisterResponse(final Response<ForgeRockError> response) {
        if (response.isSuccessful() || response.raw().isRedirect()) {
            delegate.onRegistrationSuccess(response.body());
        } else {
            // Only 403 and 422 bodies are parsed for a ForgeRock error; every other status becomes
            // an error that wraps the response.
            switch (response.code()) {
                case 403:
                case 422:
                    handleRegisterErrorResponse(response);
                    break;
                default:
                    onRegisterError(new retrofit2.HttpException(response));
            }
        }
    }

    /**
     * Callback function for failed responses - 403 and 422
     * @param response the failed response carrying the forgerock error
     */
    private void handleRegisterErrorResponse(Response<ForgeRockError> response) {
        // This stays null if parsing fails; the delegate then gets onRegistrationError alone.
        ForgeRockError forgeRockError = null;

        try {
            forgeRockError = objectMapper.readValue(response.errorBody().string(), ForgeRockError.class);
        } catch (IOException exception) {
            Log.d("UNGateway", "VUNGateway: exception - " + exception.getMessage());
            delegate.onRegistrationError(new Throwable());
            return;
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

    private void onResendEmailSuccess(Response<Void> response) {
        if (response.isSuccessful() || response.raw().isRedirect()) {
            resendEmailDelegate.onSuccess();
        } else {
            onResendEmailError(new retrofit2.HttpException(response));
        }
    }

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
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRegisterResponse,
                        this::onRegisterError);
    }

    /**
     * Registration resend email request
     */
    public void resendEmail(String userName, String email) {
        // The email goes before the userName, the reverse of this method's parameters.
        api.checkUserName(email, userName)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResendEmailSuccess,
                        this::onResendEmailError);
    }

}
