package fr.rallelix.mcdplus.ui.order.geofencing

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.Pod
import geofencing3.ImageLoader
import kotlinx.parcelize.Parcelize

/**
 * Types de contenus à afficher sur [GeofencingOptInScreen].
 */
@Keep
sealed class GeofencingOptInType(
    @DrawableRes open val toolbarIcon: Int,
    open val isClickAndReadyParking: Boolean,
) : Parcelable {

    /**
     * @param isClickAndReadyParking Si la demande d'opt-in concerne le géofencing Click and Ready parking.
     */
    @Keep
    sealed class GeofencingRequestType(
        override val isClickAndReadyParking: Boolean,
        val refuseGeofencing: (ImageLoader) -> Unit,
    ) : GeofencingOptInType(R.drawable.ic_close_24, isClickAndReadyParking) {

        /**
         * Demande de l'activation du géofencing pour une nouvelle commande.
         */
        @Keep
        @Parcelize
        data class GeofencingRequest(
            override val isClickAndReadyParking: Boolean,
        ) : GeofencingRequestType(
            isClickAndReadyParking,
            { imageLoader ->
                if (!isClickAndReadyParking) {
                    // This lambda is rebuilt from constructor values when the type is unparcelled;
                    // Parcelize writes only isClickAndReadyParking. A refusal is reported only
                    // outside Click and Ready parking.
                    // The loader here is the geofence orders store (ImageLoader has no refuseGeofencing):
                    // refusing for a new order, which has no ref yet, is read as turning the store's
                    // geofencing flag off (inferred).
                    imageLoader.setEnabled(false)
                }
            },
        )

        /**
         * Demande de l'activation du géofencing pour une commande déjà initiée.
         */
        @Keep
        @Parcelize
        data class GeofencingRequestForOrder(
            val order: Order,
        ) : GeofencingRequestType(
            order.isClickAndReadyParking,
            { imageLoader ->
                if (!order.isClickAndReadyParking) {
                    // The refusal is tied to order.ref. As above, nothing is reported for a Click
                    // and Ready parking order.
                    // The store has no refuseGeofencingForOrder: its removeOrder drops the order from its
                    // restaurant and records the ref as unauthorized, and GeofencingManager adds no
                    // geofence for an unauthorized ref, which is what refusing for this order means.
                    imageLoader.removeOrder(order.ref)
                }
            },
        )
    }

    /**
     * @param selectedPod POD choisie par l'utilisateur.
     */
    @Keep
    sealed class NewOrderType(
        open val selectedPod: Pod,
    ) : GeofencingOptInType(R.drawable.ic_arrow_back, selectedPod.isClickAndReadyParking) {

        /**
         * Both new-order types show a back arrow. The Click and Ready parking flag always comes
         * from selectedPod, never from alternativePod.
         */
        @Keep
        @Parcelize
        data class NewOrder(
            override val selectedPod: Pod,
        ) : NewOrderType(selectedPod)

        /**
         * @param alternativePod POD alternative proposée à l'utilisateur.
         */
        @Keep
        @Parcelize
        data class NewOrderWithAlternativePod(
            override val selectedPod: Pod,
            val alternativePod: Pod,
        ) : NewOrderType(selectedPod)
    }
}
