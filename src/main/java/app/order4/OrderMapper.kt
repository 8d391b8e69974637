/*
 * Converts a remote order view DTO into the domain Order in a single call, deriving each domain
 * field from the DTO and passing the results to the Order constructor. Items pass through
 * mergeChoices before toOrderItem, which recursively folds duplicate choices together and splits
 * multi-composite choices into primary and secondary parts. Dishes are collected separately by
 * flattenDishes from the raw, unmerged items, then grouped by product reference. The guest account
 * source is only consulted when the DTO carries no security key, and most amount fields are
 * divided by 100.0 before reaching the domain.
 */
package app.order4

import app.di.LocalDateParser
import app.guest2.GuestAccountSource
import app.lookup.ProductRole
import logging.Logger
import fr.rallelix.mcdplus.data.dto.delivery.CancellationReasonDto
import fr.rallelix.mcdplus.data.dto.delivery.CurrentDeliveryDataStatusDto
import fr.rallelix.mcdplus.data.dto.order.OrderItemViewDto
import fr.rallelix.mcdplus.data.dto.order.OrderPreparationStatusDto
import fr.rallelix.mcdplus.data.dto.order.OrderStatusDto
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import fr.rallelix.mcdplus.data.dto.order.toDomain
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.data.dto.product.toDomain
import fr.rallelix.mcdplus.data.restaurant.PodDtoCompanion
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.order.model.CancellationReason
import fr.rallelix.mcdplus.domain.order.model.DeliveryInfo
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import fr.rallelix.mcdplus.domain.order.model.DishesItem
import fr.rallelix.mcdplus.domain.order.model.ObdaFenClaimPoints
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderDeliveryGameFreeLad
import fr.rallelix.mcdplus.domain.order.model.OrderOrigin
import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

