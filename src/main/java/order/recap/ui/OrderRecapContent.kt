/*
 * Renders the order recap body for one UiState snapshot, which is fixed at construction along with
 * the stringer, view models and callbacks. On each invocation it picks a branch by the state's
 * type: a loaded order, the idle placeholder, or one of two guest-order error screens. Any other
 * state draws nothing.
 */
package order.recap.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.obdafen.ui.showForbiddenAccessError
import app.obdafen.ui.showOrderErrorDialog
import app.events3.UiState
import app.ui.components.Header
import com.google.android.gms.internal.measurement.c4_2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import app.loyalty2.LoyaltyViewModel2
import message.sheet.SectionTitle
import app.order.recap.GuestOrderError
import app.order.recap.GuestOrderForbiddenAccess
import app.order.recap.Idle
import app.order.recap.Loaded
import recap.OrderRecapStringer
import app.ui3.string

/**
 * Implements the composable function type (PaddingValues) -> Unit, so an instance can be passed
 * anywhere scaffold content that takes inner padding is expected. Because state is a val, showing
 * a new state needs a new instance.
 */
class OrderRecapContent(
    private val state: UiState,
    private val stringer: OrderRecapStringer,
    private val viewModel: OrderRecapViewModel,
    private val walletViewModel: LoyaltyViewModel2,
    private val showPreparingTitle: Boolean,
    private val onBack: () -> Unit
): @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) = when (val currentState = state) {
        is Loaded -> {
            // While validation is running, the preparing title is shown whatever
            // showPreparingTitle holds, and the inner padding is not applied.
            if (currentState.order.isValidationInProgress) {
                SectionTitle(string(R.string.preparing_order_title))
            } else {
                c4_2.a(
                    modifier = Modifier.padding(innerPadding),
                    state = currentState,
                    stringer = stringer,
                    viewModel = viewModel,
                    walletViewModel = walletViewModel
                )
            }
        }
        is Idle -> {
            // showPreparingTitle matters only in this Idle case.
            if (showPreparingTitle) {
                SectionTitle(string(R.string.preparing_order_title))
            } else {
                Header()
            }
        }
        is GuestOrderForbiddenAccess -> {
            // Both guest-order branches reuse onBack and apply the inner padding, but only the
            // forbidden-access screen also offers logging out through the view model.
            showForbiddenAccessError(
                onLogOut = viewModel::logOut,
                onBack = onBack,
                modifier = Modifier.padding(innerPadding)
            )
        }
        is GuestOrderError -> {
            showOrderErrorDialog(
                onBack = onBack,
                modifier = Modifier.padding(innerPadding)
            )
        }
        else -> {}
    }
}
