/*
 * Declares a singleton-component entry point whose inject method fills the injectable members of
 * an AppLockApplication instance; SingletonC implements it.
 */
package app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppLockApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppLockApplication_GeneratedInjector {
  void inject(AppLockApplication appLockApplication);
}
