/*
 * Describes a navigation action to the delivery location details destination and packs its
 * arguments into a Bundle under the keys editMode, addressLocality, deliveryAddress and
 * deliveryMode. Each value goes in as Parcelable or Serializable, depending on which interface its
 * declared class implements, checked by reflection each time arguments is read. Equality, hashing
 * and toString cover the three constructor properties, and deliveryMode is only ever stored and
 * printed as null.
 */
package app.delivery.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import java.io.Serializable

/**
 * Navigation action to the delivery location details screen for [address] of [locality],
 * opened in [editMode].
 */
data class DeliveryLocationDetailsDirections(
    val locality: Locality?,
    val editMode: AddEditMode,
    val address: DeliveryAddress?
) : NavDirections {

    override val actionId: Int
        get() = R.id.navigate_to_delivery_location_details

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not carry over
     * to later reads.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AddEditMode::class.java)) {
                bundle.putParcelable("editMode", this.editMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddEditMode::class.java)) {
                bundle.putSerializable("editMode", this.editMode as Serializable)
            }
            // Locality is the only argument whose class must be Parcelable or Serializable;
            // without either the getter throws UnsupportedOperationException, whereas editMode and
            // deliveryAddress would simply be left out.
            if (Parcelable::class.java.isAssignableFrom(Locality::class.java)) {
                bundle.putParcelable("addressLocality", this.locality as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Locality::class.java)) {
                bundle.putSerializable("addressLocality", this.locality as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    Locality::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                bundle.putParcelable("deliveryAddress", this.address as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                bundle.putSerializable("deliveryAddress", this.address as Serializable?)
            }
            // When DeliveryLocationMode is Parcelable or Serializable, the deliveryMode key is put
            // with a null value.
            if (Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                bundle.putParcelable("deliveryMode", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                bundle.putSerializable("deliveryMode", null as Serializable?)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is DeliveryLocationDetailsDirections) {
                return false
            }
            if (locality != other.locality) {
                return false
            }
            if (editMode != other.editMode) {
                return false
            }
            return address == other.address
        }
        return true
    }

    /**
     * Folds the properties with factor 31, treating null as 0. With both nullable properties null
     * and an editMode hash of 5, the steps give 0, 5, 155 and finally 4805.
     */
    override fun hashCode(): Int {
        var result = locality?.hashCode() ?: 0
        result = 31 * result + editMode.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        return 31 * result + 0
    }

    override fun toString(): String =
        "NavigateToDeliveryLocationDetails(" +
            "addressLocality=$locality, " +
            "editMode=$editMode, " +
            "deliveryAddress=$address, " +
            "deliveryMode=null)"
}
