/*
 * Builds the onboarding screen: a swipeable pager of news cards with a dot indicator, placed above
 * the login and guest buttons. onboardingScreen gets the view model, reports each page change to
 * it, and passes the view model's step flow to NewsContent, which turns each emitted step into one
 * of the navigation callbacks given by the caller. The pager, the indicator and the page count all
 * read newsItems, so adding or removing an item changes the number of pages and dots together.
 */
package app.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import app.badge.TextBadge
import app.components.Pager
import app.components.collectUiState
import app.events2.ObserveEventsWithLifecycle
import app.richtext.RichText
import login.LoginButtons

val dotSpacing = 11.dp
val cardHeight = 160.dp
val pagerMinHeight = 370.dp

/**
 * Page order in the pager, where index 0 is the first page shown; only the first item sets isNews
 * and so carries the badge.
 */
val newsItems = listOf(
    OnBoardingItem(
        R.drawable.illustration_click_and_collect,
        R.string.onboarding_news_title_1,
        R.string.onboarding_news_description_1,
        isNews = true
    ),
    OnBoardingItem(
        R.drawable.ic_activate_account_card,
        R.string.onboarding_news_title_2,
        R.string.onboarding_news_description_2,
        isNews = false
    ),
    OnBoardingItem(
        R.drawable.ic_loyality_card,
        R.string.onboarding_news_title_3,
        R.string.onboarding_news_description_3,
        isNews = false
    )
)

/**
 * Lays out one pager page top to bottom: a fixed-height illustration, then the badge or a spacer,
 * then the title and the rich-text description.
 */
@Composable
fun StackCard(
    item: OnBoardingItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {

        Image(
            painter = painterResource(item.imageRes),
            contentDescription = null,
            modifier = Modifier
                .height(cardHeight)
                .fillMaxWidth()
        )

        if (item.isNews) {
            TextBadge(R.string.onboarding_news_badge)
        } else {
            // Keeps the text aligned with pages that show the badge
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.xlarge)))
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.small)))
        Text(
            text = stringResource(item.titleRes),
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
        RichText(
            text = stringResource(item.descriptionRes),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Draws nothing and only observes the flow; a step with no entry in handlers is ignored because
 * the lookup returns null.
 */
@Composable
fun NewsContent(
    state: Flow<OnBoardingStep>,
    handlers: Map<OnBoardingStep, () -> Unit>
) {

    // Each emitted step runs the navigation callback registered for it
    ObserveEventsWithLifecycle(
        flow = state,
        handler = { event -> handlers[event]?.invoke() }
    )
}

/**
 * Lays out the pager, the indicator and the login buttons in one column; the buttons show a
 * spinner while the view model's state has isLoading set.
 */
@Composable
fun AuthButtons(
    images: PagerState,
    viewModel: OnBoardingViewModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(MaterialTheme.colorScheme.background)
            .padding(
                start = dimensionResource(R.dimen.large),
                end = dimensionResource(R.dimen.large),
                bottom = dimensionResource(R.dimen.huge)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one before the buttons share the free height equally, which centres
        // the pager and indicator vertically.
        Spacer(modifier = Modifier.weight(1f))
        // The page index ranges from 0 to newsItems.size - 1 because the pager state was created
        // with that page count, so the list lookup stays in bounds.
        Pager(
            state = images,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = pagerMinHeight)
        ) { page ->
            StackCard(item = newsItems[page])
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.huge)))
        // With three items and currentPage 1, three dots are drawn and only the middle one is
        // active.
        pageIndicator(
            currentPage = images.currentPage,
            count = newsItems.size
        )
        Spacer(modifier = Modifier.weight(1f))
        // The first element of the pair from collectUiState is cast to OnboardingState, so the
        // cast throws if the view model exposes a different state type.
        LoginButtons(
            showSpinner = (viewModel.collectUiState().first as OnboardingState).isLoading,
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.white)),
            actionLogIn = viewModel::logIn,
            actionContinueAsGuest = viewModel::continueAsGuest
        )
    }
}
@Composable
fun onboardingScreen(
    navigateToLogin: () -> Unit,
    navigateToRegister: () -> Unit,
    navigateToHome: () -> Unit
) {
    val viewModel = koinViewModel<OnBoardingViewModel>()
    // The second element of the pair is the flow of one-off navigation steps, unlike the first
    // element, which holds the screen state.
    val state = viewModel.collectUiState().second
    val pagerState = rememberPagerState(pageCount = { newsItems.size })

    // The effect is keyed on the page, so it restarts on every swipe and also runs once for page 0
    // when the screen first appears.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.onPageSelected(pagerState.currentPage)
    }

    // Maps each step to a navigation callback: register goes to registration, skip goes to home,
    // and login goes to the login screen.
    NewsContent(
        state = state,
        handlers = mapOf(
            OnBoardingStep.registerStep to navigateToRegister,
            OnBoardingStep.skipStep to navigateToHome,
            OnBoardingStep.loginStep to navigateToLogin
        )
    )

    AuthButtons(
        images = pagerState,
        viewModel = viewModel
    )
}

/**
 * Draws one indicator dot, a circle with the xsmall dimension as its size, in the primary colour
 * when active and grey otherwise.
 */
@Composable
fun separator(active: Boolean, modifier: Modifier = Modifier) {
    val color = if (active) MaterialTheme.colorScheme.primary else colorResource(R.color.separatorGray)

    Box(
        modifier
            .size(dimensionResource(R.dimen.xsmall))
            .clip(CircleShape)
            .background(color)
    )
}

@Composable
fun pageIndicator(
    currentPage: Int,
    count: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dotSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each dot is compared with currentPage by its index, so at most one dot is active.
        repeat(count) { index ->
            separator(index == currentPage)
        }
    }
}
