package app.priberix

/**
 * Stands for the shrinker's copy of the Kotlin standard library's text search (kotlin.text.StringsKt `contains`
 * and `indexOf`) under the name LoginWebViewClient calls it by; it hands on to the library. Java callers pass
 * `indexOf`'s `$default` form: `mask` bit 2 means the start index was not given (0), bit 4 that ignoreCase was not
 * given (false).
 */
object NetworkStateTracker {

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)
}
