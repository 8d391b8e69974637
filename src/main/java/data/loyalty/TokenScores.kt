package data.loyalty

import loyalty.tokens.LoyaltyTokenPack

/**
 * What TokenConversionRepository's calls give, under the names the first commit gives them there (they exist nowhere
 * else): the token packs on offer (app.state.DtoMapper kind 18; TokenListLoader sorts them) and a conversion's
 * answer (DtoMapper kind 19: Unit when the points became tokens, null when not).
 */
typealias GlobalScore = List<LoyaltyTokenPack>

typealias PlayerGlobalScore = Unit
