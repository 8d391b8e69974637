package app.state

import android.net.Uri
import app.config.AppConfig
import app.data.DataResult
import app.di.StringFormatter
import app.game.GameCampaignState
import logging.Logger
import app.teaser.GameInfo
import data.loyalty.model.ResponseMapper
import fr.rallelix.mcdplus.data.dto.CategoryDto
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.data.dto.animation.AnimationDetailsDto
import fr.rallelix.mcdplus.data.dto.animation.AnimationTimeSlotDto
import fr.rallelix.mcdplus.data.dto.animation.ReservationDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressEligibilityDtoV2
import fr.rallelix.mcdplus.data.dto.delivery.toDomainDeliveryVendor
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDetailsDto
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDto
import fr.rallelix.mcdplus.data.dto.order.OrderDelivererPhoneDto
import fr.rallelix.mcdplus.data.dto.order.OrderDeliveryInfoDto
import fr.rallelix.mcdplus.data.dto.order.OrderStatusViewDto
import fr.rallelix.mcdplus.data.dto.product.CartTipsProductDto
import fr.rallelix.mcdplus.data.dto.product.ProductCategoryViewDto
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.data.dto.product.toDomain
import fr.rallelix.mcdplus.data.gamecenter.loyalty.GameTokenPacksDto
import fr.rallelix.mcdplus.data.gamecenter.loyalty.TokenConversionResultDto
import fr.rallelix.mcdplus.data.gamecenter.player.PlayerProfileDto
import fr.rallelix.mcdplus.data.gamecenter.status.GameCampaignStatusDto
import fr.rallelix.mcdplus.data.gamecenter.status.GameCenterStatusDto
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountDto
import fr.rallelix.mcdplus.data.loyalty.exclusivity.exchange.ExclusivityRewardExchangeResultDto
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardOrdersDto
import fr.rallelix.mcdplus.data.fidelity.model.WalletDto
import fr.rallelix.mcdplus.data.news.model.Thesaurus
import fr.rallelix.mcdplus.data.payment.dornevex.DorneVexPaymentResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.balance.ZenvarelCardBalanceResponseDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card.ZenvarelCardDto
import fr.rallelix.mcdplus.data.restaurant.PodDto
import fr.rallelix.mcdplus.data.security.devices.TrustedDeviceDto
import fr.rallelix.mcdplus.domain.delivery.AutocompleteAddress
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.order.model.Pod

