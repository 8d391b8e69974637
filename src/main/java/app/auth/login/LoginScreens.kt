/*
 * Builds the Compose UI for the login route. LoginRoute gets a LoginViewModel from Koin, collects
 * its state and events, starts initial setup once, and maps each navigation event to a callback
 * supplied by the caller. The screen stacks a darkened full-screen image under a transparent
 * Scaffold, with a long-clickable logo as the top bar and welcome text above the login buttons as
 * the body. Button clicks go straight to view-model methods, which answer through the events that
 * HandleEvents routes. Side effects finish the activity on back, keep the status bar icons light
 * and run the login-result observer once.
 */
package app.auth.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import login.LoginScreen
import com.md.mcdonalds.gomcdo.R
import common.collectStateAndEvents
import components.ClickableImage
import event.ViewEvents
import navigation.HandleEvents
import org.koin.androidx.compose.koinViewModel
import state.ViewState
import ui.layout.c_2

/**
 * Intercepts system back while this is composed. When the context is not an Activity, the safe
 * cast yields null, so back is consumed and nothing happens.
 */
@Composable
fun ContextEffect(context: Context) {
    // Back on the login screen leaves the activity
    BackHandler {
        (context as? Activity)?.finish()
    }
}

@Composable
fun LoginBackground(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Crop scales the image to cover the whole box and trims the overflow instead of
        // letterboxing. The overlay is declared after it, so it draws on top.
        Image(
            painter = painterResource(R.drawable.login_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Darkens the background image
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
        )
    }
}

/**
 * Forces light status bar icons so they stay readable over the darkened background.
 */
@Composable
fun ActivityWindowEffect() {
    val context = LocalContext.current
    val isLight = MaterialTheme.colors.isLight
    val activity =
        context as? Activity
    // The window is null when the context is not an Activity, and then the effect does nothing.
    val window = activity?.window
    // Keyed on isLight, so the effect runs again when the theme flips. It sets the light status
    // bar appearance to false either way.
    LaunchedEffect(isLight) {
        window?.let {
            WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightStatusBars = false
        }
    }
}

@Composable
fun WelcomeContent(
    onNavigateToLogin: () -> Unit,
    onNavigateToRegister: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.large),
                vertical = dimensionResource(R.dimen.huge)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the large title below both have weight 1f, so they split the leftover
        // height equally. That places the welcome text near the middle and pushes LoginScreen to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.login_welcome),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.d(),
            style = MaterialTheme.typography.h3
        )
        // Its font size comes from loginSpacing, which is 48sp, overriding the h1 default.
        Text(
            text = stringResource(R.string.login_mcdonalds),
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            color = MaterialTheme.colors.d(),
            style = MaterialTheme.typography.h1.copy(
                fontSize = loginSpacing
            )
        )
        // The register button calls onNavigateToRegister, which LoginScaffold fills with
        // onContinueAsGuest.
        LoginScreen(onLoginClick = onNavigateToLogin, onRegisterClick = onNavigateToRegister)
    }
}

@Composable
fun LoginScaffold(
    state: ViewState,
    events: ViewEvents,
    modifier: Modifier,
    onLogin: () -> Unit,
    onContinueAsGuest: () -> Unit,
    onLogoLongClick: () -> Unit
) {
    // The Box draws the background first and the Scaffold over it. The Scaffold's transparent
    // backgroundColor leaves the image visible.
    Box(modifier = modifier.fillMaxSize()) {
        LoginBackground()

        Scaffold(
            modifier = c_2.A(Modifier.fillMaxSize())
                .padding(top = dimensionResource(R.dimen.large)),
            topBar = {
                LogoHeader(onLongClick = onLogoLongClick)
            },
            snackbarHost = { snackbarHostState ->
                LoginSnackbarHost(events = events, snackbarHostState = snackbarHostState)
            },
            backgroundColor = Color.Transparent
        ) { padding ->
            WelcomeContent(
                onNavigateToLogin = onLogin,
                onNavigateToRegister = onContinueAsGuest,
                modifier = Modifier.padding(padding)
            )
        }
    }
}

/**
 * Used as the font size of the large title in WelcomeContent.
 */
val loginSpacing = 48.sp

@Composable
fun LogoHeader(onLongClick: () -> Unit) {
    // Both sides read the same dimension, so the logo is square.
    val logoSize = DpSize(
        dimensionResource(R.dimen.logo_size),
        dimensionResource(R.dimen.logo_size)
    )
    // Only a long click is wired here. It reaches LoginViewModel.onLogoLongClick through
    // LoginScaffold.
    ClickableImage(
        enabled = true,
        backgroundColor = Color.Transparent,
        size = logoSize,
        imageResource = R.drawable.logo_mcdo_bg_green,
        contentDescription = null,
        onLongClick = onLongClick
    )
}

@Composable
fun LoginRoute(
    deepLinkData: Bundle?,
    modifier: Modifier = Modifier,
    navigateToHome: () -> Unit,
    navigateToTestSettings: () -> Unit,
    navigateToOnBoarding: () -> Unit,
    onLoggedIn: () -> Unit,
    navigateToRegister: () -> Unit,
    onAccountActivationSuccess: () -> Unit,
    navigateToLogin: () -> Unit,
    observeLoginResult: () -> Unit,
) {
    // Obtained from Koin. Its state and event streams are collected for the rest of the route.
    val viewModel: LoginViewModel = koinViewModel()
    val (state, events) = collectStateAndEvents(viewModel)
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so InitialState runs once when the route enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        InitialState(lifecycleOwner, viewModel, deepLinkData, context)
    }

    // Each event object is paired with the callback of the same destination, for example
    // NavigateToHome with navigateToHome.
    HandleEvents(
        events = events,
        handlersMap = mapOf(
            NavigateToHome to navigateToHome,
            NavigateToOnBoarding to navigateToOnBoarding,
            NavigateToLogin to navigateToLogin,
            NavigateToRegister to navigateToRegister,
            AccountActivationSuccess to onAccountActivationSuccess,
            LoggedIn to onLoggedIn,
            NavigateToTestSettings to navigateToTestSettings
        )
    )
    ContextEffect(context)

    // Calls observeLoginResult once when the route is first composed.
    OnLoginResult(observeLoginResult)
    ActivityWindowEffect()
    LoginScaffold(
        state = state,
        events = events,
        modifier = modifier,
        onLogin = viewModel::logIn,
        onContinueAsGuest = viewModel::continueAsGuest,
        onLogoLongClick = viewModel::onLogoLongClick,
    )
}

@Composable
fun OnLoginResult(onResult: () -> Unit) {
    // rememberUpdatedState lets the Unit-keyed effect, which never restarts, call the onResult
    // current when it runs rather than a stale capture.
    val currentOnResult by rememberUpdatedState(onResult)
    LaunchedEffect(Unit) {
        currentOnResult()
    }
}
