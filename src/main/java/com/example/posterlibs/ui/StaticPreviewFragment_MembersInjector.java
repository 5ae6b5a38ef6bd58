/*
 * Dagger members injector for StaticPreviewFragment: a provider of AppPreference is kept, and
 * injectMembers fetches an instance from it and assigns it to the fragment's appPreference field.
 */
package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StaticPreviewFragment_MembersInjector implements MembersInjector<StaticPreviewFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public StaticPreviewFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(StaticPreviewFragment instance) {
    // A new get call happens per injection, so sharing of the AppPreference depends on how the
    // provider is scoped.
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(StaticPreviewFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
