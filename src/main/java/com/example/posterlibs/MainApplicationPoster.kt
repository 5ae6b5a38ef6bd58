/*
 * Declared open so other classes can subclass it; it adds nothing to EngineAppApplication.
 */
package com.example.posterlibs

import engine.app.EngineAppApplication

open class MainApplicationPoster : EngineAppApplication()
