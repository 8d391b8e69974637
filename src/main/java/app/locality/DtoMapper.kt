/*
 * Converts a decoded response into the value a caller needs, picking the conversion by the integer
 * type fixed at construction, so each mapper instance serves one kind of response. map casts its
 * input to the class that type expects, and a value of another class throws ClassCastException.
 * Results differ by case: a locality, a DataResult wrapper, a token, a single field, or a
 * constant.
 */
package app.locality

import app.flow.AuthToken
import app.flow.UserToken
import auth.ApplicationTokenDto
import auth.UserTokenDto

import data.loyalty.model.ResponseMapper

import result.DataResult

import fr.rallelix.mcdplus.data.dto.delivery.CGUViewDto
import fr.rallelix.mcdplus.data.dto.delivery.toDomain
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesDetailsDto
import fr.rallelix.mcdplus.data.dto.locality.LocalitiesGeocodeDto
import fr.rallelix.mcdplus.data.loyalty.exclusivity.reward.ExclusivityRewardsDto
import fr.rallelix.mcdplus.data.selsavel.consent.MarketingConsentDto
import fr.rallelix.mcdplus.data.selsavel.status.SelsaVelActionStatusDto
import fr.rallelix.mcdplus.data.payment.dornevex.DorneVexPaymentResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.balance.DorneVexAccountBalanceDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionResponseDto
import fr.rallelix.mcdplus.data.user.api.CustomerViewDto

class DtoMapper(
    private val type: Int,
) : ResponseMapper<Any, Any?> {
    /**
     * Types 0 to 13 each have their own case; any other number, negative ones included, is read as
     * a payment result.
     */
    override fun map(value: Any): Any? = when (type) {
        // Only the first geocode result is kept, and an empty result list gives null.
        0 -> (value as LocalitiesGeocodeDto).results.firstOrNull()?.asLocalityDomain()
        1 -> (value as LocalitiesDetailsDto).result.asLocalityDomain()
        2 -> DataResult(value as ExclusivityRewardsDto)
        3 -> DataResult(value as DorneVexAccountBalanceDto)
        4 -> DataResult((value as CGUViewDto).toDomain())
        // Type 5 ignores the value and casts nothing.
        5 -> true
        6 -> DataResult(value as CustomerViewDto)
        7 -> AuthToken((value as ApplicationTokenDto).token)
        8 -> (value as UserTokenDto).let { UserToken(it.accessToken, it.refreshToken) }
        9 -> (value as UserTokenDto).let { UserToken(it.accessToken, it.refreshToken) }
        10 -> (value as MarketingConsentDto).consentStatus
        11 -> (value as SelsaVelActionStatusDto).active
        12 -> DataResult(value as List<*>)
        13 -> (value as EdenredTransactionResponseDto).authorizationId
        else -> (value as DorneVexPaymentResultDto).toPaymentResult()
    }
}
