/*
 * Navigation direction to the delivery location details screen, built by LocationSelectionHandler
 * from a GoToDeliveryDetails event together with this screen's editMode and deliveryMode. The
 * arguments getter writes editMode, addressLocality, deliveryAddress and deliveryMode under their
 * property names. It picks Parcelable or Serializable by each declared class, and only the
 * Locality check throws when that class implements neither interface.
 */
package app.delivery2

import android.os.Bundle
import android.os.Parcelable
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import java.io.Serializable
import androidx.navigation.NavDirections

data class NavigateToDeliveryLocationDetails(
    val addressLocality: Locality?,
    val editMode: AddEditMode,
    val deliveryAddress: DeliveryAddress?,
    val deliveryMode: DeliveryLocationMode?
) : NavDirections {
    override val actionId: Int = R.id.navigate_to_deliveryLocationDetails
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AddEditMode::class.java)) {
                // editMode is non-null, so whenever AddEditMode passes either check this key
                // always holds a value.
                bundle.putParcelable("editMode", editMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddEditMode::class.java)) {
                bundle.putSerializable("editMode", editMode as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Locality::class.java)) {
                // A null addressLocality is stored under the key as a null value.
                bundle.putParcelable("addressLocality", addressLocality as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Locality::class.java)) {
                bundle.putSerializable("addressLocality", addressLocality as Serializable?)
            } else {
                throw UnsupportedOperationException(Locality::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                bundle.putParcelable("deliveryAddress", deliveryAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                bundle.putSerializable("deliveryAddress", deliveryAddress as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                bundle.putParcelable("deliveryMode", deliveryMode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                bundle.putSerializable("deliveryMode", deliveryMode as Serializable?)
            }
            return bundle
        }
}
