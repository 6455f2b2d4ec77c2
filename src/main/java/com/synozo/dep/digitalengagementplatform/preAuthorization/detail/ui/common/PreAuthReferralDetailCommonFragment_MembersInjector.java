/*
 * Writes a supplied PreAuthDetailViewModelFactory straight into the fragment's field, so that
 * field must not be private and must be visible from this package.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common;

import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.viewmodel.PreAuthDetailViewModelFactory;

public final class PreAuthReferralDetailCommonFragment_MembersInjector {
    public static void injectViewModelFactory(PreAuthReferralDetailCommonFragment fragment,
                                              PreAuthDetailViewModelFactory viewModelFactory) {
        fragment.preAuthDetailViewModelFactory = viewModelFactory;
    }
}
