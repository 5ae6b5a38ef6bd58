/*
 * Builds TrendingViewModel instances for Dagger: get() takes a Repository from the provider field
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.example.posterlibs.viewmodel;

import com.example.posterlibs.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrendingViewModel_Factory implements Factory<TrendingViewModel> {
    /**
     * Must be assigned before get() runs, since every call draws a Repository from it.
     */
    public Provider<Repository> repositoryProvider;

    @Override
    public TrendingViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static TrendingViewModel newInstance(Repository repository) {
        return new TrendingViewModel(repository);
    }
}
