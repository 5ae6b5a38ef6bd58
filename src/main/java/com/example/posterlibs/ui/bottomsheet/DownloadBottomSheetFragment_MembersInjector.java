/*
 * Dagger members injector for DownloadBottomSheetFragment. It holds a provider of AppPreference,
 * and on each injectMembers call it takes a value from that provider and writes it into the
 * fragment's appPreference field.
 */
package com.example.posterlibs.ui.bottomsheet;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DownloadBottomSheetFragment_MembersInjector implements MembersInjector<DownloadBottomSheetFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public DownloadBottomSheetFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(DownloadBottomSheetFragment instance) {
    injectPreference(instance, appPreferenceProvider.get());
  }

  /**
   * Static, so a caller that already holds an AppPreference can set the field without going
   * through a provider.
   */
  public static void injectPreference(DownloadBottomSheetFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
