/*
 * Packs the arguments of one of four remote requests into one object and sends the matching
 * request when execute is called. Each public constructor fixes the kind and where its arguments
 * land in the four argument fields; execute casts those fields back to the types that kind expects
 * and calls the owner's API or service. The call's result is returned as Any?, so callers cast it
 * themselves.
 */
package zenvarel.card

import dateformat.ExpirationDateFormatter
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card.ZenvarelCardRegistrationRequestDto
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import network.ApiCall
import app.product2.ProductRepository
import remote.LookupRepository
import remote.SearchDefaults
import remote.SearchRepository

/**
 * A single [ApiCall] type shared by several remote requests; [kind] selects which request is sent.
 */
class RepositoryApiCall private constructor(
    val kind: Int,
    val owner: Any?,
    val primaryArgument: String,
    val secondArgument: Any?,
    val thirdArgument: Any?,
) : ApiCall {

    /**
     * Kind 0: the restaurant ref is stored in secondArgument and the request in thirdArgument,
     * the reverse of the parameter order here.
     */
    constructor(
        repository: ZenvarelCardRepository,
        userId: String,
        request: ZenvarelCardRegistrationRequest,
        restaurantRef: String?,
    ) : this(0, repository, userId, restaurantRef, request)

    /**
     * Builds any kind from a caller-given value; the arguments must already have the types execute
     * casts to for that kind, for example kind 2 needs a LookupRepository owner and a String third
     * argument.
     */
    constructor(
        owner: Any?,
        primaryArgument: String,
        secondArgument: String,
        thirdArgument: Any?,
        kind: Int,
    ) : this(kind, owner, primaryArgument, secondArgument, thirdArgument)

    /**
     * Kind 1 stores dalleBex in secondArgument and ids in thirdArgument, again the reverse of the
     * parameter order.
     */
    constructor(
        repository: ProductRepository,
        dalleBex: DalleBex,
        ids: ArrayList<*>,
        primaryArgument: String,
    ) : this(1, repository, primaryArgument, dalleBex, ids)

    override suspend fun execute(): Any? =
        when (kind) {
            0 -> {
                // An owner or argument of the wrong type for the kind fails here with
                // ClassCastException, not at construction.
                val api = (owner as ZenvarelCardRepository).remoteApi
                val request = thirdArgument as ZenvarelCardRegistrationRequest
                // restaurantRef may be null and is forwarded as is in the DTO.
                val restaurantRef = secondArgument as String?
                api.registerZenvarelCard(
                    primaryArgument,
                    ZenvarelCardRegistrationRequestDto(
                        expirationDate = request.expirationDate.format(ExpirationDateFormatter.FORMATTER),
                        pan = request.pan,
                        cvv = request.cvv,
                        restaurantRef = restaurantRef,
                    ),
                )
            }
            1 -> {
                val api = (owner as ProductRepository).api
                val dto = (secondArgument as DalleBex).toDto()
                // The ids are copied into a read-only List, and the same five response groups are
                // requested on every call, with primaryArgument passed last.
                api.getProducts(
                    (thirdArgument as ArrayList<*>).toList(),
                    dto,
                    listOf(
                        ResponseGroupsDto.RG_PRODUCT_CHOICE_DETAILS,
                        ResponseGroupsDto.RG_PRODUCT_RESTAURANT_STATUS,
                        ResponseGroupsDto.RG_PRODUCT_INGREDIENTS,
                        ResponseGroupsDto.RG_PRODUCT_CAPPING,
                        ResponseGroupsDto.RG_PRODUCT_TIP,
                    ),
                    primaryArgument,
                )
            }
            2 -> (owner as LookupRepository).api.lookup(
                primaryArgument,
                secondArgument as String,
                thirdArgument as String,
            )
            else -> {
                // Any kind other than 0, 1 or 2 lands here; a null DalleBex gives a null dto, so
                // the search runs without it.
                val service = (owner as SearchRepository).service
                val text = secondArgument as String
                val dalleBex = thirdArgument as DalleBex?
                val dto = dalleBex?.toDto()
                service.search(primaryArgument, text, dto, SearchDefaults.responseGroups)
            }
        }
}
