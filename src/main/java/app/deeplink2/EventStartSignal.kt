package app.deeplink2

import app.ui3.Deeplink

/**
 * A deep link that carries no data. Like [Sat], it is one of the two links [DeeplinkResolver] keeps for the navigator
 * once forwarding is enabled; the home screen reads it back and answers it with its own event (HomeEffectContinuation
 * case 4).
 */
object EventStartSignal : Deeplink()
