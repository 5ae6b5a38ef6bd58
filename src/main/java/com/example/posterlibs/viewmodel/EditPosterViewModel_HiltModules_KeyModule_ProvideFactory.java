/*
 * Supplies the EditPosterViewModel key string to Dagger: get() delegates to the static provide(),
 * which reads the name from the key module and passes it through Dagger's not-null check.
 */
package com.example.posterlibs.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * The check throws if the key method returns null; here the literal name passes through
     * unchanged.
     */
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(EditPosterViewModel_HiltModules.KeyModule.getViewModelName());
    }

    /**
     * Holds one shared instance, created when this holder class is first loaded.
     */
    public static final class InstanceHolder {
        public static final EditPosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPosterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
