package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.tip.Tip

import java.time.ZonedDateTime

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Order(
    val dalleBex: DalleBex,
    val id: String?,
    val ref: String,
    val customerRef: String,
    val orderNumber: String?,
    val securityKey: String?,
    val status: OrderStatus?,
    val deliveryStatus: DeliveryStatus?,
    val preparationStatus: OrderPreparationStatus?,
    val totalAmount: Double,
    val maxOrderAmount: Double?,
    val deliveryAmount: Double?,
    val deliveryFee: Double?,
    val deliveryServiceFee: Double?,
    val itemsAmount: Double?,
    val totalAmountWithDelivery: Double?,
    val oldPodTypeReference: PodType?,
    val podTypeReference: PodType?,
    val restaurantId: String,
    val maximalDateOfRetrieve: ZonedDateTime?,
    val orderedDate: ZonedDateTime?,
    val validationDate: ZonedDateTime?,
    val items: List<OrderItem>,
    val deliveryInfo: DeliveryInfo?,
    val geofencingStatus: GeofencingInjectionStatus,
    val injectionDate: ZonedDateTime?,
    val orderDeliveryGameFreeLad: OrderDeliveryGameFreeLad?,
    val collectingInfo: CollectingInfo?,
    val donationAmount: Double,
    val receiptsAvailable: Boolean,
    val dishesItems: List<DishesItem>,
    val origin: OrderOrigin,
    val isDelayed: Boolean,
    val deliveryPartnerType: DeliveryPartnerType?,
    val tip: Tip?,
    val ancvEligibleAmount: Double,
    val mealVouchersEligibleAmount: Double,
    val zenvarelMinAmount: Double,
    /**
     * The loyalty points a guest's order can still claim (OrderMapper fills it, the order recap reads it: both
     * first-commit); absent from this class until then.
     */
    val obdaFenClaimPoints: ObdaFenClaimPoints? = null,
) : Parcelable {
    /** Whether an item, at any depth, is a reward (has a reward ref): see containsRewardRef. */
    val hasRewards: Boolean
        get() = containsRewardRef(items)

    /** Sent into the restaurant's system: the order has an injection date. */
    val isInjected: Boolean
        get() = injectionDate != null

    val isCancelled: Boolean
        get() = status == OrderStatus.CANCELED

    /** The ERROR status only; EXPIRED and the payment errors are told apart by their callers. */
    val isInError: Boolean
        get() = status == OrderStatus.ERROR

    val isClickAndCollect: Boolean
        get() = dalleBex == DalleBex.CLICK_AND_COLLECT

    val isDelivery: Boolean
        get() = dalleBex == DalleBex.DELIVERY

    /** Table service; the mapper makes the order type SAT only for a SAT pod. */
    val isSAT: Boolean
        get() = dalleBex == DalleBex.SAT

    /** As Pod.isClickAndReadyParking: a click and collect order picked up at a parking pod. */
    val isClickAndReadyParking: Boolean
        get() = dalleBex == DalleBex.CLICK_AND_COLLECT && podTypeReference == PodType.PARKING

    /**
     * The customer comes to collect by motor vehicle, so the restaurant's geofence is a travel-time
     * (ETA) shape rather than a circle (GeofenceRegistrar, GeofencingManager.computeGeofenceRadius).
     */
    val isEta: Boolean
        get() = collectingInfo?.type == CollectingType.MOTOR_VEHICLE

    /**
     * The restaurant's geofencing can handle this order's arrival: any status but Unavailable (no
     * geofence and outside the injection zone, or no proximity answer; GeofencingStatusProvider).
     * A click and ready parking order that is not geofencing asks the customer to confirm the
     * arrival by hand (ZenvaVanKt2's button, ConfirmParkingArrivalFragment); a geofencing one does
     * not. Inferred from its readers: the first commit has no body for it.
     */
    val isGeofencing: Boolean
        get() = geofencingStatus !is GeofencingInjectionStatus.Unavailable

    /**
     * A click and collect order that is paid for (authorized or paid) and not yet retrieved,
     * finished, cancelled or in error: only such orders keep a restaurant geofence.
     */
    val isCompatibleWithGeofencing: Boolean
        get() = dalleBex == DalleBex.CLICK_AND_COLLECT &&
            (status == OrderStatus.PAYMENT_AUTHORIZED || status == OrderStatus.PAID)

    /**
     * A click and ready parking order that was injected (the customer has arrived) and has no
     * parking space yet: no ParkingInfo space ("NO_PLACE" counts as an answer). The home asks for
     * the space once per such order (ZenvaVanLambda). Inferred from its callers and the parking
     * screens; the injection condition is the arrival the parking space entry follows.
     */
    val needParkingSpace: Boolean
        get() = isClickAndReadyParking && isInjected &&
            (collectingInfo as? CollectingInfo.ParkingInfo)?.parkingSpace == null

    companion object {
        /**
         * The geofencing status an order arrives with (OrderMapper's call; inferred from
         * GeofencingStatusProvider, which derives the later ones): an order whose geofencing and manual
         * injection are not both enabled can't be handled by the restaurant's geofencing (Unavailable); an
         * injected one (it has an injection date) is Pending, as computeInjectionStatus answers for it; any other
         * is Available until the provider recomputes it.
         */
        fun getStatus(isGeofencingEnabled: Boolean, injectionDate: ZonedDateTime?): GeofencingInjectionStatus = when {
            !isGeofencingEnabled -> GeofencingInjectionStatus.Unavailable
            injectionDate != null -> GeofencingInjectionStatus.Pending
            else -> GeofencingInjectionStatus.Available
        }
    }
}
