/*
 * Dagger members injector for TrendingFragment: it keeps an AppPreference provider and, in
 * injectMembers, takes an instance from it and assigns it to the fragment's appPreference field.
 */
package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrendingFragment_MembersInjector implements MembersInjector<TrendingFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public TrendingFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(TrendingFragment instance) {
    // The provider is asked on every injection, so whether instances are shared depends on its
    // scope.
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(TrendingFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
