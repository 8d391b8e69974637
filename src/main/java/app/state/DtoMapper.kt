/*
 * Turns a raw response payload into a domain value by casting it to the DTO type picked by the
 * constructor's kind code and calling that DTO's conversion. The instance holds only that code, so
 * each mapper serves one kind of response. A payload of any other type fails at the cast. Codes
 * with no branch of their own, such as 2, 7 or 10, fall to the last branch, which reads the
 * payload as an exclusivity reward exchange result.
 */
package app.state

import app.di.StringFormatter
import logging.Logger
import data.loyalty.model.ResponseMapper
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.data.dto.animation.AnimationDetailsDto
import fr.rallelix.mcdplus.data.dto.animation.AnimationTimeSlotDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressEligibilityDtoV2
import fr.rallelix.mcdplus.data.dto.delivery.toDomainDeliveryVendor
import fr.rallelix.mcdplus.data.dto.order.OrderDelivererPhoneDto
import fr.rallelix.mcdplus.data.dto.order.OrderStatusViewDto
import fr.rallelix.mcdplus.data.dto.product.CartTipsProductDto
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.data.dto.product.toDomain
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountDto
import fr.rallelix.mcdplus.data.loyalty.exclusivity.exchange.ExclusivityRewardExchangeResultDto
import fr.rallelix.mcdplus.data.fidelity.model.WalletDto
import fr.rallelix.mcdplus.data.payment.dornevex.DorneVexPaymentResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance.ZenvarelCardBalanceResponseDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card.ZenvarelCardDto
import fr.rallelix.mcdplus.data.restaurant.PodDto
import fr.rallelix.mcdplus.data.restaurant.PodDtoCompanion
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.data.gamecenter.loyalty.GameTokenPacksDto
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionResultDto
import fr.rallelix.mcdplus.data.gamecenter.loyalty.isValid
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.order.model.Pod

// Maps a response DTO to its domain value; [kind] selects the mapping.
class DtoMapper(
    private val kind: Int
) : ResponseMapper<Any?, Any?> {
    /**
     * Each branch casts the payload without checking it first, so a null payload or one of the
     * wrong type throws here instead of returning null.
     */
    override fun map(payload: Any?): Any? {
        return when (kind) {
            // Codes 1 and 15 map the same payment result type in the same way.
            1 -> (payload as DorneVexPaymentResultDto).toPaymentResult()
            3 -> (payload as ZenvarelCardBalanceResponseDto).toEntity()
            4 -> (payload as ZenvarelCardDto).toEntity()
            5 -> (payload as AnimationDetailsDto).toDomain()
            6 -> (payload as AnimationTimeSlotDto).toDomain()
            // Each pod is converted inside runCatching, so a pod that fails is logged and left out
            // while the rest are kept. Three input pods with one bad one give a list of two, and
            // the list is empty if every pod fails.
            8 -> buildList<Pod> {
                for (pod in payload as List<PodDto>) {
                    runCatching {
                        // The dalleBex conversion gets the pod's reference as well. An exception
                        // here or in the transports conversion skips the pod before add is
                        // reached.
                        val dalleBex = pod.dalleBex.toDomain(reference = pod.reference)
                        val transports = pod.authorizedTransports.toDomain()
                        add(
                            Pod(
                                dalleBex = dalleBex,
                                available = pod.available,
                                type = PodDtoCompanion.parsePodType(pod.reference),
                                title = pod.wording,
                                description = pod.labelStep1,
                                collectLabel = pod.labelEmail,
                                restaurantDescription = pod.restaurantDescription,
                                isGeofencingEnabled = pod.geofencingEnable,
                                transports = transports
                            )
                        )
                    }.onFailure { error ->
                        Logger.e(
                            error,
                            StringFormatter.concat("error parsing pod : ", error.message)
                        )
                    }
                }
            }
            9 -> {
                val response = payload as DeliveryAddressEligibilityDtoV2
                DeliveryEligibility(response.deliveryAddressEligibilityVendorDtos.toDomainDeliveryVendor())
            }
            // A missing status gives null rather than an exception.
            12 -> (payload as OrderStatusViewDto).status?.toEntity()
            13 -> (payload as OrderDelivererPhoneDto).phoneNumber
            15 -> (payload as DorneVexPaymentResultDto).toPaymentResult()
            18 -> (payload as GameTokenPacksDto).toDomain()
            // The conversion result only signals success: Unit when the result is valid and null
            // when it isn't, so callers test for null.
            19 -> if ((payload as TokenConversionResultDto).isValid) Unit else null
            23 -> (payload as CartTipsProductDto).toDomain()
            // Unlike the pod branch, this one has no runCatching, so one product that fails to
            // convert aborts the whole list.
            24 -> buildList<CatalogProduct> {
                for (productDto in payload as List<ProductDto>) {
                    add(productDto.toDomain())
                }
            }
            25 -> (payload as GuestAccountDto).toEntity()
            26 -> (payload as WalletDto).toDomain()
            else -> (payload as ExclusivityRewardExchangeResultDto).toDomain()
        }
    }
}
