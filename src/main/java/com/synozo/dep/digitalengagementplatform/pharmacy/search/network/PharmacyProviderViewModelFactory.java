/*
 * Supplies the lifecycle framework with a PharmacyProviderViewModel built around the one
 * PharmacyProviderApi given to this factory, so every view model it creates shares that api.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search.network;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Instantiate an object of the PharmacyProviderViewModel with parameters.
 */
public class PharmacyProviderViewModelFactory implements ViewModelProvider.Factory {

    private PharmacyProviderApi api;

    public PharmacyProviderViewModelFactory(PharmacyProviderApi api) {
        this.api = api;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts PharmacyProviderViewModel or any supertype of it, and any other requested class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PharmacyProviderViewModel.class)) {
            return (T) new PharmacyProviderViewModel(api);
        }
        throw new IllegalArgumentException("ViewModel not found");
    }
}
