/*
 * Shows the meal-voucher providers and keeps them in step with the view model. Each new value of
 * its state flow recomposes the rows, while a launched effect collects its events flow and calls
 * onError once per event. Any state other than MealVouchersLoaded draws an empty column under the
 * back bar.
 */
package registrablemealvouchersui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.voucher.dorneVexLabel
import app.ui.components.BackTopBar
import com.md.mcdonalds.gomcdo.R
import dornevex.registration.nav.MealVouchersLoaded
import dornevex.registration.nav.RegistrableMealVouchersViewModel
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The meal-voucher providers that can be linked (RegistrableMealVouchersFragment's screen; written from its call,
 * as it exists nowhere): one row a provider of the view model's loaded state, a row choosing it; the view model's
 * events (its load failed) go to [onError].
 */
@Composable
fun RegistrableMealVouchersDorneVexErrorEffect(
    dorneVexViewModel: RegistrableMealVouchersViewModel,
    onDorneVexSelected: (PaymentType.DorneVex) -> Unit,
    onBack: () -> Unit,
    onError: () -> Unit,
) {
    // The state is read as an untyped value, so the list is reached only through the safe cast to
    // MealVouchersLoaded below.
    val state = (dorneVexViewModel.state as StateFlow<*>).collectAsState().value
    // Keyed on the view model, so the collection starts once, stops when the screen leaves
    // composition, and restarts only for a different view model. Every event, whatever it holds,
    // calls onError.
    LaunchedEffect(dorneVexViewModel) { (dorneVexViewModel.events as SharedFlow<*>).collect { onError() } }
    // The Scaffold's padding is applied before the 16 dp inner padding, so the rows start below
    // the BackTopBar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(title = stringResource(R.string.payment_choice_meal_vouchers), onBack = onBack, actions = {}) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            ((state as? MealVouchersLoaded)?.mealVouchers ?: emptyList()).forEach { mealVoucher ->
                Text(
                    mealVoucher.dorneVexLabel(),
                    modifier = Modifier.fillMaxWidth().clickable { onDorneVexSelected(mealVoucher) }.padding(vertical = 16.dp),
                )
            }
        }
    }
}
