package com.synozo.dep.digitalengagementplatform.registration.linkplan;

/**
 * The verify-membership step under its other name: the same screen as LinkPlanActivity, whose
 * canonical name callers pass as CallingActivity.
 */
public class VerifyMembershipActivity extends LinkPlanActivity {
}
