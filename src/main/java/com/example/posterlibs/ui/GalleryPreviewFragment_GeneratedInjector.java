/*
 * Hilt entry point in the fragment component; Hilt_GalleryPreviewFragment casts its generated
 * component to this interface and calls inject on itself.
 */
package com.example.posterlibs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalleryPreviewFragment_GeneratedInjector {
  void inject(GalleryPreviewFragment arg0);
}
