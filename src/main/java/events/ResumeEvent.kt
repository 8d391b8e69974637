package events

import app.events.UserEvent

/** The card edition's screen (EditPaymentCardFragment, on each resume, job 66). No tracker maps it yet. */
data object ResumeEvent : UserEvent()
