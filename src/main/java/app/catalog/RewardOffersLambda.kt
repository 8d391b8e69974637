/*
 * Loads catalog entries for a reward offer once both a restaurant and a DalleBex are known. The
 * constructor fixes owner, type, commandePlus and offer, and each call forwards these with its two
 * arguments to the owner's loadCatalogEntries.
 */
package app.catalog

import logging.Logger
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

class RewardOffersLambda(
    private val owner: CatalogRepository,
    private val type: String, private val commandePlus: String, private val offer: RewardSimple?
) : suspend (Restaurant?, DalleBex?) -> List<Any?> {
        override suspend operator fun invoke(restaurant: Restaurant?, dalleBex: DalleBex?): List<Any?> {
            // Logs before the null checks, so calls that end with an empty list are logged too.
            Logger.d("${restaurant?.id} - $dalleBex")

            return restaurant?.let {
                // A null restaurant or a null dalleBex yields emptyList() without calling the
                // owner; the inner return leaves invoke directly with the owner's result.
                dalleBex?.let { type ->
                    return this@RewardOffersLambda.owner.loadCatalogEntries(
                        this@RewardOffersLambda.type,
                        this@RewardOffersLambda.commandePlus,
                        restaurant,
                        type,
                        this@RewardOffersLambda.offer
                    )
                }
                    ?: return@let emptyList()
            } ?: emptyList()
        }

    }
