/*
 * Changes a user's password in two network steps: selfServiceLogin on the AuthenticationService
 * trades the username and current password for a self-service token, then onSelfServiceToken
 * passes that token to requestPasswordChange, which calls ChangePasswordApi. The API call is
 * subscribed on the io scheduler and observed on the ui scheduler, so handleResponse and onError
 * run on the ui scheduler. Every outcome is reported through the delegate. setDelegate must supply
 * it before changePassword is called, because each result path dereferences it.
 */
package com.synozo.dep.digitalengagementplatform.changepassword;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService;
import com.synozo.dep.digitalengagementplatform.login.SelfServiceTokenResponse;

import java.io.IOException;

import kotlin.Unit;

import retrofit2.Response;

public class ChangePasswordGateway {

    private final ChangePasswordApi api;
    private final DepSchedulers schedulers;
    /**
     * Not final and set only through setDelegate; if it is still null when a result arrives, the
     * report throws a NullPointerException.
     */
    private ChangePasswordDelegate delegate;
    private ObjectMapper objectMapper;
    private final AuthenticationService authenticationService;

    public ChangePasswordGateway(ChangePasswordApi api, DepSchedulers schedulers, ObjectMapper objectMapper, AuthenticationService authenticationService) {
        this.api = api;
        this.schedulers = schedulers;
        this.objectMapper = objectMapper;
        this.authenticationService = authenticationService;
    }

    private void requestPasswordChange(String selfServiceToken, String changePasswordUrl, String newPassword, String currentPassword) {
        // The API takes the token, new password, current password and URL in that order, which
        // differs from this method's own parameter order, so keep the two in step when editing.
        final var observable = api.changePassword(selfServiceToken, newPassword, currentPassword, changePasswordUrl);
        observable.subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getUi())
                .subscribe(unResponse -> handleResponse(unResponse), this::onError);
    }

    private void onError(Throwable error) {
        // The Throwable is dropped, and the null argument tells the delegate that no server error
        // details exist.
        delegate.onChangePasswordFailed(null);
    }

    private void handleResponse( Response<ForgeRockError> response) {
        if (response.isSuccessful()) {
            delegate.onChangePasswordSucceeded();
        } else {
            int code = response.code();
            ForgeRockError errorResponse = null;
            // Only 401, 403 and 422 bodies are parsed as ForgeRockError. A 500, for example,
            // reaches the delegate with null, and so does any of these three codes whose body
            // fails to parse.
            if (code == 401 || code == 403 || code == 422) {
                try {
                    errorResponse = objectMapper.readValue(response.errorBody().string(), ForgeRockError.class);
                }catch (IOException e){
                    Log.d("UNGateway", "VUNGateway: exception - "+e.getMessage());
                }
            }
            delegate.onChangePasswordFailed(errorResponse);
        }
    }

    private Unit onSelfServiceToken(String changePasswordUrl, String newPassword, String currentPassword, SelfServiceTokenResponse response) {
        requestPasswordChange(response.getSelfServiceToken(), changePasswordUrl, newPassword, currentPassword);
        return Unit.INSTANCE;
    }


    public void changePassword(String changePasswordUrl,
                               String newPassword,
                               String currentPassword,
                               String username,
                               String selfServiceTokenUrl){
        // If the token step fails, the error is printed and the delegate is told of the failure.
        authenticationService.selfServiceLogin(selfServiceTokenUrl, username, currentPassword)
                .onSuccess(response -> onSelfServiceToken(changePasswordUrl, newPassword, currentPassword, response))
                .onError(error -> {
                    System.out.println("Error: " + error);
                    delegate.onChangePasswordFailed(null);
                    return Unit.INSTANCE;
                });
    }

    public void setDelegate(ChangePasswordDelegate delegate) {
        this.delegate = delegate;
    }

}
