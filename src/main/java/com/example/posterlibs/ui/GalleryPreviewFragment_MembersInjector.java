package com.example.posterlibs.ui;

import com.example.posterlibs.utils.AppPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GalleryPreviewFragment_MembersInjector implements MembersInjector<GalleryPreviewFragment> {
  public static void injectPreference(GalleryPreviewFragment instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }
}
