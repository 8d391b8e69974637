/*
 * Lays out a Scaffold with the back-navigation bar on top and the registration web view in the
 * body, padded by the scaffold's content padding, then shows bottom sheets for the event flow.
 */
package zenvarel.registration.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di.InjectionStatusContinuation
import app.payment.card.CardRegistrationState
import kotlinx.coroutines.flow.Flow
import ui.layout.c_2
import ui.layout.t1_2

@Composable
internal fun registrationContent(
  state: CardRegistrationState,
  events: Flow<Lce>,
  injection: InjectionStatusContinuation,
  modifier: Modifier = Modifier,
  navigateBack: () -> Unit,
) {
  Scaffold(
    modifier = c_2.n(c_2.A(modifier)).then(t1_2.c),
    topBar = {
      // ToolBar
      navigateBackBar(state, navigateBack)
    },
  ) { cPadding ->
    RegistrationWebView(state, injection, cPadding)
  }
  showErrorEvents(events)
}
