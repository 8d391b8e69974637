package app.dornevex

/** Adapter: AccountRegistry reads its lazy maps with `getValue()`, the Java name of kotlin.Lazy's `value`. */
internal fun <T> Lazy<T>.getValue(): T = value
