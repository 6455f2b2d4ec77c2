/*
 * Posts the membership form to a given link on the injected scheduler, brings the reply back to
 * the Android main thread, and routes it to exactly one of the three delegate callbacks. A 403 or
 * 422 error body is parsed with the shared ObjectMapper; every other failure ends in
 * onLinkPlanFailure. The delegate field is the only mutable state, and it is read when each result
 * is delivered, so setting it again redirects results still in flight.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationForm;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Checks a member's plan details before registration. The delegate must be set before a result
 * arrives; the callbacks use it without a null check.
 */
public class VerifyMembershipGateway {

    private VerifyMembershipApi api;
    private Scheduler scheduler;
    private ObjectMapper objectMapper;
    private VerifyMembershipDelegate delegate;

    public VerifyMembershipGateway(VerifyMembershipApi api, Scheduler scheduler, ObjectMapper objectMapper) {
        this.api = api;
        this.scheduler = scheduler;
        this.objectMapper = objectMapper;
    }

    public void setVerifyMembershipDelegate(VerifyMembershipDelegate delegate) {
        this.delegate = delegate;
    }

    public void verifyMembership(String url, RegistrationForm registrationForm) {
        // subscribeOn chooses the thread the request runs on, and observeOn makes every delegate
        // call, failures included, happen on the main thread, where screens can touch views.
        api.verifyMembership(registrationForm, url)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleVerifyMembershipResponse,
                        this::onVerifyMembershipError);
    }

    /**
     * A 2xx answer goes on to registration; 403 and 422 carry a ForgeRock error body. Any other
     * status, or a body that does not parse, is a failure.
     */
    public void handleVerifyMembershipResponse(final Response<ForgeRockError> response) {
        if (response.isSuccessful()) {
            delegate.onRegistrationFallback(response.body());
        } else {
            switch (response.code()) {
                case 403:
                case 422:
                    try {
                        // The error body is read once as a string; an empty or non-JSON body makes
                        // readValue throw an IOException, which goes to onLinkPlanFailure below
                        // instead of onForgeRockError.
                        delegate.onForgeRockError(objectMapper.readValue(response.errorBody().string(), ForgeRockError.class));
                    } catch (IOException exception) {
                        Log.d("VMGateway", "VMGateway: exception - " + exception.getMessage());
                        delegate.onLinkPlanFailure(exception);
                    }
                    break;
                default:
                    // For example, a 500 reply becomes an HttpException carrying that status, so
                    // the delegate can still inspect the code.
                    delegate.onLinkPlanFailure(new HttpException(response));
            }
        }
    }

    private void onVerifyMembershipError(Throwable throwable) {
        delegate.onLinkPlanFailure(throwable);
    }
}
