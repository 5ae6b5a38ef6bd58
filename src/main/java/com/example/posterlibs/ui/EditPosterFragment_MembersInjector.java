/*
 * Members injector for EditPosterFragment's appPreference field. Each injectMembers call pulls one
 * AppPreference from the provider and assigns it through injectPreference, a static method that
 * can also be called directly with a value.
 */
package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditPosterFragment_MembersInjector implements MembersInjector<EditPosterFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public EditPosterFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(EditPosterFragment instance) {
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(EditPosterFragment instance, AppPreference appPreference) {
    // The field is written directly from this class, so it must be visible outside
    // EditPosterFragment and cannot be private.
    instance.appPreference = appPreference;
  }
}
