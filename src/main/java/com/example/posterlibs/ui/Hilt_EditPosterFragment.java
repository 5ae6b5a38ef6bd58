/*
 * Connects EditPosterFragment to its Hilt component. Attaching calls ensureContext, which builds
 * the wrapped context once, and then injectIfNeeded, which runs injection through the component
 * only the first time. getComponentManager creates the FragmentComponentManager on first use with
 * double-checked locking. getContext hands out the wrapper, onGetLayoutInflater rebinds the
 * inflater to a context wrapped for this fragment, and the default ViewModel factory is passed
 * through Hilt.
 */
package com.example.posterlibs.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_EditPosterFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; it stays null until ensureContext first runs and is never
   * rebuilt afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is created; when it is true, getContext
   * still returns the wrapper after the host context has gone null.
   */
  public boolean hasContextFix;

  /**
   * volatile makes the double-checked creation in getComponentManager publish a completely
   * constructed manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor reserved for creating componentManager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EditPosterFragment(Function3 viewBindingClass) {
    super(viewBindingClass);
  }

  /**
   * Lazily inject the {@link Hilt_EditPosterFragment}.
   */
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set ahead of injection, so a nested call or the second attach callback does
      // nothing; if injection throws, the flag remains true and no retry is made.
      injected = true;
      ((EditPosterFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<EditPosterFragment>unsafeCast(this));
    }
  }

  // Returns null while detached unless the context flag is set.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    // A no-op once componentContext exists, so each call returns the same wrapper.
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injecting; both steps are guarded, so the onAttach(Activity)
    // path does not repeat them.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext yields a separate inflater on the wrapped context and leaves the superclass's
    // inflater untouched.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Routed through getComponentManager so the manager is created on first use and never returned
    // as null.
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Overridable; called only under the lock in getComponentManager and only while componentManager
   * is still null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final  FragmentComponentManager getComponentManager(
      ) {
    // The first check avoids locking once the manager exists; the check inside the lock keeps two
    // racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, alongside building the wrapper.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Fails when the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Copied before ensureContext runs, so the check tests the wrapper from a previous attach.
    ContextWrapper componentContext = this.componentContext;
    // Example: attaching to activity A succeeds while the wrapper is null and then wraps A;
    // attaching later to B makes findActivity return A, which is not B, so checkState throws.
    Preconditions.checkState(
          componentContext == null  || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  /**
   * Returns the default {@link ViewModelProvider.Factory} for this fragment, wrapped by Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt is given the superclass's default factory rather than replacing it outright.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
