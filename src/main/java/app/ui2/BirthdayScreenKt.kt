/*
 * Shows a restaurant's birthday booking details from a UiState, and passes events from a Flow to
 * navigation callbacks. RestaurantBirthdayContent narrows a general loaded animation state to
 * birthday info, then shows the details, a loading skeleton or nothing. BirthdayEventsRoute wraps
 * its callbacks in an EventDispatcher and gives it, with the flow, to ObserveEvents.
 */
@file:JvmName("BirthdayScreenKt")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.animation.RestaurantAnimationInfoLoaded
import app.animation.RestaurantAnimationInfoLoading
import app.animation.RestaurantBirthdayInfoLoaded
import app.callbacks.EventDispatcher
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayInfo
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.Flow
import observers.ObserveEvents
import skeleton.PaddedIcon
import app.ui3.MarketingOptinSection
import app.ui3.formatString
import app.selection.showHighlightedDetail
import app.selection.spacer
import app.events3.EmptyUiState
import app.events3.UiState

@Composable
fun RestaurantBirthdayContent(
    state: UiState
) {
    // A loaded state holding RestaurantBirthdayInfo becomes RestaurantBirthdayInfoLoaded. A loaded
    // state with any other animation info becomes EmptyUiState.EMPTY. Every other state passes
    // through unchanged.
    val mappedState = when {
        state is RestaurantAnimationInfoLoaded && state.animationInfo is RestaurantBirthdayInfo ->
            RestaurantBirthdayInfoLoaded(
                restaurant = state.restaurant,
                animationInfo = state.animationInfo
            )

        // This branch must stay after the birthday branch, because when takes the first match and
        // this branch would also catch birthday info.
        state is RestaurantAnimationInfoLoaded -> EmptyUiState.EMPTY
        else -> state
    }

    // Only the birthday-loaded and loading states draw anything; EMPTY and every other state fall
    // to else and render nothing.
    when (mappedState) {
        is RestaurantBirthdayInfoLoaded -> BirthdayRestaurantInfo(
            restaurant = mappedState.restaurant,
            info = mappedState.animationInfo
        )

        is RestaurantAnimationInfoLoading -> BirthdaySkeleton()
        else -> Unit
    }
}

@Composable
private fun BirthdaySkeleton() {
    // Three placeholder bars at 60%, 40% and 75% of the width, with small spacers between them,
    // stand in for the details while loading.
    Column(Modifier.fillMaxWidth()) {
        PaddedIcon(modifier = Modifier.fillMaxWidth(0.6f))

        spacer(R.dimen.small)

        PaddedIcon(modifier = Modifier.fillMaxWidth(0.4f))

        spacer(R.dimen.small)

        PaddedIcon(modifier = Modifier.fillMaxWidth(0.75f))
    }
}

@Composable
private fun BirthdayRestaurantInfo(
    restaurant: Restaurant,
    info: RestaurantBirthdayInfo
) {
    Column {
        // Each range is formatted as its min then its max.
        showHighlightedDetail(
            label = R.string.max_children_number,
            text = R.string.max_children_number_values.formatString(
                info.restaurantBirthdayProperties.minChildrenNumber,
                info.restaurantBirthdayProperties.maxChildrenNumber
            )
        )
        showHighlightedDetail(
            label = R.string.required_age,
            text = R.string.required_age_values.formatString(
                info.restaurantBirthdayProperties.minAge,
                info.restaurantBirthdayProperties.maxAge
            )
        )

        MarketingOptinSection(
            info.restaurantBirthdayProperties.priceByChild,
            restaurant.phone
        )
    }
}

@Composable
fun BirthdayEventsRoute(
    events: Flow<*>,
    navigateToCVVRequest: () -> Unit,
    navigateToPaymentValidation: () -> Unit,
    navigateToPaymentInstrumentChoice: (String?) -> Unit,
    navigateBack: () -> Unit,
    onCancellationError: () -> Unit
) {
    // Keyed on all five callbacks, so the dispatcher is rebuilt only when one of them changes.
    val actions = remember(
        navigateToCVVRequest,
        navigateToPaymentValidation,
        navigateToPaymentInstrumentChoice,
        navigateBack,
        onCancellationError
    ) {
        EventDispatcher(
            navigateToCVVRequest = navigateToCVVRequest,
            navigateToPaymentValidation = navigateToPaymentValidation,
            navigateToPaymentInstrumentChoice = navigateToPaymentInstrumentChoice,
            onBack = navigateBack,
            onCancellationError = onCancellationError
        )
    }
    ObserveEvents(events = events, actions = actions)
}
