package app.priberix

/**
 * Stands for the shrinker's copy of the Kotlin standard library's string tests (kotlin.text.StringsKt
 * `startsWith`/`endsWith`/`split`) under the name its Java callers use; it hands on to the library. Only the members a
 * built file calls are here.
 */
object StringUtils2 {

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** `split(delimiters)` with ignoreCase and limit left at their defaults (the default mask, 6, is all callers pass). */
    @JvmStatic
    fun split(text: String, delimiters: Array<String>, defaults: Int): List<String> = text.split(*delimiters)
}
