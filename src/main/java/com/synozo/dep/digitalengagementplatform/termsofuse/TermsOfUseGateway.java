/*
 * Adds threading and status handling around TermsOfUseApi: each request runs on the io scheduler,
 * and exactly one result, success or a Throwable, reaches the caller's handlers on the ui
 * scheduler. Non-2xx replies are turned into HttpException, so callers see one error type for
 * them. Nothing is kept between calls beyond the three injected collaborators.
 */
package com.synozo.dep.digitalengagementplatform.termsofuse;

import com.fasterxml.jackson.databind.JsonNode;
import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.common.CompletionHandler;
import com.synozo.dep.digitalengagementplatform.common.ErrorHandler;
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;
import com.synozo.dep.digitalengagementplatform.registration.TermsOfUseObject;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Loads the terms of use and records their acceptance. Acceptance runs in two steps, like a
 * password change: a self-service token first, then the accept request with that token.
 */
public class TermsOfUseGateway {

    private final TermsOfUseApi api;
    private final DepSchedulers schedulers;
    private final AuthenticationService authenticationService;

    public TermsOfUseGateway(TermsOfUseApi api, DepSchedulers schedulers, AuthenticationService authenticationService) {
        this.api = api;
        this.schedulers = schedulers;
        this.authenticationService = authenticationService;
    }

    public void getTermsOfUse(String termsOfUseUrl, Consumer<JsonNode> termsHandler, ErrorHandler errorHandler) {
        api.getTermsOfUse(termsOfUseUrl)
                .subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getUi())
                .subscribe(response -> {
                    // A 2xx reply with no body is also treated as a failure, so termsHandler never
                    // receives null.
                    if (response.isSuccessful() && response.body() != null) {
                        termsHandler.accept(response.body());
                    } else {
                        // For example, a 404 becomes an HttpException holding that status and the
                        // response.
                        errorHandler.handle(new HttpException(response));
                    }
                }, errorHandler::handle);
    }

    /**
     * The token step blocks its thread, so the whole chain starts on the io scheduler.
     */
    public void acceptTermsOfUse(String selfServiceUrl,
                                 String acceptTermsOfUseUrl,
                                 String userId,
                                 String password,
                                 TermsOfUseObject termsOfUse,
                                 CompletionHandler completionHandler,
                                 ErrorHandler errorHandler) {
        // scheduleDirect runs the token step once on an io thread. Its onSuccess and onError
        // callbacks may run off the ui thread, so each path moves its own result to the ui
        // scheduler.
        schedulers.getIo().scheduleDirect(() ->
                authenticationService.selfServiceLogin(selfServiceUrl, userId, password)
                        .onSuccess(response -> {
                            // The token from the first step goes into the selfServiceToken header,
                            // so the accept request is made only after a token exists.
                            api.acceptTermsOfUse(response.getSelfServiceToken(), termsOfUse, acceptTermsOfUseUrl)
                                    .subscribeOn(schedulers.getIo())
                                    .observeOn(schedulers.getUi())
                                    .subscribe(acceptResponse -> onAcceptResponse(acceptResponse, completionHandler, errorHandler),
                                            errorHandler::handle);
                            return Unit.INSTANCE;
                        })
                        .onError(error -> {
                            // The caller receives a new Throwable with a fixed message in place of
                            // the service's own error.
                            schedulers.getUi().scheduleDirect(() -> errorHandler.handle(new Throwable("No self-service token")));
                            return Unit.INSTANCE;
                        }));
    }

    private void onAcceptResponse(Response<Void> response, CompletionHandler completionHandler, ErrorHandler errorHandler) {
        // isSuccessful covers any 2xx status; the Void body is never read, so an empty reply
        // counts as accepted.
        if (response.isSuccessful()) {
            completionHandler.onComplete();
        } else {
            errorHandler.handle(new HttpException(response));
        }
    }
}
