/*
 * Dagger members injector for MyGalleryFragment: it holds a provider of AppPreference, and
 * injectMembers asks the provider for an instance and writes it into the fragment's appPreference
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
public final class MyGalleryFragment_MembersInjector implements MembersInjector<MyGalleryFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public MyGalleryFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(MyGalleryFragment instance) {
    // The provider is asked again on each injection, so whether fragments share an AppPreference
    // depends on its scope.
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(MyGalleryFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
