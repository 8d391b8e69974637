/*
 * Models cart lines as a sealed hierarchy with two kinds: a single configured product and a bundle
 * of products chosen for one offer. Equality and hashing use only the id, while isSame compares
 * contents to tell whether two entries describe the same purchase. Quantity changes return copies
 * that keep the id. Each kind writes itself to a Parcel field by field, and its Creator must read
 * the fields back in that same order.
 */
package fr.rallelix.mcdplus.domain.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.cart.CartChoice
import app.product.CappingGroup
import app.product.CumulativeCapping
import app.product.SerializableParcelableBase
import app.ui2.sumFees
import app.ui2.MoneyUtils
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductType
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Keep
@Serializable
sealed class CartEntry : Parcelable {

    abstract val id: String
    abstract val quantity: Int
    abstract val capping: SerializableParcelableBase

    abstract fun isSame(cartEntry: CartEntry): Boolean

    abstract fun increasedQuantityBy(step: Int): CartEntry

    /**
     * Two entries with identical contents but different generated ids are unequal, while a copy
     * keeps its id and stays equal to the original even after its quantity changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartEntry) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    @Keep
    @Serializable
    data class Product(
        val productId: String,
        val title: String,
        val unitPrice: Double = 0.0,
        val type: ProductType,
        override val quantity: Int = 1,
        val choices: List<CartChoice> = emptyList(),
        val reward: RewardSimple? = null,
        val offered: Boolean = false,
        val canEdit: Boolean = true,
        override val id: String = UUID.randomUUID().toString(),
        val excludedIngredients: List<Ingredient> = emptyList(),
        private val cappingGroups: List<CappingGroup> = emptyList()
    ) : CartEntry() {

        /**
         * A new CumulativeCapping is built from the groups on every read.
         */
        override val capping: SerializableParcelableBase
            get() = CumulativeCapping(cappingGroups)

        /**
         * The copy keeps the same id, so it still equals this entry; for example, quantity 2 with
         * step -1 gives a copy with quantity 1.
         */
        override fun increasedQuantityBy(step: Int): Product {
            return copy(quantity = quantity + step)
        }

        /**
         * Each choice is expanded with expandToItems, and the results are concatenated in choice
         * order.
         */
        fun flattenChoices(): List<CartChoice> {
            val flatterChoices = mutableListOf<CartChoice>()

            choices.forEach { cartChoice -> flatterChoices.addAll(cartChoice.expandToItems()) }

            return flatterChoices
        }

        /**
         * Works in cents: the converted unit price plus the choices' summed fees, times quantity,
         * divided by 100. If toCents gives 450 for 4.50 and the fees total 50, quantity 2 yields
         * 1000 / 100.0 = 10.0. Offered entries cost 0 whatever their price.
         */
        fun totalCartEntryPrice(): Double {
            if (offered) return 0.0
            return (MoneyUtils.toCents(unitPrice) + choices.sumFees()) * quantity / 100.0
        }

        /**
         * Id, quantity, title, price, type, offered, canEdit and capping groups are ignored, so
         * two lines that differ only in those fields count as the same product.
         */
        override fun isSame(cartEntry: CartEntry): Boolean {
            return when (cartEntry) {
                is Product -> {
                    productId == cartEntry.productId &&
                            choices == cartEntry.choices &&
                            excludedIngredients == cartEntry.excludedIngredients &&
                            reward == cartEntry.reward
                }
                else -> false
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(productId)
            dest.writeString(title)
            dest.writeDouble(unitPrice)
            type.writeToParcel(dest, flags)
            dest.writeInt(quantity)

            // Each list is written as its size followed by its items
            dest.writeInt(choices.size)
            for (choice in choices) {
                choice.writeToParcel(dest, flags)
            }
            // A 0 or 1 marker comes before the reward so the reader knows whether a reward
            // follows.
            if (reward == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                reward.writeToParcel(dest, flags)
            }
            // Booleans are written as the ints 1 or 0.
            dest.writeInt(if (offered) 1 else 0)
            dest.writeInt(if (canEdit) 1 else 0)
            dest.writeString(id)

            dest.writeInt(excludedIngredients.size)
            for (ingredient in excludedIngredients) {
                ingredient.writeToParcel(dest, flags)
            }

            dest.writeInt(cappingGroups.size)
            for (cappingGroup in cappingGroups) {
                cappingGroup.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = ProductCreator()
        }
    }

    @Keep
    @Serializable
    data class OfferEntriesBundle(
        val productOffer: ProductOffer,
        val choiceRefToProductsMap: Map<String, Product>,
        override val quantity: Int = 1,
        override val id: String = UUID.randomUUID().toString()
    ) : CartEntry() {

        // Not part of equality, copies or the parcel; always taken from the offer on construction
        val isRealOffer: Boolean = productOffer.realOffer

        /**
         * Throws IllegalStateException for any quantity outside 0..1, including one passed through
         * copy.
         */
        init {
            check(quantity in 0..1) { "An offer quantity value must be in the range 0..1 (current is: $quantity)" }
        }

        override val capping: SerializableParcelableBase
            get() = productOffer.capping

        /**
         * Any negative step gives 0 and any other step gives 1, so a bundle never stacks; quantity
         * 1 with step 3 stays 1.
         */
        override fun increasedQuantityBy(step: Int): OfferEntriesBundle =
            copy(quantity = if (step < 0) 0 else 1)

        /**
         * Returns a new list of the chosen products in the map's iteration order.
         */
        val products: List<Product> get() = choiceRefToProductsMap.values.toList()

        /**
         * Sums each chosen product's own total; the bundle's quantity does not enter the sum.
         */
        val totalPrice get() = choiceRefToProductsMap.values.sumOf { it.totalCartEntryPrice() }

        /**
         * Bundles match when their offers share a ref, whatever products were chosen.
         */
        override fun isSame(cartEntry: CartEntry): Boolean {
            return when (cartEntry) {
                is OfferEntriesBundle -> cartEntry.productOffer.ref == this.productOffer.ref
                else -> false
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the offer, the map size, each key followed by its product, then quantity and id.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            productOffer.writeToParcel(dest, flags)
            dest.writeInt(choiceRefToProductsMap.size)
            for ((key, value) in choiceRefToProductsMap) {
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
            dest.writeInt(quantity)
            dest.writeString(id)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<OfferEntriesBundle> = OfferEntriesBundleCreator()
        }
    }

}
