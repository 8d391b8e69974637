package provider

import android.content.Context

/** The application's context under the name the order recap imports (app.compat.appContext). */
fun appContext(): Context = app.compat.appContext()
