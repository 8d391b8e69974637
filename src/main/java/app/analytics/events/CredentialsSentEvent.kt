package app.analytics.events

import app.ui2.StringUtils2

/**
 * The registration's phone credentials sent (SubmitPhoneLambda). No tracker maps it yet.
 */
data object CredentialsSentEvent : StringUtils2()
