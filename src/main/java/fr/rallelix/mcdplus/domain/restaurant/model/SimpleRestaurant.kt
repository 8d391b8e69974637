/*
 * Holds a restaurant's id, name and address, plus contact and location fields that may be null, as
 * a Parcelable value for Android bundles.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleRestaurant(val id: String,
                            val name: String,
                            val address: String,
                            val phone: String?,
                            val country: String?,
                            val cp: String?,
                            val city: String?,
                            val region: String?) : Parcelable
