/*
 * UI event requesting navigation to the rules page at url.
 */
package app.consent2

import app.loyalty.game.AbstractEventHandler

data class RulesNavigation internal constructor(val url: String) : AbstractEventHandler()
