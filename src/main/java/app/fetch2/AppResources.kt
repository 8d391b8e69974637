package app.fetch2

import android.content.res.Resources
import app.compat.DeviceCompat

/** The application's resources, read from the application context each time. */
val resources: Resources
    get() = DeviceCompat.requireAppContext().resources
