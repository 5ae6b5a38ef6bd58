package com.example.posterlibs

import engine.app.EngineAppApplication

class MainApplicationPoster : EngineAppApplication()
