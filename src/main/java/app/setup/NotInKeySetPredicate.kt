/*
 * Tests whether a string is missing from the source store's key set, reading keys() again on each
 * call; both kind branches run the same test.
 */
package app.setup

import app.navigation.KeyedStore

class NotInKeySetPredicate(val source: KeyedStore, val kind: Int) : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        when (kind) {
            0 -> {
                val contains = source.keys().contains(p1)
                return !contains
            }
            else -> {
                val contains = source.keys().contains(p1)
                return !contains
            }
        }
    }
}