// Maps a response DTO to its domain value; [kind] selects the mapping.
class DtoMapper(
    private val kind: Int
) : ResponseMapper<Any?, Any?> {
    /**
     * The payload is cast without a check, so a kind paired with the wrong payload type throws
     * ClassCastException. Every kind outside 0 to 28 falls to the last branch.
     */
    override fun map(payload: Any?): Any? {
        return when (kind) {
            0 -> (payload as SwileTransactionResultDto).authorizationId
            1 -> (payload as DorneVexPaymentResultDto).toPaymentResult()
            // Kinds 2, 20 and 22 wrap the result in DataResult.Success, while the other kinds
            // return the bare value.
            2 -> DataResult.Success(payload as List<*>)
            3 -> (payload as ZenvarelCardBalanceResponseDto).toEntity()
            4 -> (payload as ZenvarelCardDto).toEntity()
            5 -> (payload as AnimationDetailsDto).toDomain()
            6 -> (payload as AnimationTimeSlotDto).toDomain()
            7 -> buildList {
                for (reservation in payload as List<ReservationDto>) {
                    reservation.toDomain()?.let { booking -> add(booking) }
                }
            }
            8 -> buildList {
                for (pod in payload as List<PodDto>) {
                    // Each pod is parsed in its own runCatching, so a pod that fails is logged and
                    // skipped while the rest are kept. If every pod fails, the list is empty.
                    runCatching {
                        val dalleBex = pod.dalleBex.toDomain(podType = pod.reference)
                        val transports = pod.authorizedTransports.toDomain()
                        add(
                            Pod(
                                dalleBex = dalleBex,
                                available = pod.available,
                                podType = PodDto.parsePodType(pod.reference),
                                wording = pod.wording,
                                labelStep1 = pod.labelStep1,
                                labelEmail = pod.labelEmail,
                                restaurantDescription = pod.restaurantDescription,
                                geofencingEnable = pod.geofencingEnable,
                                authorizedTransports = transports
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
            10 -> buildList {
                for (locality in (payload as LocalitiesDto).localities) {
                    // A locality that fails to map is logged and left out, and the loop carries on
                    // with the remaining entries.
                    runCatching {
                        add(
                            AutocompleteAddress(
                                description = locality.description,
                                value = locality.publicId
                            )
                        )
                    }.onFailure { error ->
                        Logger.e(
                            error,
                            StringFormatter.concat("Error parsing : ", error.message)
                        )
                    }
                }
            }
            11 -> (payload as LocalitiesDetailsDto).result.gpsLocation
            // A missing status gives null instead of throwing.
            12 -> (payload as OrderStatusViewDto).status?.toEntity()
            13 -> (payload as OrderDelivererPhoneDto).phoneNumber
            14 -> (payload as OrderDeliveryInfoDto).toDomain()
            // This is the same mapping as kind 1.
            15 -> (payload as DorneVexPaymentResultDto).toPaymentResult()
            16 -> {
                val response = payload as GameCenterStatusDto
                // The output keeps the order and size of statusList. The when has no else, so a
                // new status value needs its own branch here.
                response.statusList.map { status ->
                    when (status.status) {
                        GameCampaignStatusDto.OPEN -> GameCampaignState.OPEN
                        GameCampaignStatusDto.CLOSED_BURN -> GameCampaignState.CLOSED_BURN
                        GameCampaignStatusDto.CLOSED -> GameCampaignState.CLOSED
                        GameCampaignStatusDto.OPENING_SOON -> GameCampaignState.TEASING
                    }
                }
            }
            17 -> {
                // Only the first element is read. An empty list, or null news, gives an empty
                // list.
                val thesaurus = (payload as List<*>).firstOrNull() as Thesaurus?
                thesaurus?.news?.map { news ->
                    GameInfo(
                        title = news.title.orEmpty(),
                        imageUrl = news.urlImageBanner?.let { value ->
                            AppConfig.imageBaseUrl().plus(value)
                        }.orEmpty(),
                        redirectUrl = news.urlButton?.let { rawUrl ->
                            runCatching { Uri.parse(rawUrl).getQueryParameter("redirectUrl") }.getOrNull()
                        },
                        buttonTitle = news.buttonTitle,
                        content = news.content
                    )
                }.orEmpty()
            }
            18 -> (payload as GameTokenPacksDto).toDomain()
            // A valid conversion yields Unit and an invalid one yields null, so callers see
            // failure as null.
            19 -> if ((payload as TokenConversionResultDto).isValid) Unit else null
            20 -> DataResult.Success(payload as PlayerProfileDto)
            // A null payload yields null.
            21 -> (payload as CategoryDto?)?.toDomain(storeType = "")
            22 -> DataResult.Success(
                (payload as ProductCategoryViewDto).toDomain()
            )
            23 -> (payload as CartTipsProductDto).toDomain()
            24 -> buildList {
                // There is no per-item catch here, unlike kinds 8 and 10, so one product that
                // throws makes the whole call throw.
                for (productDto in payload as List<ProductDto>) {
                    add(productDto.toDomain())
                }
            }
            25 -> (payload as GuestAccountDto).toEntity()
            26 -> (payload as WalletDto).toDomain()
            27 -> buildList {
                // As with products, an exception from any single device propagates out of map.
                for (device in payload as List<TrustedDeviceDto>) {
                    add(device.toDomain())
                }
            }
            28 -> (payload as ExclusivityRewardOrdersDto).toEntity()
            else -> (payload as ExclusivityRewardExchangeResultDto).toDomain()
        }
    }
}
