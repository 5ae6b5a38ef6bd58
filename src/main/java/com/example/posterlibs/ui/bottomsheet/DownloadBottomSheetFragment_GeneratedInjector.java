/*
 * Hilt_DownloadBottomSheetFragment.injectIfNeeded casts its fragment component to this interface
 * and calls inject to fill DownloadBottomSheetFragment's members, such as appPreference.
 */
package com.example.posterlibs.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadBottomSheetFragment_GeneratedInjector {
  void inject(DownloadBottomSheetFragment arg0);
}
