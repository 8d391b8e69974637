// Left out of the build (build/left-out.txt): the first commit's lines that the built RewardOffersLambda.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RewardOffersLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 50e2417f,
// 960aaef6, 60345975.
package app.catalog
import app.logging.Logger
class RewardOffersLambda(
    private val owner: RewardOffersLoader,
    private val type: String, private val commandePlus: String, private val offer: RewardSimple
) : suspend (Restaurant?, DalleBex?) -> List<Any?> {
        override suspend operator fun invoke(restaurant: Restaurant?, dalleBex: DalleBex?): List<Any?> {
            Logger.debug("${restaurant?.id} - $dalleBex")
            return restaurant?.let {
                dalleBex?.let { type ->
                    return this@RewardOffersLambda.owner.loadRewardOffers(
                    )
                }
            } ?: emptyList()
        }
    }
