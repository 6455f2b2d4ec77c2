/*
 * An error type built from a JSON message and type, with ApiError's third argument fixed.
 */
package com.synozo.dep.digitalengagementplatform.common;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PasswordRecoveryError extends ApiError {

    public PasswordRecoveryError(@JsonProperty("message") String message, @JsonProperty("type") String type) {
        super(message, type, "");
    }

}
