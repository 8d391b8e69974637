package app.tracking

import android.content.Context

/** A resource string with its format arguments, by the name BaseVehicleEditFragment calls (no file held it). */
fun Context.getFormattedString(id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)
