/*
 * Retrofit declarations for reading the terms and recording their acceptance, each sent to a link
 * supplied at call time.
 */
package com.synozo.dep.digitalengagementplatform.termsofuse;

import com.fasterxml.jackson.databind.JsonNode;
import com.synozo.dep.digitalengagementplatform.registration.TermsOfUseObject;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Both calls return Response, so non-2xx statuses reach the gateway as values. The untyped
 * JsonNode lets callers read fields with path(), and the accept reply has no body, hence Void.
 */
public interface TermsOfUseApi {
    /**
     * The current terms: a JSON object with the terms' "text" and their "version".
     */
    @GET
    Single<Response<JsonNode>> getTermsOfUse(@Url String termsOfUseUrl);

    /**
     * Records the member's acceptance, authorised by a self-service token like a password change.
     */
    @PUT
    Single<Response<Void>> acceptTermsOfUse(@Header("selfServiceToken") String selfServiceToken, @Body TermsOfUseObject termsOfUse, @Url String acceptTermsOfUseUrl);
}
