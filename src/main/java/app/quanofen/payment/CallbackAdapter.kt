package app.quanofen.payment

import app.teaser.GameInfo
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument function reference on the home's view model, the target chosen by [kind]; the
 * reference's name and JVM signature (and so its equality) are the ones its creator passes. Written from its
 * creators (no body exists anywhere; each call names the member it references): kind 1 openGame
 * (app.parkingspace.SwitchingLambda 20: the game center's game click; its fr/../domain/gamecenter/game/Game
 * exists nowhere: it is the GameInfo that GameCenterComposablesKt.GameCenterScreen's onOpenGame takes),
 * kind 3 barcodeClicked (SwitchingLambda 19: the loyalty header's barcode click), kind 6
 * geofencingInjectClicked (app.events2.ComposeContentLambda 13: the order card's launch-preparation button).
 * No project file creates another kind.
 */
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    // Typed (Any?) -> Any? (returning Unit): a function reference is a KFunction<Any?>, so Function<Unit> would clash.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> (receiver as HomeViewModel).openGame(p1 as GameInfo)
            3 -> (receiver as HomeViewModel).barcodeClicked(p1 as String)
            6 -> (receiver as HomeViewModel).geofencingInjectClicked(p1 as OrderCard)
            else -> throw IllegalArgumentException("CallbackAdapter: no kind $kind")
        }
        return Unit
    }
}
