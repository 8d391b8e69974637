/*
 * Wraps a required DeliveryCgu as the navigation action R.id.navigate_to_delivery_cgu. It packs
 * the value into the Bundle under the key "deliveryCgu" and gives the wrapper value equality on
 * that single field.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu

import java.io.Serializable

import androidx.navigation.NavDirections as e0_2

class NavigateToDeliveryCgu(
    val deliveryCgu: DeliveryCgu
) : e0_2 {

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is tried first, so a class that implements both interfaces is stored with
        // putParcelable. A class that implements neither makes every read of arguments throw
        // instead of returning an empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(DeliveryCgu::class.java)) {
            bundle.putParcelable("deliveryCgu", deliveryCgu as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryCgu::class.java)) {
            bundle.putSerializable("deliveryCgu", deliveryCgu as Serializable)
        } else {
            throw UnsupportedOperationException(
                DeliveryCgu::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override val actionId: Int get() = R.id.navigate_to_delivery_cgu

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToDeliveryCgu) return false
        if (deliveryCgu != other.deliveryCgu) return false

        return true
    }

    override fun hashCode(): Int {
        return deliveryCgu.hashCode()
    }

    override fun toString(): String = "NavigateToDeliveryCgu(deliveryCgu=$deliveryCgu)"
}
