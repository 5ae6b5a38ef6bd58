package com.example.posterlibs.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TrendingViewModel.class
)
public final class TrendingViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
        public static String getViewModelName() {
            return "com.example.posterlibs.viewmodel.TrendingViewModel";
        }
    }
}
