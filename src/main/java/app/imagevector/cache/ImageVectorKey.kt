/*
 * Data class keyed by a Resources.Theme and an Int id, compared by value.
 */
package app.imagevector.cache

import android.content.res.Resources

data class Key(val theme: Resources.Theme, val id: Int) {
}
