/*
 * Dagger members injector for ViewAllSubCategoryFragment: it holds an AppPreference provider, and
 * injectMembers obtains an instance from it and writes it to the fragment's appPreference field.
 */
package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewAllSubCategoryFragment_MembersInjector implements MembersInjector<ViewAllSubCategoryFragment> {
  private final Provider<AppPreference> appPreferenceProvider;

  public ViewAllSubCategoryFragment_MembersInjector(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public void injectMembers(ViewAllSubCategoryFragment instance) {
    // get is called on each injection, so whether fragments share one AppPreference depends on the
    // provider's scope.
    injectPreference(instance, appPreferenceProvider.get());
  }

  public static void injectPreference(ViewAllSubCategoryFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
