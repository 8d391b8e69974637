package app.loyalty.game

import kotlin.coroutines.Continuation

/**
 * The conversion screen's state from GameTokenPackViewModel's three flags (the combine lambda its constructor
 * passes; the class exists nowhere, written from that call and from the two states it can give). Inferred: while
 * the pack is not yet bought (revealed false) the screen asks for it, in progress while loading; once bought it
 * shows the success, with or without the game center's player profile (the third flag, which the view model sets
 * from PlayerProfileLookup).
 */
class GameTokenPackStateLambda(
    private val viewModel: GameTokenPackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function4<Boolean, Boolean, Boolean, Continuation<TokenPackSource>, Any?> {

    override fun invoke(
        loading: Boolean,
        hasPlayerProfile: Boolean,
        revealed: Boolean,
        continuation: Continuation<TokenPackSource>,
    ): Any? =
        if (revealed) {
            GameTokenPackSuccess(viewModel.gameTokenPack, hasPlayerProfile)
        } else {
            GameTokenPackRequest(viewModel.gameTokenPack, loading)
        }
}
