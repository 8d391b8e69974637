package events

import app.events.UserEvent

/**
 * The screens that their fragments track by this name as they open; LoyaltyWalletTutorialFragment's is [TUTORIAL],
 * the wallet tutorial. No tracker maps them yet.
 */
sealed class ScreenViewEvent : UserEvent() {
    data object TUTORIAL : ScreenViewEvent()
}
