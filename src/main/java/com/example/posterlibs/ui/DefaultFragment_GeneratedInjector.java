/*
 * Hilt entry point installed in the fragment component; Hilt_DefaultFragment casts its generated
 * component to this interface and calls inject on itself.
 */
package com.example.posterlibs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DefaultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DefaultFragment_GeneratedInjector {
  void inject(DefaultFragment arg0);
}
