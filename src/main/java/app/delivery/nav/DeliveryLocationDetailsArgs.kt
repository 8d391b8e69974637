/*
 * Rebuilds the delivery-location details screen arguments from a navigation Bundle and gives them
 * value-based equality. fromBundle reads a key only if it is present and checks that the declared
 * type can travel in a Bundle. Each key has its own rule: editMode defaults to UNKNOWN when
 * absent, addressLocality must be present, and deliveryAddress and deliveryMode become null when
 * absent.
 */
package app.delivery.nav

import android.os.Bundle
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import java.io.Serializable
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs as i_2

class DeliveryLocationDetailsArgs(val addressLocality: Locality?, val editMode: AddEditMode, val deliveryAddress: DeliveryAddress?, val deliveryMode: DeliveryLocationMode?) : i_2 {
    /**
     * All four fields take part, so two args read from bundles holding equal values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryLocationDetailsArgs) return false
        if (addressLocality != other.addressLocality) return false
        if (editMode != other.editMode) return false
        if (deliveryAddress != other.deliveryAddress) return false
        if (deliveryMode != other.deliveryMode) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0 in the 31-based fold. With every nullable field null and an
        // editMode hash of h, the result is 31 × 31 × h, that is h × 961.
        var result = addressLocality?.hashCode() ?: 0
        result = 31 * result + editMode.hashCode()
        result = 31 * result + (deliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (deliveryMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryLocationDetailsFragmentArgs(addressLocality=$addressLocality, editMode=$editMode, deliveryAddress=$deliveryAddress, deliveryMode=$deliveryMode)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryLocationDetailsArgs {
            // The class loader is set before any get, so the Bundle can unmarshal the app's own
            // Parcelable types.
            bundle.setClassLoader(DeliveryLocationDetailsArgs::class.java.classLoader)
            val addEditMode: AddEditMode
            if (bundle.containsKey("editMode")) {
                // This check fails only when AddEditMode is neither Parcelable nor Serializable,
                // and it then throws before the value is read.
                if (!Parcelable::class.java.isAssignableFrom(AddEditMode::class.java) && !Serializable::class.java.isAssignableFrom(AddEditMode::class.java)) {
                    throw UnsupportedOperationException(AddEditMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected, even though an absent key is accepted
                // with the default.
                addEditMode = bundle.get("editMode") as AddEditMode? ?: throw IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.")
            } else {
                addEditMode = AddEditMode.UNKNOWN
            }
            // Every remaining key is read inside this branch, so a missing addressLocality ends in
            // the exception below whatever the other keys hold.
            if (bundle.containsKey("addressLocality")) {
                if (!Parcelable::class.java.isAssignableFrom(Locality::class.java) && !Serializable::class.java.isAssignableFrom(Locality::class.java)) {
                    throw UnsupportedOperationException(Locality::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key only has to exist; a stored null passes through as a null
                // addressLocality.
                val addressLocality = bundle.get("addressLocality") as Locality?
                val deliveryAddress = if (bundle.containsKey("deliveryAddress")) {
                    if (!Parcelable::class.java.isAssignableFrom(DeliveryAddress::class.java) && !Serializable::class.java.isAssignableFrom(DeliveryAddress::class.java)) {
                        throw UnsupportedOperationException(DeliveryAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.get("deliveryAddress") as DeliveryAddress?
                } else {
                    null
                }
                val deliveryMode = if (bundle.containsKey("deliveryMode")) {
                    if (!Parcelable::class.java.isAssignableFrom(DeliveryLocationMode::class.java) && !Serializable::class.java.isAssignableFrom(DeliveryLocationMode::class.java)) {
                        throw UnsupportedOperationException(DeliveryLocationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.get("deliveryMode") as DeliveryLocationMode?
                } else {
                    null
                }
                return DeliveryLocationDetailsArgs(addressLocality, addEditMode, deliveryAddress, deliveryMode)
            }
            throw IllegalArgumentException("Required argument \"addressLocality\" is missing and does not have an android:defaultValue")
        }
    }
}
