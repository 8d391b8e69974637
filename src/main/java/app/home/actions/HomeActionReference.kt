package app.home.actions

import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound no-argument function reference on the home's view model, the target chosen by [kind]; the
 * reference's name and JVM signature (and so its equality) are the ones its creator passes. Written from its
 * creators, the home's compiled sections in app.parkingspace.SwitchingLambda (no body exists anywhere; each
 * call names the member it references): game center (case 20) kinds 0 addGameTokens, 1 onOpenGameCenter,
 * 2 configProfile; loyalty header (case 19) kinds 4 useYourPointsClicked, 5 activateMyProgram. No project
 * file creates another kind.
 */
class HomeActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    // Typed () -> Any? (returning Unit): a function reference is a KFunction<Any?>, so Function<Unit> would clash.
    override fun invoke(): Any? {
        val viewModel = receiver as HomeViewModel
        when (kind) {
            0 -> viewModel.addGameTokens()
            1 -> viewModel.onOpenGameCenter()
            2 -> viewModel.configProfile()
            4 -> viewModel.useYourPointsClicked()
            5 -> viewModel.activateMyProgram()
            else -> throw IllegalArgumentException("HomeActionReference: no kind $kind")
        }
        return Unit
    }
}
