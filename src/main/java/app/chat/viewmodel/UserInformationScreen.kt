package app.chat.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.CircularProgressIndicator
import app.ui2.UserInformationScreen
import kotlinx.coroutines.flow.emptyFlow
import org.koin.androidx.compose.koinViewModel

/**
 * My information's phone number change: the source form of the compiled screen (kept in UserInformationScreenLeftOut).
 * The view model comes from Koin; until its state is a LoadedState the screen shows the loading indicator, then the
 * number's field inside the user-information layout, whose button calls update(). The view model's messages are the
 * SMS check's directions (handed to [navigateToPhoneNumberVerification]) or the news that the number was saved
 * ([userInformationUpdated]); the compiled form hands both to userInformationContent, written: they are collected
 * here once, as a channel's flow takes one collector.
 */
@Composable
fun UserInformationScreen(
    viewModel: ChatViewModel = koinViewModel<ChatViewModel>(),
    onBack: () -> Unit,
    userInformationUpdated: () -> Unit,
    navigateToPhoneNumberVerification: (NavigateToVerifyPhoneDirections) -> Unit,
) {
    val value by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.messages.collect { message ->
            if (message is NavigateToVerifyPhoneDirections) {
                navigateToPhoneNumberVerification(message)
            } else {
                userInformationUpdated()
            }
        }
    }
    // Any state that is not LoadedState shows the loading indicator.
    when (val currentState = value) {
        is LoadedState -> {
            UserInformationScreen(
                layoutState = currentState,
                events = emptyFlow<Unit>(),
                false,
                { PhoneNumberContent(uiState = currentState, viewModel = viewModel) },
                onBack = onBack,
                onValidate = viewModel::update,
                userInformationUpdated = userInformationUpdated,
            )
        }

        else -> {
            CircularProgressIndicator()
        }
    }
}
