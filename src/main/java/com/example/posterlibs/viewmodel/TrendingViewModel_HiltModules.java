/*
 * Groups the Hilt modules tied to TrendingViewModel: an empty module installed in the ViewModel
 * component and a key module installed in the activity-retained component.
 */
package com.example.posterlibs.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TrendingViewModel.class
)
public final class TrendingViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
        /**
         * Returns the view model's fully qualified class name, which the key provider factory
         * hands out as a String.
         */
        public static String getViewModelName() {
            return "com.example.posterlibs.viewmodel.TrendingViewModel";
        }
    }
}
