/*
 * Writes a supplied ContactInformationViewModelFactory directly into the fragment's field, which
 * therefore must be visible from this package.
 */
package com.synozo.dep.digitalengagementplatform.preferences.ui;

import com.synozo.dep.digitalengagementplatform.preferences.viewModel.ContactInformationViewModelFactory;

public final class ContactInformationFragment_MembersInjector {
    public static void injectViewModelFactory(ContactInformationFragment fragment,
                                              ContactInformationViewModelFactory viewModelFactory) {
        fragment.contactInformationViewModelFactory = viewModelFactory;
    }
}
