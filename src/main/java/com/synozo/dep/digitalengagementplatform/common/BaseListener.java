/*
 * Callback for a request with three outcomes: a Retrofit response, a thrown failure, or a parsed
 * ApiError.
 */
package com.synozo.dep.digitalengagementplatform.common;

import retrofit2.Response;

public abstract class BaseListener<T> {

    public abstract void onResponse(Response<T> response);

    public abstract void onFailure(Throwable t);

    public abstract void onApiError(ApiError apiError);
}
