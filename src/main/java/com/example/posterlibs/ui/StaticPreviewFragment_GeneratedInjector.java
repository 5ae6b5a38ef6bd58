/*
 * Installed in FragmentComponent, this entry point lets a fragment-scoped component fill the
 * injected members of a StaticPreviewFragment passed to inject.
 */
package com.example.posterlibs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaticPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StaticPreviewFragment_GeneratedInjector {
  void inject(StaticPreviewFragment arg0);
}
