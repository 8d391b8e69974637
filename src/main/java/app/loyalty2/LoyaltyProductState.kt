/*
 * Card state for one loyalty product: optional catalog and category references, an optional
 * reward, a required title, and optional ProductLoyalty, NonFoodLoyalty and MenuLoyalty models. It
 * is written to a Parcel field by field and rebuilt through a TypedParcelCreator. equals and
 * hashCode both cover all seven fields, so equal states hash alike.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import app.util.TypedParcelCreator
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

class LoyaltyProductState(
    val catalogRef: String?,
    val categoryRef: String?,
    val reward: RewardSimple?,
    val productTitle: String,
    val productLoyalty: ProductLoyalty?,
    val productNonFoodLoyalty: NonFoodLoyalty?,
    val menuLoyalty: MenuLoyalty?
) : CardStateBase() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is fixed: catalogRef, categoryRef, reward, productTitle, then the three
     * loyalty models. A reader must take the fields back in exactly this order or every later
     * field shifts. Parcel writes a null string or null parcelable as a null marker, so each
     * nullable field can come back absent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(catalogRef)
        dest.writeString(categoryRef)
        dest.writeParcelable(reward, flags)
        dest.writeString(productTitle)
        dest.writeParcelable(productLoyalty, flags)
        dest.writeParcelable(productNonFoodLoyalty, flags)
        dest.writeParcelable(menuLoyalty, flags)
    }

    override fun toString(): String {
        return "LoyaltyProductState(catalogRef=" + catalogRef + ", categoryRef=" + categoryRef + ", reward=" + reward + ", productTitle=" + productTitle + ", productLoyalty=" + productLoyalty + ", productNonFoodLoyalty=" + productNonFoodLoyalty + ", menuLoyalty=" + menuLoyalty + ")"
    }

    override fun hashCode(): Int {
        // Fields fold in the same order that equals checks them; each step multiplies by 31 and
        // adds the next field's hash, with a null field adding 0.
        return ((((((((((((catalogRef?.hashCode() ?: 0) * 31) + (categoryRef?.hashCode() ?: 0)) * 31) + (reward?.hashCode() ?: 0)) * 31) + productTitle.hashCode()) * 31) + (productLoyalty?.hashCode() ?: 0)) * 31) + (productNonFoodLoyalty?.hashCode() ?: 0)) * 31) + (menuLoyalty?.hashCode() ?: 0)
    }

    /**
     * Comparison stops at the first differing field, and nullable fields compare equal when both
     * sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoyaltyProductState) {
            return false
        }
        if (catalogRef != other.catalogRef) {
            return false
        }
        if (categoryRef != other.categoryRef) {
            return false
        }
        if (reward != other.reward) {
            return false
        }
        if (productTitle != other.productTitle) {
            return false
        }
        if (productLoyalty != other.productLoyalty) {
            return false
        }
        if (productNonFoodLoyalty != other.productNonFoodLoyalty) {
            return false
        }
        if (menuLoyalty != other.menuLoyalty) {
            return false
        }
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProductState> = TypedParcelCreator(11) as Parcelable.Creator<LoyaltyProductState>
    }
}