class OrderMapper(val guestAccountSource: GuestAccountSource) {
    /**
     * Returns a fully built Order; missing optional DTO fields become null or fixed defaults
     * rather than errors, except the loyalty expiration date described below.
     */
    fun toDomain(remoteOrder: OrderViewDto): Order {
        // satAllowed is true only when podTypeReference parses to PodType.SAT; a null reference
        // leaves podTypeEnum null, which compares unequal to SAT and gives false.
        val dalleBex: DalleBex = remoteOrder.dalleBex.toDomain(
            satAllowed = run {
                val podTypeEnum =
                    remoteOrder.podTypeReference?.let { PodDtoCompanion.parsePodType(it)
                    }
                podTypeEnum == PodType.SAT
            }
        )

        // Several remote spellings collapse into one domain value, e.g. "WAITING_AT_PICKUP" and
        // "ALMOST_PICKING" both give PICKING; matching is exact and case-sensitive, so "delivered"
        // or any unlisted string, and a null status, give null.
        val deliveryStatus: DeliveryStatus? = when (remoteOrder.deliveryStatus) {
            "TO_DELIVER", "PENDING" -> DeliveryStatus.PENDING
            "PICKING", "ALMOST_PICKING" -> DeliveryStatus.PICKING
            "DELIVERING", "IN_PROGRESS" -> DeliveryStatus.DELIVERING
            "ALMOST_DELIVERING", "WAITING_AT_DROPOFF" -> DeliveryStatus.ALMOST_DELIVERING
            "DELIVERED" -> DeliveryStatus.DELIVERED
            "EXPIRED" -> DeliveryStatus.EXPIRED
            "VOIDED", "CANCELLED", "CANCELED_TO_CASH", "CANCELED" ->
                DeliveryStatus.CANCELED
            "WAITING_AT_PICKUP" -> DeliveryStatus.PICKING
            else -> null
        }

        // A null item list yields an empty list; each item is merged before conversion, so the
        // domain items never see duplicate or multi-composite choices.
        val items = remoteOrder.items?.map { it.mergeChoices() }
            ?.map { it.toOrderItem() }
            ?: emptyList()

        // DeliveryInfo is built only when the DTO has a delivery; otherwise the order's delivery
        // stays null.
        val delivery = remoteOrder.delivery?.let {
            val address = remoteOrder.delivery.deliveryAddress.address
            val option = remoteOrder.delivery.deliveryAddress.additionalInformation
            val phone = remoteOrder.delivery.deliveryAddress.mobilePhoneNumber
            val estimatedArrivalTime = LocalDateParser.parse(remoteOrder.delivery.etaToDestination)
            // The minimum is the base duration divided by 60 and truncated, or 20 when absent,
            // e.g. 1530 gives 25.5 then 25. The maximum is the traffic duration divided by 60 when
            // both durations exist; with no traffic duration it is the base minutes plus 10, so
            // 1200 gives 30 and no durations at all also give 20 + 10 = 30.
            val estimatedArrivalMin = (remoteOrder.delivery.deliveryEstimatedDuration
                ?.div(60) ?: 20.0).toInt()
            // Without a base duration, a traffic-based estimate falls back to a fixed 30 minutes
            val estimatedArrivalMax = remoteOrder.delivery.deliveryEstimatedDurationWithTraffic
                ?.let { withTraffic ->
                    if (remoteOrder.delivery.deliveryEstimatedDuration == null) 30 else (withTraffic / 60).toInt()
                }
                ?: (
                        (remoteOrder.delivery.deliveryEstimatedDuration?.div(60)?.toInt()
                            ?: 20
                                ) + 10
                        )
            val status = remoteOrder.delivery.status?.toDomain()
            val deliveryAgentCoordinates =
                remoteOrder.delivery.currentLatitude.let { currentLatitude ->
                    remoteOrder.delivery.currentLongitude.let { currentLongitude ->
                        if (currentLatitude != null && currentLongitude != null) {
                            Coordinates(
                                latitude = currentLatitude.toDouble(),
                                longitude = currentLongitude.toDouble()
                            )
                        } else {
                            null
                        }
                    }
                }
            // Customer coordinates follow the same both-or-nothing rule, but the values are used
            // without conversion.
            val customerCoordinates = remoteOrder.delivery.deliveryAddress.latitude
                .let { lat ->
                    remoteOrder.delivery.deliveryAddress.longitude.let { lon ->
                        if (lat != null && lon != null) {
                            Coordinates(
                                latitude = lat,
                                longitude = lon
                            )
                        } else {
                            null
                        }
                    }
                }

            // This raw status is mapped again below only to decide whether the cancellation reason
            // applies.
            val deliveryStatus: CurrentDeliveryDataStatusDto? = remoteOrder.delivery.status
            val cancellationReason: CancellationReasonDto? = remoteOrder.delivery.cancellationReason
            // A cancellation reason is kept only when the delivery status maps to CANCELED and the
            // DTO has a reason; a reason sent with any other status is dropped.
            val cancellationReasonDomain: CancellationReason? =
                if (deliveryStatus?.toDomain() == DeliveryStatus.CANCELED && cancellationReason != null) {
                    cancellationReason.toDomain()
                } else {
                    null
                }

            // The deliverer and customer coordinates are set independently, so either can be null
            // while the other is present.
            DeliveryInfo(
                address = address,
                additionalInformation = option,
                mobilePhoneNumber = phone,
                etaToDestination = estimatedArrivalTime,
                estimatedDurationInMinutes = estimatedArrivalMin,
                estimatedDurationWithTrafficInMinutes = estimatedArrivalMax,
                status = status,
                delivererCoordinates = deliveryAgentCoordinates,
                customerCoordinates = customerCoordinates,
                cancellationReason = cancellationReasonDomain,
            )
        }

        // Construction runs inside runCatching, so a failure is logged at debug level and yields a
        // null game instead of aborting the whole mapping; a missing flag defaults to false.
        val orderDeliveryGameFreeLad = remoteOrder.orderDeliveryGameFreeLadDto?.let { gameDto ->
            runCatching {
                OrderDeliveryGameFreeLad(
                    gameDto.gameFlagFreeLAD ?: false,
                    gameDto.gameUrlImageFreeLAD,
                    gameDto.gameTextFreeLAD
                )
            }.onFailure {
                Logger.d("Error parsing $gameDto : ${it.message}")
            }.getOrNull()
        }


        // The leading arguments are positional and must follow the constructor's parameter order.
        // isDelayed needs all four conditions together. Dishes are grouped by productRef, keeping
        // the first entry and summing quantities, so dishes A×2 and A×3 become one A×5. Claim
        // points exist only when points are above zero and an expiration date is present;
        // requireNotNull throws if that date does not parse.
        return Order(
            dalleBex,
            remoteOrder.id,
            remoteOrder.ref,
            remoteOrder.customerRef,
            remoteOrder.orderNumber,
            remoteOrder.securityKey ?: guestAccountSource.getGuestSecurityKey(remoteOrder.ref),
            remoteOrder.status?.toEntity(),
            deliveryStatus,
            when (remoteOrder.preparationStatus) {
                // Used as a value, this when must cover every DTO case, so a new preparation
                // status needs its own branch here.
                OrderPreparationStatusDto.PREPARATION -> OrderPreparationStatus.PREPARATION
                OrderPreparationStatusDto.READY -> OrderPreparationStatus.READY
                null -> null
            },
            remoteOrder.totalAmount / 100.0,
            remoteOrder.maxOrderAmount?.div(100.0),
            remoteOrder.deliveryAmount?.div(100.0),
            remoteOrder.deliveryAmountFee?.div(100.0),
            remoteOrder.deliveryAmountServiceFee?.div(100.0),
            remoteOrder.itemsAmount?.div(100.0),
            remoteOrder.totalAmountWithDelivery?.div(100.0),
            remoteOrder.oldPodTypeReference?.let { PodDtoCompanion.parsePodType(it) },
            remoteOrder.podTypeReference?.let { PodDtoCompanion.parsePodType(it) },
            remoteOrder.restaurantRef,
            LocalDateParser.parse(remoteOrder.maxAvailableDate ?: remoteOrder.maximalDateOfRetrieve),
            LocalDateParser.parse(remoteOrder.orderedDate),
            LocalDateParser.parse(remoteOrder.validationDate),
            items,
            delivery,
            Order.getStatus(
                (remoteOrder.geofencingEnabled && remoteOrder.manualInjectionEnabled),
                LocalDateParser.parse(remoteOrder.injectionDate)
            ),
            LocalDateParser.parse(remoteOrder.injectionDate),
            orderDeliveryGameFreeLad,
            collectingInfo = remoteOrder.collectingDetails?.toDomain(),
            donationAmount = (remoteOrder.donationAmount ?: 0.0) / 100.0,
            receiptsAvailable = remoteOrder.isReceiptAvailable ?: false,
            dishesItems = flattenDishes(
                1,
                remoteOrder.items
            ).groupBy { it.productRef }
                .map { (_, dishes) -> dishes.first().copy(quantity = dishes.sumOf { it.quantity }) },
            origin = run {
                // The origin is upper-cased before matching, so "web" and "Web" both give WEB;
                // null or any other value gives OTHER.
                when (remoteOrder.origin?.uppercase()) {
                    "WEB" -> OrderOrigin.WEB
                    else -> OrderOrigin.OTHER
                }
            },
            isDelayed = (remoteOrder.delayed == true
                    && remoteOrder.status == OrderStatusDto.PAID
                    && remoteOrder.preparationStatus != OrderPreparationStatusDto.READY
                    && remoteOrder.injectionDate != null),
            deliveryPartnerType = run {
                // The partner label is matched case-insensitively: "UberDirect" gives UBER, while
                // an unknown or null label gives no partner type.
                when (remoteOrder.partnerLabel?.uppercase()) {
                    "STUART" -> DeliveryPartnerType.STUART
                    "UBERDIRECT" -> DeliveryPartnerType.UBER
                    else -> null
                }
            },
            tip = remoteOrder.tip?.toDomain(),
            ancvEligibleAmount = (remoteOrder.ancvEligibleAmount ?: 0.0) / 100.0,
            mealVouchersEligibleAmount = (remoteOrder.trdEligibleAmount ?: 0.0) / 100.0,
            zenvarelMinAmount = (remoteOrder.trdZenvarelMinimumAmount ?: 0.0) / 100.0,
            obdaFenClaimPoints = remoteOrder
                .takeIf<OrderViewDto> { it.loyaltyPoints != null && it.loyaltyPoints > 0 }
                ?.takeIf { dto -> dto.loyaltyPointsExpirationDate != null }
                ?.let { dto ->
                    ObdaFenClaimPoints(
                        expirationDate =
                            requireNotNull(LocalDateParser.parse(dto.loyaltyPointsExpirationDate)).toLocalDate(),
                        points = dto.loyaltyPoints!!,
                    )
                },
        )
    }

