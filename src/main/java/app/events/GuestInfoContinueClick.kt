package app.events

import app.ui2.StringUtils2

/**
 * The guest information form's continue button (ActionFunctionReference). No tracker maps it yet.
 */
data object GuestInfoContinueClick : StringUtils2()
