@file:JvmName("BindingsKt")

package app.ui3

// Moved unchanged out of Bindings.kt (which waits on Koin's internal names) so that its callers can compile; the
// JVM name stays BindingsKt for the Java callers. It goes back into Bindings.kt when that file compiles.

// Bit 1 of flags drops the ", " prefix; a null value yields an empty string.
fun appendSeparator(flags: Int, value: Any?): String {
    // For example, appendSeparator(0, 5) gives ", 5" and appendSeparator(1, 5) gives "5".
    val separator = if ((flags and 1) != 0) "" else ", "
    return value?.let { separator + it } ?: ""
}
