/*
 * Describes a navigation request to a loyalty product, carrying optional catalog, category, title,
 * reward, product and menu data, with value equality over all six fields.
 */
package app.loyalty2

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

internal class NavigateToLoyaltyProduct(
    val catalogRef: String?,
    val categoryRef: String?,
    val productTitle: String?,
    val reward: RewardSimple?,
    val productLoyalty: ProductLoyalty?,
    val menuLoyalty: MenuLoyalty?,
) : PersonalizeBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToLoyaltyProduct) {
            return false
        }
        // Fields are compared in declaration order with ==, which handles null, so two nulls count
        // as equal and a null never equals a non-null value.
        if (catalogRef != other.catalogRef) {
            return false
        }
        if (categoryRef != other.categoryRef) {
            return false
        }
        if (productTitle != other.productTitle) {
            return false
        }
        if (reward != other.reward) {
            return false
        }
        if (productLoyalty != other.productLoyalty) {
            return false
        }
        if (menuLoyalty != other.menuLoyalty) {
            return false
        }
        return true
    }

    /**
     * Every field is nullable and each adds 0 when null, since Kotlin's hashCode on a nullable
     * receiver returns 0 for null, so an instance with all six fields null hashes to 0; using the
     * same six fields as equals keeps equal instances on equal hashes.
     */
    override fun hashCode(): Int {
        var result = catalogRef.hashCode()
        result = 31 * result + categoryRef.hashCode()
        result = 31 * result + productTitle.hashCode()
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + (productLoyalty?.hashCode() ?: 0)
        result = 31 * result + (menuLoyalty?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in declaration order, with null values printed as "null".
     */
    override fun toString(): String =
        "NavigateToLoyaltyProduct(catalogRef=$catalogRef, categoryRef=$categoryRef, productTitle=$productTitle, " +
            "reward=$reward, productLoyalty=$productLoyalty, menuLoyalty=$menuLoyalty)"
}
