/*
 * Members injector that fills DefaultFragment's appPreference field. injectMembers takes one
 * AppPreference from the provider on each call and writes it through the static injectPreference,
 * which can also set the field on its own.
 */
package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DefaultFragment_MembersInjector implements MembersInjector<DefaultFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public DefaultFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(DefaultFragment instance) {
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(DefaultFragment instance, AppPreference appPreference) {
    // A direct field write from another class, so appPreference cannot be private in
    // DefaultFragment.
    instance.appPreference = appPreference;
  }
}
