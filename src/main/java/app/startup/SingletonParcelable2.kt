/*
 * A stateless singleton whose parcelable form always restores this same object.
 */
package app.startup

import kotlinx.parcelize.Parcelize

@Parcelize
object SingletonParcelable2 : ParcelableBase()
