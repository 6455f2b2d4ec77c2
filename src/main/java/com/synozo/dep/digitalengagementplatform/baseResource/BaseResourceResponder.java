/*
 * Callbacks for the base resource load; one of them is called per request, on the main thread.
 */
package com.synozo.dep.digitalengagementplatform.baseResource;

import androidx.annotation.NonNull;

import com.synozo.dep.digitalengagementplatform.common.ApiError;

/**
 * Told how loading the base resource ended.
 */
public interface BaseResourceResponder {

    /**
     * The resource, or null when the answer had no body.
     */
    void onResourceLoaded(BaseResourceResponse baseResourceResponse);

    void onApiError(@NonNull ApiError error);

    void onFailure(Throwable throwable);
}
