/*
 * Wraps DepApplicationModule.contactListAdapter() as a Provider of ContactListAdapter with no
 * dependencies. get() forwards the stored module to the static provideContactListAdapter, which
 * calls the module on each request and throws NullPointerException on a null result.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.contact.ContactListAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesContactListAdapterFactory implements Provider<ContactListAdapter> {
    private final DepApplicationModule module;

    public DepApplicationModule_ProvidesContactListAdapterFactory(DepApplicationModule module) {
        this.module = module;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesContactListAdapterFactory create(DepApplicationModule module) {
        return new DepApplicationModule_ProvidesContactListAdapterFactory(module);
    }

    public static ContactListAdapter provideContactListAdapter(DepApplicationModule module) {
        // Whatever module.contactListAdapter() returns goes through Preconditions.checkNotNull with
        // the non-null message.
        return Preconditions.checkNotNull(module.contactListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactListAdapter get() {
        // Nothing is cached here, so each call may return a different adapter, depending on the
        // module.
        return provideContactListAdapter(this.module);
    }
}
