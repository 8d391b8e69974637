/*
 * Wraps a string identifier in a parcelable inline value class.
 */
package app.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class Id(val value: String) : Parcelable
