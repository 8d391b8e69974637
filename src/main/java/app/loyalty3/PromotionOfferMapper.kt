package app.loyalty3

import kotlinx.coroutines.CoroutineScope as d0_2
import data.loyalty.model.ResponseMapper
import fr.rallelix.mcdplus.data.loyalty.model.PromotionDto
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import timber.log.Timber

// Mode 0 maps a single promotion, mode 1 maps a list and skips promotions that fail to parse.
class PromotionOfferMapper private constructor(
    private val mode: Int,
    private val source: OfferMapper
) : ResponseMapper<Any?, Any?> {

    @Suppress("UNUSED_PARAMETER")
    constructor(scope: d0_2, source: OfferMapper) : this(1, source)

    constructor(source: OfferMapper) : this(0, source)

    @Suppress("UNCHECKED_CAST")
    override fun map(input: Any?): Any? = when (mode) {
        0 -> source.parsePromotion(input as PromotionDto)
        else -> {
            val promotionDtoList = input as List<PromotionDto>
            promotionDtoList
                .mapNotNull { promotion ->
                    try {
                        source.parsePromotion(promotion)
                    } catch (e: Throwable) {
                        Timber.e(e, "ERROR parsing offer $e -> ${e.message}")
                        null
                    }
                }
        }
    }

}
