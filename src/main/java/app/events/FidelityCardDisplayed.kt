package app.events

import app.ui2.StringUtils2

/**
 * User action tracked from the account screen when the fidelity card opens (AccountFragmentCallback, on the
 * view model's DisplayFidelityCard event, before the shared-barcode navigation). Carries nothing.
 */
object FidelityCardDisplayed : StringUtils2()