    private companion object {
        /**
         * Merges identical choices by summing their quantities and splits multi-composite
         * choices into their primary and secondary items, recursively.
         */
        fun OrderItemViewDto.mergeChoices(): OrderItemViewDto {
            // The fold builds a new list in which each choice is either merged into an equal
            // earlier entry, split into parts, or appended as is.
            val mergedChoices = choices?.fold(mutableListOf<OrderItemViewDto>()) { acc, nextChoice ->
                val isMultiComposite = nextChoice.type == "multi-composite"
                // Two choices count as the same when choiceRef and productRef match and their
                // excluded ingredients and nested choices are equal once sorted, so ingredient or
                // choice order does not matter.
                val choiceWithSameId = acc.find {
                    it.choiceRef == nextChoice.choiceRef &&
                            it.productRef == nextChoice.productRef &&
                            it.excludedIngredients?.sortedBy { e -> e.ingredientRef } ==
                            nextChoice.excludedIngredients?.sortedBy { e -> e.ingredientRef } &&
                            it.choices?.sortedBy { c -> c.productRef } ==
                            nextChoice.choices?.sortedBy { c -> c.productRef }
                }
                // The duplicate check runs before the multi-composite check, so a matching choice
                // is merged even if it is multi-composite.
                if (choiceWithSameId != null) {
                    // Example: an earlier entry with quantity 1 and a matching choice with
                    // quantity 2 become one entry with quantity 3, which is moved to the end of
                    // the list.
                    val quantitySum = choiceWithSameId.quantity
                    acc.add(
                        nextChoice.copy(quantity = nextChoice.quantity + quantitySum)
                    )
                    // The old entry is removed after the merged copy is added, so the list never
                    // holds both.
                    acc.remove(choiceWithSameId)
                } else if (isMultiComposite) {
                    // A missing primary part adds nothing; the primary part carries the whole
                    // choice's totalAmount.
                    nextChoice.primaryOrderItem?.let {
                        acc.add(
                            it.copy(
                                productRef = nextChoice.choiceRef?.let {
                                    // A null choiceRef keeps the part's own productRef (this DTO's
                                    // productRef can't be null).
                                    ProductRole.PRIMARY_PRODUCT.buildRef(
                                        it
                                    )
                                } ?: it.productRef,
                                totalAmount = nextChoice.totalAmount
                            )
                        )
                    }
                    // The secondary part gets totalAmount 0.0, so the two parts together carry the
                    // choice's amount only once.
                    nextChoice.secondaryOrderItem?.let {
                        acc.add(
                            it.copy(
                                productRef = nextChoice.choiceRef?.let {
                                    // The role-specific ref keeps the primary and secondary parts
                                    // of the same choice distinct when later compared.
                                    ProductRole.SECONDARY_PRODUCT.buildRef(
                                        it
                                    )
                                } ?: it.productRef,
                                totalAmount = 0.0
                            )
                        )
                    }
                } else {
                    // Ordinary choices with no equal earlier entry are kept unchanged.
                    acc.add(nextChoice)
                }
                acc
            }
            // Recursion runs after this level is merged, so nested choices are merged the same
            // way; a null choices list stays null.
            return this.copy(
                choices = mergedChoices?.map { it.mergeChoices() }
            )
        }

        /** Collects the dishes of the items and their nested choices, scaled by the item quantities. */
        fun flattenDishes(
            multiplier: Int,
            orderItems: List<OrderItemViewDto>?
        ): List<DishesItem> {
            // A null list ends the recursion with no dishes.
            if (orderItems == null) return emptyList()

            // Each item's quantity multiplies into what its choices and dishes receive, e.g. an
            // item of quantity 2 holding a choice of quantity 3 scales that choice's dishes by 6.
            // Dishes with a null or blank productRef are skipped.
            val dishesFromChoices = orderItems.flatMap { orderItem ->
                flattenDishes(multiplier * orderItem.quantity, orderItem.choices)
                    .plus(
                        orderItem.itemDishes?.filterNot { it.productRef.isNullOrBlank() }
                            .orEmpty()
                            .map { dish -> dish.toDomain(multiplier * orderItem.quantity) }
                    )
            }
            // The nested choices' dishes come before the item's own dishes, in item order.
            return dishesFromChoices
        }
    }

}
