/*
 * Installed in FragmentComponent, this entry point lets a fragment-scoped component fill the
 * injected members of a PreviewFragment passed to inject.
 */
package com.example.posterlibs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewFragment_GeneratedInjector {
  void inject(PreviewFragment arg0);
}
