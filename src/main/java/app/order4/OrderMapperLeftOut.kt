// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderMapper.kt no longer
// holds (30 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderMapper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: c7dd7600, 960aaef6,
// 60345975.
package app.order4
import app.logging.Logger
import com.google.android.gms.internal.measurement.g5_2
import fr.rallelix.mcdplus.data.restaurant.PodDto
/**
 * Turns order DTOs returned by the API into domain Order values.
 */
class OrderMapper(val guestAccountSource: GuestAccountSource) {
    /**
     * Absent optional DTO fields become null here rather than failing. The one exception is the
     * loyalty expiration date: if it does not parse, requireNotNull throws and the whole mapping
     * fails.
     */
    fun toDomain(remoteOrder: OrderViewDto): Order {
        // The isSAT argument is worked out from the pod type reference. A null reference leaves
        // podTypeEnum null.
        val dalleBex: DalleBex = remoteOrder.dalleBex.toDomain(
            isSAT = run {
                val podTypeEnum =
                    remoteOrder.podTypeReference?.let { PodDto.parsePodType(it)
                    }
            }
        )
        // When the DTO carries no delivery block, delivery stays null and no DeliveryInfo is
        // built.
        val delivery = remoteOrder.delivery?.let {
            // etaToDestination goes through g5_2.c, the same call every date field of the Order
            // below goes through.
            val estimatedArrivalTime = g5_2.c(remoteOrder.delivery.etaToDestination)
            DeliveryInfo(
                deliveryAddress = address,
                deliveryOption = option,
                receiverPhone = phone,
                estimatedArrivalTime = estimatedArrivalTime,
                estimatedArrivalMin = estimatedArrivalMin,
                estimatedArrivalMax = estimatedArrivalMax,
                deliveryAgentCoordinates = deliveryAgentCoordinates,
            )
        }
        // A game payload that fails to convert is caught here, so it cannot abort mapping the rest
        // of the order.
        val orderDeliveryGameFreeLad = remoteOrder.orderDeliveryGameFreeLadDto?.let { gameDto ->
            runCatching {
            }.onFailure {
                // After logging the failure, getOrNull leaves the game field null.
                Logger.log("Error parsing $gameDto : ${it.message}")
            }.getOrNull()
        }
        // The retrieval date falls back to maximalDateOfRetrieve when maxAvailableDate is null.
        // Both trd amounts are divided by 100, so 1250 gives 12.5, and a null amount gives 0.0.
        return Order(
            remoteOrder.oldPodTypeReference?.let { PodDto.parsePodType(it) },
            remoteOrder.podTypeReference?.let { PodDto.parsePodType(it) },
            g5_2.c(remoteOrder.maxAvailableDate ?: remoteOrder.maximalDateOfRetrieve),
            g5_2.c(remoteOrder.orderedDate),
            g5_2.c(remoteOrder.validationDate),
            Order.getStatus(
                g5_2.c(remoteOrder.injectionDate)
            ),
            g5_2.c(remoteOrder.injectionDate),
            consolidatedDishes = flattenDishes(
            ).groupBy { it.productRef }
            deliveryPartner = run {
            },
            trdEligibleAmount = (remoteOrder.trdEligibleAmount ?: 0.0) / 100.0,
            trdZenvarelMinimumAmount = (remoteOrder.trdZenvarelMinimumAmount ?: 0.0) / 100.0,
            loyaltyClaimLoyaltyPoints = remoteOrder
                ?.let { dto ->
                    ObdaFenClaimPoints(
                        expirationDate =
                            requireNotNull(LocalDateParser.parse(dto.loyaltyPointsExpirationDate)),
                    )
                },
        )
    }
    private companion object {
        /**
         * Folds the item's choices into a fresh list, which is meant to replace choices on the
         * returned copy.
         */
        fun OrderItemViewDto.mergeChoices(): OrderItemViewDto {
            // A multi-composite choice adds up to two entries, its primary and its secondary order
            // item, instead of one.
            val mergedChoices = choices?.fold(mutableListOf<OrderItemViewDto>()) { acc, nextChoice ->
                if (choiceWithSameId != null) {
                } else if (isMultiComposite) {
                    // A choice with no primary item adds nothing for that part.
                    nextChoice.primaryOrderItem?.let {
                        acc.add(
                            it.copy(
                                productRef = nextChoice.choiceRef?.let {
                                    // A null choiceRef leaves the part's productRef null.
                                    ProductRole.PRIMARY_PRODUCT.buildRef(
                                        nextChoice.choiceRef
                                    )
                                },
                            )
                        )
                    }
                    // The secondary part is handled independently, so it is still added when the
                    // primary part is absent.
                    nextChoice.secondaryOrderItem?.let {
                        acc.add(
                            it.copy(
                                productRef = nextChoice.choiceRef?.let {
                                    // Both parts are built from the same choiceRef, with different
                                    // roles passed to buildRef.
                                    ProductRole.SECONDARY_PRODUCT.buildRef(
                                        nextChoice.choiceRef
                                    )
                                },
                            )
                        )
                    }
                } else {
                }
            }
        }
    }
}
