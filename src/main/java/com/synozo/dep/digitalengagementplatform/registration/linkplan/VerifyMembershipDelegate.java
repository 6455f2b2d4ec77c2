/*
 * Callback contract for the membership check, implemented by whichever screen registers itself on
 * VerifyMembershipGateway.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

import com.synozo.dep.digitalengagementplatform.common.ForgeRockError;

/**
 * Results of VerifyMembershipGateway.verifyMembership: a membership found (go on to registration),
 * a ForgeRock error body, or a failure with no usable body.
 */
public interface VerifyMembershipDelegate {
    void onForgeRockError(ForgeRockError forgeRockError);

    /**
     * Receives the body of a 2xx reply, which is null if that reply had no body.
     */
    void onRegistrationFallback(ForgeRockError forgeRockError);

    void onLinkPlanFailure(Throwable e);
}
