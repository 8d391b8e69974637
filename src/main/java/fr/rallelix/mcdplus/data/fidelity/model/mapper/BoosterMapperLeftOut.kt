// Left out of the build (build/left-out.txt): the first commit's lines that the built BoosterMapper.kt no longer
// holds (22 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BoosterMapper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 3381fd32, 60345975,
// cd92b5f3, e6d4840a.
package fr.rallelix.mcdplus.data.fidelity.model.mapper
import fr.rallelix.mcdplus.data.fidelity.model.BoosterLocalAmmountNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterLocalChannelNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterLocalDaypartNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterLocalFirstConnectNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterLocalFirstEnrollNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterLocalProductNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterNationalChannelNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterNationalFirstConnectNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterNationalFirstEnrollNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterNationalProductNetwork
import fr.rallelix.mcdplus.data.fidelity.model.BoosterNetwork
import fr.rallelix.mcdplus.data.fidelity.model.ProductNetwork
import fr.rallelix.mcdplus.data.fidelity.model.UnknownBoosterNetwork
import fr.rallelix.mcdplus.domain.fidelity.model.Product
import logging.ErrorReporter
internal class BoosterMapper {
    private fun shameLogBooster(restaurantId: String, b: BoosterNetwork): BoosterNetwork? =
        when {
            b is BoosterNationalChannelNetwork && b.channels == null ->
                ErrorReporter.report(IllegalStateException("Restaurant $restaurantId doesn't have channels for a channel Bonus"))
            b is BoosterLocalChannelNetwork && b.channels == null ->
                ErrorReporter.report(IllegalStateException("Restaurant $restaurantId doesn't have channels for a channel Bonus"))
            b is BoosterNationalProductNetwork && (b.products == null || b.wordingProducts == null) ->
                ErrorReporter.report(IllegalStateException("Restaurant $restaurantId doesn't have products for a products Bonus"))
            b is BoosterLocalProductNetwork && (b.products == null || b.wordingProducts == null) ->
                ErrorReporter.report(IllegalStateException("Restaurant $restaurantId doesn't have products for a products Bonus"))
            b is BoosterLocalAmmountNetwork && b.threshold == null ->
                ErrorReporter.report(IllegalStateException("Restaurant $restaurantId doesn't have threshold for a ammount Bonus"))
        }
    fun mapFromNetwork(booster: BoosterNetwork, restaurantId: String, fidelityMapper: FidelityMapper): Bonus? =
        shameLogBooster(restaurantId, booster)?.let { b: BoosterNetwork ->
            when (b) {
                is BoosterLocalAmmountNetwork -> BonusLocalAmount(
                    ammount = b.threshold!!.toInt(),
                )
            }
        }
}
