/*
 * Attaches the application to its Hilt singleton component, which the component manager builds
 * from the supplier when it is first asked for it. onCreate injects the application before the
 * parent class's own startup code runs, and a flag keeps injection to a single pass.
 */
package app;

import com.example.posterlibs.MainApplicationPoster;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppLockApplication extends MainApplicationPoster implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so any later call to inject returns without touching the component.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppLockApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AppLockApplication.this))
          .build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AppLockApplication_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<AppLockApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Called before super.onCreate so that injection is finished before the parent class's startup
    // code runs.
    inject();
    super.onCreate();
  }
}
