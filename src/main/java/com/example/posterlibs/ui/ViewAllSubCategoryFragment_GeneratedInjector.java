/*
 * Hilt_ViewAllSubCategoryFragment.injectIfNeeded casts its fragment component to this interface
 * and calls inject once to fill ViewAllSubCategoryFragment's members.
 */
package com.example.posterlibs.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewAllSubCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewAllSubCategoryFragment_GeneratedInjector {
  void inject(ViewAllSubCategoryFragment arg0);
}
