/*
 * Dagger factory for Repository. get() reads a Context, an ApiService and an AppPreference from
 * its three providers, casts each one, and passes them to newInstance. newInstance calls the
 * Repository constructor in that same order and can also be used directly with values already at
 * hand.
 */
package com.example.posterlibs.repository;

import android.content.Context;

import com.example.posterlibs.interfaces.ApiService;
import com.example.posterlibs.utils.AppPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Repository_Factory implements Factory<Repository> {
  public Provider contextProvider;

  public Provider serviceProvider;

  public Provider preferenceProvider;

  public static Repository newInstance(Context context, ApiService service,
      AppPreference preference) {
    return new Repository(context, service, preference);
  }

  @Override
  public Repository get() {
    // The providers are raw, so each value is cast here, and a provider yielding the wrong type
    // fails with ClassCastException.
    return newInstance((Context) contextProvider.get(), (ApiService) serviceProvider.get(), (AppPreference) preferenceProvider.get());
  }
}
