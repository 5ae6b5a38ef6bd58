/*
 * Adds dependency injection to the intro activity. A listener registered in the constructor calls
 * inject() when the context becomes available. inject() fetches the activity component from a
 * lazily created ActivityComponentManager and hands this activity to
 * IntroActivity_GeneratedInjector. The injected flag keeps that to one call. The view-model
 * factory from AppCompatActivity is wrapped by DefaultViewModelFactories.getActivityFactory.
 */
package version_3.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IntroActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() never sees a partly constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock used only while the component manager is first created.
   */
  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_IntroActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // The fast path skips locking once the manager exists. The repeated check under the lock keeps
    // a racing second thread from replacing it.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass can supply a different manager. It is called at most once, from
   * inside the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting, so repeated context callbacks cannot inject the same
    // activity again.
    if (!injected) {
      injected = true;
      ((IntroActivity_GeneratedInjector) generatedComponent()).injectIntroActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
