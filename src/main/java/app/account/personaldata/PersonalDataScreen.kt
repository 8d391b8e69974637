package app.account.personaldata

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.EventSnackbarHost
import app.designsystem.PrimaryButton
import app.ui.components.ScreenTopBar
import app.ui.personaldata.PersonalDataLoading
import app.ui.personaldata.PersonalDataRequested
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import personaldata.PersonalDataViewModel

/**
 * The personal data screen that PersonalDataFragment shows, called `(back, null)`. Written from its callers: the
 * fragment, and the screen's body as the first commit's compiled form holds it (app.ui.lambda.SwitchingComposeLambda
 * kind 19, left out: a title, a description and the "make a request" button, loading while the request is on its
 * way and done once it is made; the button calls the view model's askPersonalDataRetrieval). The view model, when
 * none is given, is the screen's Koin one (inferred, as the other screens take theirs). The view model's events
 * show as snackbars (app.ui3.RetrievalScreens shows the request's success message so).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PersonalDataScreen(onBack: () -> Unit, viewModel: PersonalDataViewModel? = null) {
    val model = viewModel ?: koinViewModel<PersonalDataViewModel>()
    val requestState by model.state.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ScreenTopBar(title = stringResource(R.string.account_manage_personal_data), onBack = onBack) },
        snackbarHost = { EventSnackbarHost(model.eventFlow as Flow<Any>) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(dimensionResource(R.dimen.large))) {
            Text(stringResource(R.string.retrieve_personal_data_title), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(dimensionResource(R.dimen.small)))
            Text(stringResource(R.string.retrieve_personal_data_description), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(dimensionResource(R.dimen.huge)))
            PrimaryButton(
                text = stringResource(R.string.make_request),
                modifier = Modifier.fillMaxWidth(),
                enabled = requestState !is PersonalDataRequested,
                isLoading = requestState is PersonalDataLoading,
                onClick = model::askPersonalDataRetrieval,
            )
        }
    }
}
