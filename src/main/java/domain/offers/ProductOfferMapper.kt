/*
 * Turns a product reference into a promotion offer when the loaded product is a menu with at least
 * one choice that contains a menu product. The search walks the choices and their products in
 * order and stops at the first match, but the offer built is always made from the outer product.
 * Any product that does not match yields null.
 */
package domain.offers

import app.product.CumulativeCapping
import app.productdetail.ProductDetailLoader
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import java.time.ZonedDateTime

class ProductOfferMapper(
    private val productRepository: ProductDetailLoader
) {

    suspend fun fetchProductOffer(productRef: String): ProductOffer? {
        val product = productRepository.loadProductDetail(productRef)

        // Non-menu products and menus with null or empty choices yield null without searching.
        if (product.isMenu && !product.choices.isNullOrEmpty()) {
            // firstNotNullOfOrNull returns the first non-null result, so a later choice is checked
            // only when earlier ones give null.
            return product.choices.firstNotNullOfOrNull { choice ->
                if (choice.products.isNullOrEmpty()) {
                    null
                } else {
                    // The matched inner offer is used only as a test; the fields below come from
                    // the outer product. Example: choices A (no products) and B (x not a menu, y a
                    // menu): A is skipped, x gives null, y gives the offer.
                    choice.products.firstNotNullOfOrNull { offer ->
                        if (offer.isMenu) {
                            // Expiry is one year from now, with no promotion group and no capping.
                            // ProductOffer's own field names: title -> label,
                            // minExpDate -> endsAt, imageUrl -> pictureUrl, cumulativeCapping ->
                            // capping; the empty promotions group fills legalNotice (inferred: the
                            // one String field left) and isOfferedAsChoice has no field (dropped).
                            ProductOffer(
                                ref = product.ref,
                                label = product.title,
                                endsAt = ZonedDateTime.now().plusYears(1),
                                pictureUrl = product.pictureUrl,
                                legalNotice = "",
                                choices = product.choices.map {
                                    // Every choice is copied, including choices with empty
                                    // products that were skipped during the search.
                                    OfferChoice(
                                        ref = it.ref,
                                        label = it.label,
                                        products = it.products,
                                        isOffered = it.isOffered
                                    )
                                },
                                capping = CumulativeCapping(emptyList()),
                                offerType = OfferType.Promotion
                            )
                        } else {
                            // Null lets the search continue to the next product and then to the
                            // next choice.
                            null
                        }
                    }
                }
            }
        } else {
            return null
        }
    }
}
