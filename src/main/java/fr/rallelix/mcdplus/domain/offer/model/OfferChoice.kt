package fr.rallelix.mcdplus.domain.offer.model

import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.product.ProductDetail
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One step of an offer (a menu's choice): its reference and label, the products to pick from, and
 * whether the step is offered. Goes in src/main/java/fr/rallelix/mcdplus/domain/offer/model/OfferChoice.kt once
 * ProductDetail compiles (the Order / ProductType cycle, see NOTES.md).
 */
@Keep
@Serializable
@Parcelize
data class OfferChoice(
    val ref: String,
    val label: String,
    val products: List<ProductDetail>,
    val isOffered: Boolean,
) : Parcelable
