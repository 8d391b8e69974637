package app.compat

import android.content.Context

// Adapter: the application context under the name the restaurant detail imports (app.compat.appContext); the
// project's DeviceCompat holds it.
fun appContext(): Context = DeviceCompat.requireAppContext()
