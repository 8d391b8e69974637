/*
 * Groups screen-level composables in one object: event handling for authentication, the OAuth
 * result screen, a facilities grid, a generic error dialog and an alert hookup. Two of them react
 * to flows. AuthScreen turns bus events into navigation callbacks, and OAuthResultScreen passes
 * the view model's result state into its content. The facilities path runs from FacilitiesList to
 * one FacilityItem per entry.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.Facility
import kotlinx.coroutines.flow.Flow

object ScreenComposables {

    @Composable
    fun AuthScreen(
        events: Flow<EventBusEvent>,
        navigateToHomeWithDelay: () -> Unit,
        onConnectionErrorClick: () -> Unit
    ) {
        // Rebuilt only when one of the callbacks changes
        val onEvent = remember(navigateToHomeWithDelay, onConnectionErrorClick) {
            { event: EventBusEvent ->
                when (event) {
                    // Only these two events do anything; every other EventBusEvent falls to the
                    // else branch and is ignored.
                    EventBusEvent.NavigateToHome -> navigateToHomeWithDelay()
                    EventBusEvent.ConnectionError -> onConnectionErrorClick()
                    else -> Unit
                }
            }
        }
        // AuthScreen draws nothing itself; its only effect is handing the flow and the remembered
        // handler to RememberEventState.
        RememberEventState(events, onEvent)
    }

    @Composable
    fun OAuthResultScreen(
        loginOAuthResultViewModel: LoginResultViewModel,
        navigateToHome: () -> Unit,
        onLoginError: () -> Unit
    ) {
        val resultState = rememberFlowWithLifecycle(loginOAuthResultViewModel.resultFlow)
        // The Scaffold's inner padding is discarded, so the content gets no insets from it.
        Scaffold(modifier = Modifier.fillMaxSize()) { _ ->
            LoginOAuthResultContent(resultState, onLoginError, navigateToHome)
        }
    }

    @Composable
    @Suppress("MagicNumber")
    fun FacilityItem(facility: Facility, modifier: Modifier) {
        Column(
            modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon resource is picked from both the facility ref and its label;
            // contentDescription is null because the label text below names the facility.
            Image(
                painter = painterResource(facilityIconRes(facility.ref, facility.label)),
                contentDescription = null,
                modifier = Modifier.size(MEDIUMHUGE_PADDING),
                contentScale = ContentScale.FillWidth
            )

            @Suppress("MagicNumber")
            VerticalSpacer(R.dimen.small)

            Text(
                text = facility.label,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }

    @Composable
    fun GenericErrorDialog(onDismiss: () -> Unit) {
        val title = stringResource(R.string.error_generic_title)
        val message = stringResource(R.string.registered_meal_couchers_loading_error)
        val button = stringResource(R.string.close_ok)

        // Confirming is the only action wired here, and it runs onDismiss.
        ConfirmationDialog(
            ConfirmationDialogState(
                onConfirm = onDismiss,
                title = title,
                message = message,
                button = button,
                iconRes = R.drawable.ic_alert
            )
        )
    }

    @Composable
    fun EventsSection(events: Flow<Any>) {
        // Alerts from the flow are shown with false as the second argument and a callback that
        // ignores both of its parameters.
        ShowAlertDialog(events, false) { _, _ ->
        }
    }

    @Composable
    fun FacilitiesList(list: ArrayList<Facility>) {
        @Suppress("MagicNumber")
        Column(modifier = Modifier
            .fillMaxWidth()) {

            Text(
                text = stringResource(R.string.facilities),
                style = MaterialTheme.typography.h3)

            @Suppress("MagicNumber")
            VerticalSpacer(R.dimen.normal)

            // Items are laid out with normal spacing both ways and a width of MEDIUMHUGE_PADDING,
            // the same size FacilityItem gives its icon.
            ListItemCard(
                horizontalSpacing = dimensionResource(R.dimen.normal),
                verticalSpacing = dimensionResource(R.dimen.normal),
                itemWidth = MEDIUMHUGE_PADDING
            ) {
                // Each facility gets a bare Modifier; an empty list still shows the heading, with
                // no items under it.
                list.forEach { facility -> FacilityItem(facility, Modifier) }
            }
        }
    }
}
