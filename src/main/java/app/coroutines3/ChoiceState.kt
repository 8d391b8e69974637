package app.coroutines3

/** A payment instrument choice's state (ValroVelState's main choice); `Loaded` is the chosen one. */
abstract class ChoiceState

/** The name PaymentSelectionLoaded and PaymentViewModel give the loaded choice. */
typealias LoadedChoiceState = Loaded
