/*
 * Hilt entry point installed in the activity component: the component implements it, and
 * injectPosterMainActivity fills the injected members of a PosterMainActivity instance.
 */
package com.example.posterlibs.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PosterMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PosterMainActivity_GeneratedInjector {
  void injectPosterMainActivity(PosterMainActivity arg0);
}
