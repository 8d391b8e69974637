package app.consent2

import app.marketing.MarketingSelection
import kotlinx.coroutines.Job

/**
 * The marketing step's states, as ConsentViewModel.state builds them: Loading until the first combined value, then
 * Decision from the validation flag and the loaded selection (null until the operations are loaded). Written from
 * that caller (`combine(isValidating, selectedOperation, ::Decision)`): no file holds them.
 */
data class Decision(val isValidating: Boolean, val selection: MarketingSelection?) : ConsentState()

object Loading : ConsentState()

/**
 * The validation failure with its retry, under the call form ConsentViewModel uses (a named Kotlin lambda; the
 * Java class takes the function itself; the retry relaunches the validation).
 */
fun ConsentValidationFailure(retryAction: () -> Job): ConsentValidationFailure = ValidationFailure(retryAction)

/** The Java class's constructor, apart from the function of the same name above. */
private typealias ValidationFailure = ConsentValidationFailure

/**
 * The marketing step's event when its operations can't be loaded (ConsentLambda's load sends it on a Failure); the
 * screen takes it as a broken order step. Written: no file holds an event of this name in this package.
 */
object DeliveryPartnerDto : app.loyalty.game.AbstractEventHandler()
