/*
 * Parcelable value that bundles optional category refs, product refs, restaurant ref and DalleBex;
 * data-class equality and hashing compare all four fields.
 */
package fr.rallelix.mcdplus.data.product

import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProductCategoryStoreKey(
    val categoriesRefs: List<String>?,
    val dalleBex: DalleBex?,
    val productsRefs: List<String>?,
    val restaurantRef: String?
) : Parcelable
