package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.wrappers.AnimationBookingDetailsLayout
import app.designsystem.PrimaryButton
import app.ui.components.ScreenTopBar
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

/**
 * The shared layout of my information's update forms in the form the e-mail change calls it
 * (app.compose.wrappers.EmailScreen: the form's state, its events, a flag, the fields, back, validate and updated).
 * Written from that call and the compiled form's parameter list (app.ui.components.LazyComposableInvoker, left out:
 * state, events, a Boolean, a composable, three actions); ScreenHelpersKt's UserInformationScreen (left out) takes
 * another shape (the user's details, not the form's state). A top bar with back, the fields, and a validate button
 * that is on as the state says and shows it loading; each event of [events] tells that the information was updated.
 * The flag is read as whether the fields scroll (inferred: the e-mail form, one field, passes false).
 */
@Composable
fun UserInformationScreen(
    layoutState: AnimationBookingDetailsLayout,
    events: Flow<*>,
    scrollable: Boolean,
    content: @Composable ColumnScope.() -> Unit,
    onBack: () -> Unit,
    onValidate: () -> Unit,
    userInformationUpdated: () -> Unit,
) {
    LaunchedEffect(events) {
        events.collect { userInformationUpdated() }
    }
    Scaffold(topBar = { ScreenTopBar(title = "", onBack = onBack) }) { padding ->
        val scroll = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).fillMaxWidth().then(scroll),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            content()
            PrimaryButton(
                text = stringResource(R.string.all_validate),
                modifier = Modifier.fillMaxWidth(),
                enabled = layoutState.isButtonEnabled,
                isLoading = layoutState.isLoading,
                onClick = onValidate,
            )
        }
    }
}
