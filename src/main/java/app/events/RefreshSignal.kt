package app.events

import app.ui2.StringUtils2

/**
 * A consent update that failed (ActionEffectCoroutine). No tracker maps it yet.
 */
data object RefreshSignal : StringUtils2()
