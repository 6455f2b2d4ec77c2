/*
 * Assigns the activity's package-private viewModelFactory and adapter fields directly from the
 * instances supplied. Each method sets one field, and both must run before onCreate uses those
 * fields.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search;

import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderViewModelFactory;

public final class PharmacyResultsActivity_MembersInjector{
    public static void injectViewModelFactory(PharmacyResultsActivity instance, PharmacyProviderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(PharmacyResultsActivity instance, PharmacyResultsAdapter adapter) {
        instance.adapter = adapter;
    }
}
