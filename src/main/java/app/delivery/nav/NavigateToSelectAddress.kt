/*
 * Navigation directions to the select-address screen, carrying the edit mode and an optional
 * delivery address. The deliveryMode and offer keys are always put as null. The bundle is built
 * fresh on each read, and equality and hashing use only editMode and deliveryAddress.
 */
package app.delivery.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import java.io.Serializable

class NavigateToSelectAddress(
    val deliveryAddress: DeliveryAddress?,
    val editMode: AddEditMode,
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_select_address
    override val arguments: Bundle
        get() = Bundle().apply {
            // Picks the bundle method from AddEditMode's declared type; if that type is neither
            // Parcelable nor Serializable, no editMode entry is written and nothing throws.
            when {
                Parcelable::class.java.isAssignableFrom(AddEditMode::class.java) ->
                    putParcelable("editMode", editMode as Parcelable)
                Serializable::class.java.isAssignableFrom(AddEditMode::class.java) ->
                    putSerializable("editMode", editMode as Serializable)
            }
            when {
                // The nullable casts let a null address be stored as a null entry under
                // deliveryAddress.
                Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java) ->
                    putParcelable("deliveryAddress", deliveryAddress as Parcelable?)
                Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java) ->
                    putSerializable("deliveryAddress", deliveryAddress as Serializable?)
            }
            // The delivery mode and the offer are always passed as null.
            when {
                Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java) ->
                    putParcelable("deliveryMode", null)
                Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java) ->
                    putSerializable("deliveryMode", null)
            }
            when {
                Parcelable::class.java.isAssignableFrom(ProductOffer::class.java) ->
                    putParcelable("offer", null)
                Serializable::class.java.isAssignableFrom(ProductOffer::class.java) ->
                    putSerializable("offer", null)
            }
        }

    /**
     * Value equality over editMode and deliveryAddress. The hash below multiplies by 961 (31
     * squared) for the two always-null keys; for example, an editMode hash of 2 with a null
     * address gives (2*31+0)*961 = 59582.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToSelectAddress) return false
        return editMode == other.editMode && deliveryAddress == other.deliveryAddress
    }

    // deliveryMode and offer are always null
    override fun hashCode(): Int =
        (editMode.hashCode() * 31 + (deliveryAddress?.hashCode() ?: 0)) * 961

    override fun toString(): String =
        "NavigateToSelectAddress(editMode=" + editMode + ", deliveryAddress=" + deliveryAddress +
                ", deliveryMode=null, offer=null)"
}
