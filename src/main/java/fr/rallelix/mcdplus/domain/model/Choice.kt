/*
 * Holds one selectable option: its reference, label, product list and the minimum and maximum
 * iteration counts, with cost-inclusive and offered flags.
 */
package fr.rallelix.mcdplus.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.product.ProductDetail
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Keep shields the class from shrinking, while the other annotations generate its serializer and
 * Parcelable code.
 */
@Keep
@Serializable
@Parcelize
data class Choice(
    val ref: String,
    val label: String,
    val costInclusive: Boolean = false,
    val minIteration: Int,
    val maxIteration: Int,
    val products: List<ProductDetail>,
    val isOffered: Boolean = false
) : Parcelable
