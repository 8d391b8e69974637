/*
 * Carries the four navigation arguments of the delivery location selection screen to and from an
 * Android Bundle. toBundle writes each field under a key equal to its property name, and
 * fromBundle reads those same keys back, so the key strings in both places must stay in step.
 * fromBundle sets the Bundle's class loader first, then builds the args through one local
 * extension reader per argument type. Only editMode is non-null: a missing key gives
 * AddEditMode.UNKNOWN, while a key present with a null value throws.
 */
package app.delivery2

import android.os.Bundle
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import java.io.Serializable
import androidx.navigation.NavArgs

/** Navigation arguments of the delivery location selection screen. */
data class DeliveryLocationSelectionFragmentArgs(
    val editMode: AddEditMode,
    val deliveryAddress: DeliveryAddress?,
    val deliveryMode: DeliveryLocationMode?,
    val offer: ProductOffer?
) : NavArgs {
    /**
     * The Bundle fromBundle reads back: each value under its field's name, put as Parcelable or
     * Serializable by its declared class (enums are Serializable); nulls are kept as nulls.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Each put is chosen by a class check on the declared type, not on the runtime value. A
        // null optional field is therefore still stored under its key, and fromBundle reads it
        // back as null.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddEditMode::class.java)) {
            // editMode is non-null, so the cast is to plain Parcelable; the three optional fields
            // cast to nullable types.
            result.putParcelable("editMode", editMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddEditMode::class.java)) {
            result.putSerializable("editMode", editMode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
            result.putParcelable("deliveryAddress", deliveryAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
            result.putSerializable("deliveryAddress", deliveryAddress as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
            result.putParcelable("deliveryMode", deliveryMode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
            result.putSerializable("deliveryMode", deliveryMode as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ProductOffer::class.java)) {
            result.putParcelable("offer", offer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductOffer::class.java)) {
            result.putSerializable("offer", offer as Serializable?)
        }
        return result
    }

    companion object {
        /**
         * Lets Java callers write DeliveryLocationSelectionFragmentArgs.fromBundle(bundle) without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryLocationSelectionFragmentArgs {
            // Only Parcelable, Serializable or enum types can be read back from a Bundle.
            fun checkBundleType(type: Class<*>) {
                // The check runs before the value is read, so an unsupported type fails with this
                // message rather than with a ClassCastException.
                if (!Parcelable::class.java.isAssignableFrom(type) && !Serializable::class.java.isAssignableFrom(type)) {
                    throw UnsupportedOperationException(type.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            fun Bundle.getEditMode(key: String): AddEditMode {
                // An empty Bundle yields UNKNOWN, but a Bundle holding editMode=null gets past
                // this check and reaches the elvis below, which throws IllegalArgumentException.
                if (!containsKey(key)) return AddEditMode.UNKNOWN
                checkBundleType(AddEditMode::class.java)
                return get(key) as AddEditMode?
                    ?: throw IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.")
            }
            fun Bundle.getDeliveryLocationMode(key: String): DeliveryLocationMode? {
                // For the three optional arguments, an absent key and a null-valued key both give
                // null.
                if (!containsKey(key)) return null
                checkBundleType(DeliveryLocationMode::class.java)
                return get(key) as DeliveryLocationMode?
            }
            fun Bundle.getDeliveryAddress(key: String): DeliveryAddress? {
                if (!containsKey(key)) return null
                checkBundleType(DeliveryAddress::class.java)
                return get(key) as DeliveryAddress?
            }
            fun Bundle.getProductOffer(key: String): ProductOffer? {
                if (!containsKey(key)) return null
                checkBundleType(ProductOffer::class.java)
                return get(key) as ProductOffer?
            }
            // Must come before the getters so that Parcelable app classes can be recreated when
            // the values are unparcelled.
            bundle.setClassLoader(DeliveryLocationSelectionFragmentArgs::class.java.classLoader)
            return DeliveryLocationSelectionFragmentArgs(
                bundle.getEditMode("editMode"),
                bundle.getDeliveryAddress("deliveryAddress"),
                bundle.getDeliveryLocationMode("deliveryMode"),
                bundle.getProductOffer("offer")
            )
        }
    }
}
