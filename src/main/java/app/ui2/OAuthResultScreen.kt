package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.login.actions.LoginResultViewModel

/**
 * The OAuth redirect's landing (LoginOAuthResultFragment): a progress indicator while the view model signs the
 * authorization code in, then the result its channel sends: signed in goes on to [onLoginSuccess], a failure to
 * [onLoginError]. Written from its caller (the name exists nowhere; ScreenComposables.OAuthResultScreen is another
 * version, with other parameters and a content that exists nowhere); the result is the Boolean that the view
 * model's start (app.tasks.CoroutineListing kind 8) sends.
 */
@Composable
fun OAuthResultScreen(
    viewModel: LoginResultViewModel,
    onLoginSuccess: () -> Unit,
    onLoginError: () -> Unit,
) {
    val onSuccess by rememberUpdatedState(onLoginSuccess)
    val onError by rememberUpdatedState(onLoginError)
    LaunchedEffect(viewModel) {
        viewModel.resultFlow.collect { signedIn ->
            if (signedIn == true) onSuccess() else onError()
        }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
