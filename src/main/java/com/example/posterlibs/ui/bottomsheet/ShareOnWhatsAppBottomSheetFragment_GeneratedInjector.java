/*
 * Hilt_ShareOnWhatsAppBottomSheetFragment.injectIfNeeded casts its fragment component to this
 * interface and calls inject to fill ShareOnWhatsAppBottomSheetFragment's members, such as
 * appPreference.
 */
package com.example.posterlibs.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareOnWhatsAppBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareOnWhatsAppBottomSheetFragment_GeneratedInjector {
  void inject(ShareOnWhatsAppBottomSheetFragment arg0);
}
