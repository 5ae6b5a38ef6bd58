/*
 * Installed in FragmentComponent, this entry point lets a fragment-scoped component fill the
 * injected members of a MyGalleryFragment passed to inject.
 */
package com.example.posterlibs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyGalleryFragment_GeneratedInjector {
  void inject(MyGalleryFragment arg0);
}
