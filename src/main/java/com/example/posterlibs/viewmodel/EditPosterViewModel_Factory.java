/*
 * Builds EditPosterViewModel instances for Dagger: get() takes an AppPreference from the provider
 * field and passes it to newInstance, which calls the constructor directly.
 */
package com.example.posterlibs.viewmodel;

import com.example.posterlibs.utils.AppPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPosterViewModel_Factory implements Factory<EditPosterViewModel> {
    /**
     * Must be assigned before get() runs, since each call to get() asks this provider for a
     * preference.
     */
    public Provider<AppPreference> preferenceProvider;

    @Override
    public EditPosterViewModel get() {
        return newInstance(preferenceProvider.get());
    }

    public static EditPosterViewModel newInstance(AppPreference preference) {
        return new EditPosterViewModel(preference);
    }
}
