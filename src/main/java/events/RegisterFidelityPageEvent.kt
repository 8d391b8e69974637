package events

import app.events.UserEvent

/**
 * The loyalty activation page (ActivateAccountFidelityFragment tracks it as the page opens). No tracker maps it yet.
 */
data object RegisterFidelityPageEvent : UserEvent()
