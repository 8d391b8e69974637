/*
 * Wrappers that store strings, parcelables, int arrays, string lists and nested bundles in a
 * Bundle, plus a lookup that finds which password-expiration pop-in day covers a timestamp.
 */
package app.bundle3

import android.os.Bundle
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationPopInDay

fun Bundle.putNullString(key: String) = putString(key, null)
fun putString(key: String, value: String, bundle: Bundle) = bundle.putString(key, value)
fun putParcelable(bundle: Bundle, key: String, value: Parcelable) = bundle.putParcelable(key, value)
fun putIntArray(bundle: Bundle, key: String, value: IntArray) = bundle.putIntArray(key, value)
/**
 * The list is copied into an ArrayList because putStringArrayList only accepts that type.
 */
fun putStringList(bundle: Bundle, key: String, value: List<String?>) = bundle.putStringArrayList(key, ArrayList(value))
fun putBundle(bundle: Bundle, key: String, value: Bundle) = bundle.putBundle(key, value)

/**
 * Returns null when the date or the list is null, or when no entry matches, and otherwise the
 * first match. The range is flipped when needed, so date 5 matches an entry with start 8 and end 3
 * because it becomes 3..8.
 */
fun List<PasswordExpirationPopInDay>?.findPopInDayForDate(date: Long?): PasswordExpirationPopInDay? = date?.let { actualDate ->
    this?.firstOrNull {
        // start and end may come in either order
        actualDate in (if (it.start <= it.end) it.start..it.end else it.end..it.start)
    }
}
