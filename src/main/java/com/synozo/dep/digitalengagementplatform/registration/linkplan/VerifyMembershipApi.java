/*
 * Retrofit declaration of the membership check; the target address comes from a link passed at
 * call time.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;
import com.synozo.dep.digitalengagementplatform.registration.RegistrationForm;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Because the reply is wrapped in Response, non-2xx statuses arrive as values for the gateway to
 * sort instead of as errors.
 */
public interface VerifyMembershipApi {
    /**
     * Posts the member's name, date of birth and ID to the validate-membership link.
     */
    @POST
    Single<Response<ForgeRockError>> verifyMembership(@Body RegistrationForm registrationForm, @Url String url);
}
