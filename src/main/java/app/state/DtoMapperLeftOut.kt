// Left out of the build (build/left-out.txt): the first commit's lines that the built DtoMapper.kt no longer holds
// (92 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DtoMapper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: d564599f, 188f3848,
// 960aaef6, 60345975, ef110e3b, 3dfaced0.
// What was dropped, and the proof: app.state.DtoMapper kinds 0, 2, 7, 10, 11, 14, 16-22, 27 and 28 are created by
// no project file and their names sit in left-out files.
package app.state
import app.data.DataResult
import app.game.GameCampaignState
import app.logging.Logger
import data.loyalty.model.CoroutineStep
import fr.rallelix.mcdplus.data.dto.CategoryDto
import fr.rallelix.mcdplus.data.dto.animation.ReservationDto
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDetailsDto
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDto
import fr.rallelix.mcdplus.data.dto.order.OrderDeliveryInfoDto
import fr.rallelix.mcdplus.data.dto.product.ProductCategoryViewDto
import fr.rallelix.mcdplus.data.gamecenter.player.PlayerProfileDto
import fr.rallelix.mcdplus.data.gamecenter.status.GameCampaignStatusDto
import fr.rallelix.mcdplus.data.gamecenter.status.GameCenterStatusDto
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardOrdersDto
import fr.rallelix.mcdplus.data.loyalty.model.WalletDto
import fr.rallelix.mcdplus.data.news.model.Thesaurus
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionResultDto
import fr.rallelix.mcdplus.data.security.devices.TrustedDeviceDto
class DtoMapper(
) : CoroutineStep {
    override fun map(payload: Any?): Any? {
        return when (kind) {
            0 -> (payload as SwileTransactionResultDto).authorizationId
            // Kinds 2, 20 and 22 wrap the result in DataResult.Success, while the other kinds
            // return the bare value.
            2 -> DataResult.Success(payload as List<*>)
            7 -> buildList {
                for (reservation in payload as List<ReservationDto>) {
                    reservation.toDomain()?.let { booking -> add(booking) }
                }
            }
            8 -> buildList {
                for (pod in payload as List<PodDto>) {
                    runCatching {
                        val dalleBex = pod.dalleBex.toDomain(podType = pod.reference)
                        add(
                            Pod(
                                podType = PodDto.parsePodType(pod.reference),
                                wording = pod.wording,
                                labelStep1 = pod.labelStep1,
                                labelEmail = pod.labelEmail,
                                geofencingEnable = pod.geofencingEnable,
                                authorizedTransports = transports
                            )
                        )
                    }.onFailure { error ->
                        Logger.logger.error(
                            StringFormatter.format("error parsing pod : ", error.message)
                        )
                    }
                }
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
                        Logger.logger.error(
                            error,
                            StringFormatter.format("Error parsing : ", error.message)
                        )
                    }
                }
            }
            11 -> (payload as LocalitiesDetailsDto).result.gpsLocation
            14 -> (payload as OrderDeliveryInfoDto).toDomain()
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
            20 -> DataResult.Success(payload as PlayerProfileDto)
            // A null payload yields null.
            21 -> (payload as CategoryDto?)?.toDomain(storeType = "")
            22 -> DataResult.Success(
                (payload as ProductCategoryViewDto).toDomain()
            )
            24 -> buildList {
            }
            27 -> buildList {
                // As with products, an exception from any single device propagates out of map.
                for (device in payload as List<TrustedDeviceDto>) {
                    add(device.toDomain())
                }
            }
            28 -> (payload as ExclusivityRewardOrdersDto).toEntity()
        }
    }
}
