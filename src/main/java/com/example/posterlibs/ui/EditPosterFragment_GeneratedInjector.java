/*
 * Hilt entry point in the fragment component; Hilt_EditPosterFragment casts its generated
 * component to this type to inject an EditPosterFragment.
 */
package com.example.posterlibs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPosterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPosterFragment_GeneratedInjector {
  void inject(EditPosterFragment arg0);
}
