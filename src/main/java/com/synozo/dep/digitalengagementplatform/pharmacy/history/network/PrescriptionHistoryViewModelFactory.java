/*
 * Supplies ViewModelProvider with a PrescriptionHistoryViewModel built from the api and dispatcher
 * given to this factory's constructor. create builds only that one model type and throws
 * IllegalArgumentException for any class it cannot satisfy.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history.network;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory class for PrescriptionHistoryViewModel
 *
 */
public class PrescriptionHistoryViewModelFactory implements ViewModelProvider.Factory {

    private PrescriptionHistoryApi api;
    private CoroutineDispatcher coroutineScope;

    public PrescriptionHistoryViewModelFactory(PrescriptionHistoryApi api, CoroutineDispatcher coroutineScope) {
        this.api = api;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts PrescriptionHistoryViewModel or any of its supertypes, which is
        // what makes the unchecked cast back to T hold.
        if (modelClass.isAssignableFrom(PrescriptionHistoryViewModel.class)) {
            //noinspection unchecked
            return (T) new PrescriptionHistoryViewModel(this.api, this.coroutineScope);
        }

        throw new IllegalArgumentException("ViewModel not found");
    }
}
