/*
 * Hilt_TrendingFragment.injectIfNeeded casts its fragment component to this interface and calls
 * inject once to fill TrendingFragment's members.
 */
package com.example.posterlibs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrendingFragment_GeneratedInjector {
  void inject(TrendingFragment arg0);
}
