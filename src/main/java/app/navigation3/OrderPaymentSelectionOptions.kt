package app.navigation3

import app.di4.Result2
import app.di4.Success
import app.placeholder.OrderStepProcessor
import app.placeholder.ReservedBase
import app.viewmodel.EmptyState
import app.viewmodel.Loaded
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.flow.update
import order.pods.OrderStep
import order.pods.OrderStepResolver
import progress.StepRange

/*
 * The payment choice's view model: what it calls that no file holds, written from its calls.
 */

/** The options' load (the view model's applyFlag; the first commit's is DispatchingSuspendLambda kind 9). */
internal suspend fun OrderPaymentSelectionViewModel.loadOptions(showLoading: Boolean) {
    val options = orderRepository.load(isSupplementary).getOrNull()
    mutableState.update { current ->
        if (options == null) {
            // Inferred: a failed load leaves both lists empty (the first commit's screen shows its retry then).
            OrderPaymentSelectionState.withOptions(current, EmptyState, EmptyState)
        } else {
            val registered = options.selectableRegisteredValroVel
            OrderPaymentSelectionState.withOptions(
                current,
                if (registered.isEmpty()) EmptyState else Loaded(registered),
                Loaded(options.registrablePaymentTypes),
            )
        }
    }
}

/** Keeps the chosen instrument as the order's (main or supplementary) choice, which the recap reads. */
fun app.quanofen.AncvChecker.selectInstrument(instrument: PaymentInstrument, isSupplementary: Boolean): Result2<Unit> =
    checkCard(instrument, isSupplementary)

/** The guest's step progress (OrderStepResolver.stepProgress). */
fun OrderStepResolver.stepRange(step: OrderStep): StepRange? = stepProgress(step)

/** The order step after [step] (OrderStepProcessor.processStep). */
suspend fun OrderStepProcessor.getNextStep(step: OrderStep): Result2<ReservedBase> = processStep(step)

/** The view model's name for app.dao.DaoProvider.isGuest. */
fun app.dao.DaoProvider.isUserAGuest(): Boolean = isGuest()
