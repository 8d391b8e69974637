package app.fetch2

import app.compat.DeviceCompat

/**
 * The text of a string resource, read from the application context (formatted with the arguments
 * when there are any).
 */
fun getResourceString(id: Int, vararg formatArgs: Any?): String {
    val resources = DeviceCompat.requireAppContext().resources
    return if (formatArgs.isEmpty()) resources.getString(id) else resources.getString(id, *formatArgs)
}

@JvmName("resourceString")
fun Int.getResourceString(): String = getResourceString(this)
