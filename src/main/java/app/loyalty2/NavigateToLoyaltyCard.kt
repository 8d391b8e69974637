/*
 * Data-class event carrying an externalRef; equality follows that value.
 */
package app.loyalty2

import app.loyalty.game.AbstractEventHandler

internal data class NavigateToLoyaltyCard(val externalRef: String) : AbstractEventHandler()
