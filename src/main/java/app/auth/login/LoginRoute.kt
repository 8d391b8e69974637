package app.auth.login

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R

/**
 * The guest-login landing that LoginSplashFragment shows (the form of its call; LoginScreens.kt's LoginRoute is
 * another version, with a view model of events). Written from its caller: each callback opens one destination of
 * the fragment's, through the fragment's navigateToDestination.
 *
 * Inferred: the landing offers the ways in whose screens the project holds, the web log-in
 * ([navigateToLoginWithDestination], the login screen), creating an account ([navigateToSignupEmail], `signupFragment`,
 * which the graph sends to the registration), the onboarding ([navigateToOnboarding], as SplashNavigationAction's
 * branch 2 opens it) and going on as a guest ([navigateToSplash], `menuFragment`, which the graph sends to the home);
 * the age check, e-mail log-in, connection options and social log-in destinations have no screen in the project, so
 * no button opens them. A back press calls [onBackClicked] (the fragment's comment: back only starts observing the
 * stored log-in result).
 */
@Composable
fun LoginRoute(
    deepLinkData: Bundle?,
    modifier: Modifier?,
    navigateToSplash: () -> Unit,
    navigateToAgeValidation: () -> Unit,
    navigateToSignupEmail: () -> Unit,
    navigateToLoginEmail: () -> Unit,
    navigateToLoginWith: () -> Unit,
    navigateToLoginWithDestination: () -> Unit,
    navigateToSocialLogin: () -> Unit,
    onBackClicked: () -> Unit,
    navigateToOnboarding: () -> Unit,
) {
    BackHandler(onBack = onBackClicked)
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.large)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small), Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.login_welcome), modifier = Modifier.fillMaxWidth())
        Button(onClick = navigateToLoginWithDestination, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.login))
        }
        OutlinedButton(onClick = navigateToSignupEmail, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.register))
        }
        OutlinedButton(onClick = navigateToOnboarding, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.how_it_works))
        }
        OutlinedButton(onClick = navigateToSplash, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.login_continue_as_guest))
        }
    }
}
