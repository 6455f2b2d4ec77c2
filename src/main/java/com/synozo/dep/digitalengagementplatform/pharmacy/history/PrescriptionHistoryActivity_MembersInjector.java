/*
 * Must stay in the activity's package. Moving it, or making viewModelFactory private, would stop
 * this assignment from compiling.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history;

import com.synozo.dep.digitalengagementplatform.pharmacy.history.network.PrescriptionHistoryViewModelFactory;

/**
 * Writes the injected factory straight into the activity's package-private field.
 */
public final class PrescriptionHistoryActivity_MembersInjector {
    public static void injectViewModelFactory(PrescriptionHistoryActivity instance, PrescriptionHistoryViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
