package com.solraren.android.internal.features.initialize

import android.app.Application
import android.content.Context
import crashlog.AutoInitActivityCallbacks
import app.lifecycle2.ActivityTracker
import app.startup5.Initializer

/**
 * Startup initializer.
 * 1. Creates the shared ActivityTracker once, bound to the Application.
 * 2. Creates AutoInitActivityCallbacks for the given context.
 */
internal class CSQInitializer : Initializer<Unit> {

    /**
     * ActivityTracker is created only on the first call; later calls keep the existing instance,
     * bound to the application context rather than the passed one.
     */
    override fun create(context: Context) {
        if (ActivityTracker.instance == null) {
            ActivityTracker.instance = ActivityTracker(context.applicationContext as Application)
        }
        AutoInitActivityCallbacks(context)
    }

    /**
     * No dependencies, so startup imposes no ordering on this initializer.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
