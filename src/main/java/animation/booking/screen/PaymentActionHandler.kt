/*
 * Bundles the five payment-screen callbacks into one function object whose behaviour is fixed at
 * construction by mode. Mode 0 dispatches an incoming UI event to a callback chosen by the event's
 * type. Mode 1 passes all the callbacks to RegistrationScreen. Any other mode renders a Scaffold,
 * wiring the toolbar to onClose and the content to the other four callbacks. The public
 * constructors take the same five callbacks in different orders, yet each one stores them in the
 * same fields.
 */
package animation.booking.screen

import app.booking.flow.RegistrationScreenKt
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.coroutines4.Scaffold
import app.delivery.ui2.ComposeContentLambda
import app.events3.SerializableUiState
import app.ui.input.ScreenContentLambda
import androidx.compose.ui.Modifier
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import toolbar.ToolbarLambda
import ui.layout.ColumnLayout

// mode picks the behaviour of invoke: 0 handles events, 1 shows the screen, 2 shows the scaffold
class PaymentActionHandler private constructor(
    val mode: Int,
    val onClose: () -> Unit,
    val onInstrumentSelected: (PaymentInstrument) -> Unit,
    val onRetry: () -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) : (Any?, Any?) -> Unit {

    /**
     * Chooses mode 0. It is told apart from the mode 2 constructor only by where the
     * PaymentInstrument callback sits: fourth here, third there.
     */
    constructor(
        onClose: () -> Unit,
        onRetry: () -> Unit,
        onConfirm: () -> Unit,
        onInstrumentSelected: (PaymentInstrument) -> Unit,
        onCancel: () -> Unit,
    ) : this(0, onClose, onInstrumentSelected, onRetry, onConfirm, onCancel)

    constructor(
        onClose: () -> Unit,
        onRetry: () -> Unit,
        onInstrumentSelected: (PaymentInstrument) -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) : this(2, onClose, onInstrumentSelected, onRetry, onConfirm, onCancel)

    /**
     * The trailing Int is never read; it only makes this signature distinct so that callers can
     * select mode 1.
     */
    constructor(
        onClose: () -> Unit,
        onInstrumentSelected: (PaymentInstrument) -> Unit,
        onRetry: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        @Suppress("UNUSED_PARAMETER") ignored: Int,
    ) : this(1, onClose, onInstrumentSelected, onRetry, onConfirm, onCancel)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // A p1 that is not a SerializableUiState throws ClassCastException. p2 is ignored
                // in this mode.
                val event = p1 as SerializableUiState
                // Only CheckoutJob carries data, the instrument forwarded to onInstrumentSelected.
                // Event types not listed fall through and do nothing.
                when (event) {
                    is InjectionStatusContinuation -> onClose()
                    is ActionInfo -> onRetry()
                    is AnimationBookingDetailsFactory -> onConfirm()
                    is CheckoutJob -> onInstrumentSelected(event.instrument)
                    is DeliveryPartnerDto -> onCancel()
                    else -> {}
                }
            }
            1 -> {
                val composer = p1 as Composer
                // The changed flags come from the constant 1, not from p2, which this mode does
                // not read.
                val changed = ComposeUtils.updateChangedFlags(1)
                RegistrationScreenKt.RegistrationScreen(onClose, onInstrumentSelected, onRetry, onConfirm, onCancel, composer, changed)
            }
            else -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // changed is false only when the low two bits equal 2. For example, flags 2 gives
                // false, while flags 0 or 3 gives true.
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val impl = composer as Composer
                // When shouldExecute returns false, the composer skips to the group end, so
                // nothing inside is rendered again.
                if (impl.shouldExecute(changed, lowBit)) {
                    // Only the toolbar and content slots are filled. The other Scaffold arguments
                    // are passed as null or zero.
                    Scaffold.render(
                        ColumnLayout.decorate(ColumnLayout.fill(Modifier)),
                        ComposeContentLambda.remember(-587267207, ToolbarLambda(13, onClose), impl),
                        null, null, null, 0, 0L, 0L, null,
                        ComposeContentLambda.remember(
                            1828459278,
                            ScreenContentLambda(onRetry, onInstrumentSelected, onConfirm, onCancel, 8),
                            impl,
                        ),
                        impl, 805306416, 508,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
