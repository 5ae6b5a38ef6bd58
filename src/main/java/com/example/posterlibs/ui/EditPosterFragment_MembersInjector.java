package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditPosterFragment_MembersInjector implements MembersInjector<EditPosterFragment> {
  public static void injectPreference(EditPosterFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
