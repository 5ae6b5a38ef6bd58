/*
 * Dagger members injector for PreviewFragment: it keeps an AppPreference provider and, when
 * injectMembers runs, takes an instance from it and stores it in the fragment's appPreference
 * field.
 */
package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public PreviewFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // Each injection calls get again, so sharing of one AppPreference depends on the provider's
    // scope.
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(PreviewFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
