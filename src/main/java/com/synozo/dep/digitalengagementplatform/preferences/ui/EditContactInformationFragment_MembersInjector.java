/*
 * Writes a supplied EditContactInformationViewModelFactory directly into the fragment's field, so
 * that field must be visible from this package.
 */
package com.synozo.dep.digitalengagementplatform.preferences.ui;

import com.synozo.dep.digitalengagementplatform.preferences.viewModel.EditContactInformationViewModelFactory;

public final class EditContactInformationFragment_MembersInjector {
    public static void injectViewModelFactory(EditContactInformationFragment fragment,
                                              EditContactInformationViewModelFactory viewModelFactory) {
        fragment.editContactInformationViewModelFactory = viewModelFactory;
    }
}
