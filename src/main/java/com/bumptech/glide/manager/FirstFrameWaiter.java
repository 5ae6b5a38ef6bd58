/*
 * Detects the first frame drawn for any activity passed to a(Activity) and, once it happens, flips
 * a one-way flag and stops watching. Each new activity gets an OnDrawListener on its decor view's
 * ViewTreeObserver, and each onDraw hands a Runnable to Util.w. That Runnable sets b, removes its
 * own listener and empties the activity set. Once b is true, later calls to a return at once
 * without registering anything.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi
final class FirstFrameWaiter implements FrameWaiter {

  /**
   * Weak-keyed set of activities that already have a listener, so an activity is not held in
   * memory just by being listed here.
   */
  public final Set<Activity> a =
      Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

  /**
   * volatile so that the true written inside the Runnable is seen by calls to a on other threads.
   */
  public volatile boolean b;

  public FirstFrameWaiter() {}

  public static void b(final View rootView,
                       final ViewTreeObserver.OnDrawListener listener) {

    rootView.getViewTreeObserver().removeOnDrawListener(listener);
  }

  @Override
  public void a(Activity activity) {
    if (b) {
      return;
    } else if (!a.add(activity)) {
      return;
    }

    final View decorView = activity.getWindow().getDecorView();
    decorView.getViewTreeObserver().addOnDrawListener(
        new ViewTreeObserver.OnDrawListener() {
          @Override
          public void onDraw() {
            // Kept in a local because inside the Runnable below, this refers to the Runnable and
            // not to the listener.
            final ViewTreeObserver.OnDrawListener listener = this;
            Util.w(new Runnable() {
              @Override
              public void run() {
                // Marks the first frame as drawn and stops listening for further draws.
                HardwareConfigState.b().h();
                FirstFrameWaiter.this.b = true;
                // Only this decor view's listener is removed here; listeners on other activities'
                // views stay attached until their own onDraw runs the same Runnable and removes
                // them.
                FirstFrameWaiter.b(decorView, listener);
                a.clear();
              }
            });
          }
        });
  }
}
