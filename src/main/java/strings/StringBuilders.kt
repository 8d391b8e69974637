package strings

/**
 * Outlined StringBuilder sequences of generated toString methods (NewsItem).
 */
object StringBuilders {
    /** `first + number + second + text + third`, left open for more appends. */
    @JvmStatic
    fun builderOf(first: String, second: String, number: Int, text: String?, third: String): StringBuilder =
        StringBuilder(first).append(number).append(second).append(text).append(third)

    /** Appends `a`, `b`, `c`, `d` in that order. */
    @JvmStatic
    fun appendAll(sb: StringBuilder, a: String?, b: String, c: String?, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }
}
