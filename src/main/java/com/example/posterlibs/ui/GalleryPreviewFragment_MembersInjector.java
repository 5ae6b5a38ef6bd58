/*
 * Members injector that sets GalleryPreviewFragment's appPreference field. injectMembers asks the
 * provider for an AppPreference on every call and hands it to the static injectPreference, which
 * performs the plain assignment and can be used without a provider.
 */
package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GalleryPreviewFragment_MembersInjector implements MembersInjector<GalleryPreviewFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public GalleryPreviewFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(GalleryPreviewFragment instance) {
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(GalleryPreviewFragment instance, AppPreference appPreference) {
    // A direct write from another class, so the fragment's appPreference field cannot be private.
    instance.appPreference = appPreference;
  }
}
