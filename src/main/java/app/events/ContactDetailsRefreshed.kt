package app.events

import app.ui2.StringUtils2

/**
 * The workshop booking's contact details saved (WorkshopInformationViewModel). No tracker maps it yet.
 */
data object ContactDetailsRefreshed : StringUtils2()
