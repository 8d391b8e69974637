package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryViewDto
import kotlinx.serialization.Serializable
import fr.rallelix.mcdplus.data.tip.TipDto

/**
 * Keep stops shrinking from removing or renaming this class and its members. Properties with a
 * default value take it when the key is missing from the payload. maximalDateOfRetrieve,
 * maxAvailableDate, dalleBex and items have no default, so under kotlinx defaults decoding fails
 * when any is absent, even if it could be null.
 */
@Serializable
@Keep
data class OrderViewDto(
    @Deprecated("Deprecated")
    val maximalDateOfRetrieve: String?,
    val maxAvailableDate: String?,
    val dalleBex: DalleBexDto,
    val id: String? = null,
    val ref: String = "",
    val customerRef: String = "",
    val orderedDate: String? = null,
    val validationDate: String? = null,
    val orderNumber: String? = null,
    val securityKey: String? = null,
    val status: OrderStatusDto? = null,
    val deliveryStatus: String? = null,
    val preparationStatus: OrderPreparationStatusDto? = null,
    val totalAmount: Double = 0.0,
    val maxOrderAmount: Double? = null,
    val itemsAmount: Double? = null,
    val deliveryAmount: Double? = null,
    val totalAmountWithDelivery: Double? = null,
    val deliveryAmountFee: Double? = null,
    val deliveryAmountServiceFee: Double? = null,
    val podTypeReference: String? = null,
    val oldPodTypeReference: String? = null,
    val restaurantRef: String = "",
    val items: List<OrderItemViewDto>?,
    val delivery: DeliveryViewDto? = null,
    val manualInjectionEnabled: Boolean = false,
    val geofencingEnabled: Boolean = false,
    val injectionDate: String? = null,
    val orderDeliveryGameFreeLadDto: OrderDeliveryGameFreeLadDto? = null,
    val collectingDetails: CollectingDetailsViewDto? = null,
    val donationAmount: Double? = 0.0,
    val isReceiptAvailable: Boolean? = false,
    val origin: String? = null,
    val delayed: Boolean? = false,
    val partnerLabel: String? = "",
    val tip: TipDto? = null,
    val ancvEligibleAmount: Double? = 0.0,
    val trdEligibleAmount: Double? = 0.0,
    val restAmountToPay: Double? = 0.0,
    val trdZenvarelMinimumAmount: Double? = 0.0,
    val loyaltyPoints: Int? = null,
    val loyaltyPointsExpirationDate: String? = null
)
