package app.ui.content

import androidx.lifecycle.viewModelScope
import app.di4.Success
import app.events.GameCenterExchangeConfirmationClick
import app.loyalty.game.AbstractEventHandler
import app.loyalty.game.GameTokenPackViewModel
import kotlinx.coroutines.launch

/**
 * What the game token conversion screen hands its view model (GameTokenConversionRoute sends ScreenShown; the
 * screen's two buttons send the others). Written: the first commit names only ScreenShown; the other two are the
 * screen's buttons (GameTokenConversionContent's onConvertToTokens and onAccessGameCenter).
 */
sealed interface GameTokenPackScreenEvent {
    data object ScreenShown : GameTokenPackScreenEvent
    data object ConvertToTokens : GameTokenPackScreenEvent
    data object AccessGameCenter : GameTokenPackScreenEvent
}

/**
 * The view model's work on the screen's events, on the fields the first commit's view model declares (its own
 * members exist nowhere). Inferred, from the fields and from the other version's confirmation click
 * (app.editpassword.ActionFunctionReference kind 1): one conversion at a time; the tap is tracked with the pack's
 * points and tokens, then the pack is bought with the member's points (TokenPurchaseUseCase); while it runs the
 * request shows as in progress (loadingState); once bought the success shows (revealedState), saying whether the
 * member already has a game center player profile (spinningState, PlayerProfileLookup). A purchase that fails (not
 * enough points, no member) leaves the request as it was, ready for another tap. The game center button sends
 * GameCenterAccessRequested on spinResult, which the route turns into the navigation to the game center. Nothing is known of the
 * screen-shown event's work (its tracking screen exists nowhere): it does nothing.
 */
fun GameTokenPackViewModel.sendEvent(event: GameTokenPackScreenEvent) {
    when (event) {
        GameTokenPackScreenEvent.ScreenShown -> Unit
        GameTokenPackScreenEvent.ConvertToTokens -> {
            if (!loadingState.compareAndSet(false, true)) return
            gameRepository.track(GameCenterExchangeConfirmationClick(gameTokenPack.loyaltyPointsToBurn, gameTokenPack.tokensToEarn))
            viewModelScope.launch {
                try {
                    if (sessionTracker.purchase(gameTokenPack.toEntity()) is Success<*>) {
                        spinningState.value = resultMapper.hasProfile()
                        revealedState.value = true
                    }
                } finally {
                    loadingState.value = false
                }
            }
        }
        GameTokenPackScreenEvent.AccessGameCenter -> viewModelScope.launch { spinRequests.send(GameCenterAccessRequested) }
    }
}

/**
 * The view model's one-off event asking for the game center (the route's ConversionEffects navigates on it). Written:
 * the events the route observes are CatalogItems (RememberEventState's callback takes them so), and the first
 * commit's app.loyalty.game.AbstractEventHandler is the member-less CatalogItem of this package for them.
 */
data object GameCenterAccessRequested : AbstractEventHandler()
