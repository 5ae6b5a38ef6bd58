/*
 * Dagger members injector for ShareOnWhatsAppBottomSheetFragment. injectMembers asks the
 * AppPreference provider for a value and hands it to injectPreference, which assigns the
 * fragment's appPreference field directly.
 */
package com.example.posterlibs.ui.bottomsheet;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShareOnWhatsAppBottomSheetFragment_MembersInjector implements MembersInjector<ShareOnWhatsAppBottomSheetFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public ShareOnWhatsAppBottomSheetFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(ShareOnWhatsAppBottomSheetFragment instance) {
    // Calls get() once per injection; whether the same AppPreference comes back each time depends
    // on how the provider is bound.
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(ShareOnWhatsAppBottomSheetFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
