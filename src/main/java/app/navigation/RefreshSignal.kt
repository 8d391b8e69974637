package app.navigation

import app.loyalty.game.AbstractEventHandler

/**
 * The marketing step's event when the order steps can't be resolved after the consent (ConsentViewModel sends it
 * in place of ConsentValidationSuccess). Written: no file holds it under this name, and the two RefreshSignal
 * objects elsewhere are other event types; the screen takes it as a broken order step.
 */
object RefreshSignal : AbstractEventHandler()
