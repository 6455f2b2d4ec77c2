package com.synozo.dep.digitalengagementplatform.common;

import e.c.a.a.u;

public class PasswordRecoveryError extends ApiError {

    public PasswordRecoveryError(@u("message") String message, @u("type") String type) {
        super(message, type, "");
    }

}
