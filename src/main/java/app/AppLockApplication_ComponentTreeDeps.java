/*
 * Marks the application for Hilt's component-tree processing through the ComponentTreeDeps
 * annotation.
 */
package app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class AppLockApplication_ComponentTreeDeps {
}
