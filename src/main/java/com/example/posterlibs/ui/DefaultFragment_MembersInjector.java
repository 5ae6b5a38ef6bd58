package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DefaultFragment_MembersInjector implements MembersInjector<DefaultFragment> {
  public static void injectPreference(DefaultFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
