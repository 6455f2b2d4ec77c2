/*
 * Each static method sets one field of a ContactUsActivity, so injection code can supply the
 * adapter and the view-model factory from outside the class.
 */
package com.synozo.dep.digitalengagementplatform.contact;

public final class ContactUsActivity_MembersInjector {

    public static void injectAdapter(ContactUsActivity instance, ContactListAdapter adapter) {
        instance.contactListAdapter = adapter;
    }

    public static void injectViewModelFactory(
            ContactUsActivity instance, ContactSummaryViewModelFactory viewModelFactory
    ) {
        instance.contactSummaryViewModelFactory = viewModelFactory;
    }
}
