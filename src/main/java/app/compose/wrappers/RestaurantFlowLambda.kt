package app.compose.wrappers

import app.analytics2.UserUpdateInfo
import app.animation.AnimationViewModel
import app.animation.RestaurantAnimationInfoLoaded
import app.animation.RestaurantAnimationState
import app.animation.RestaurantWithoutAnimationInfo
import app.base.BaseUiEvent
import app.di4.Result2
import app.catalog.navigation2.CatalogDeepLinkCoroutine
import app.catalog.navigation2.CatalogDeepLinkViewModel
import app.catalog.navigation2.ClickAndCollectClosed
import app.catalog.navigation2.NavigateToCatalog
import app.catalog.navigation2.NavigateToCatalogAndOpenDalleBex
import account.menu.NavigateToHome
import app.catalog.navigation2.NavigateToProduct
import app.catalog.navigation2.OpenPromotionsWithFilter
import app.catalog.navigation2.OpenPromotionsWithFilterAndDalleBex
import app.catalog.navigation2.SelectFavouriteRestaurantForOffers
import app.events.LoyaltyCodeGenerated
import app.events.UnavailableAnimationSlot
import app.ui.lazylist.DeferredAction
import callbacks.RetryAction
import dialog.ErrorDialogEvent
import email.EmailSaveFailed
import fr.rallelix.mcdplus.data.restaurant.RestaurantFetchLambda
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import loyalty.ShowLoyaltyCode
import profile.ProfileViewModel
import user.AuthenticatedUser

/**
 * Runs one of seven blocks chosen by kind (any value other than 0 to 5 runs the catalog deep link
 * block). The owner is cast to the type that block expects, so a kind paired with the wrong owner
 * throws ClassCastException.
 */
class RestaurantFlowLambda(
    private val kind: Int,
    private val owner: Any? = null,
    private val restaurant: Restaurant? = null,
) : suspend (Any?) -> Unit {
    // Runs the block selected by kind with the owner it was created for
    override suspend fun invoke(argument: Any?) {
        when (kind) {
            0 -> caseZero(owner as EmailViewModel)
            1 -> caseOne(owner as EmailViewModel)
            // Kind 2 requires a non-null restaurant and a Result2 argument. The other kinds
            // ignore restaurant, and only kind 3 reads the argument.
            2 -> caseTwo(owner as AnimationViewModel, restaurant!!, argument as Result2<*>)
            3 -> caseThree(owner as SelectedRestaurantHolder, argument as CoroutineScope)
            4 -> caseFour(owner as LoyaltySettingsViewModel)
            5 -> caseFive(owner as ProfileViewModel)
            else -> caseSix(owner as CatalogDeepLinkViewModel)
        }
    }

    suspend fun caseZero(viewModel: EmailViewModel) {
        viewModel.emailState.update {
            viewModel.configRepository.fetch().email
        }
    }

    suspend fun caseOne(viewModel: EmailViewModel) {
        // Ignore the request while a save is already running
        if (viewModel.loadingState.getAndUpdate { true }) {
            return
        }
        val failure = runCatching {
            viewModel.userRepository.syncUserProfile(UserUpdateInfo(email = viewModel.emailState.value)).getOrThrow()
            viewModel.emailChannel.send(Unit)
            viewModel.loadingState.update { false }
        }.exceptionOrNull() ?: return
        // An exception without a message gives an empty failure text.
        viewModel.events.send(EmailSaveFailed(failure.message ?: ""))
        viewModel.loadingState.update { false }
    }

    suspend fun caseTwo(
        animationType: AnimationViewModel,
        restaurant: Restaurant,
        state: Result2<*>,
    ) {
        // A failed or empty outcome gives null here and falls through to the no-animation path.
        val info = state.getOrNull() as RestaurantAnimationInfo?
        if (info != null) {
            animationType.setState(RestaurantAnimationInfoLoaded(restaurant, info))
            return
        }
        animationType.setState(RestaurantWithoutAnimationInfo(restaurant))
        animationType.animationEvents.track(UnavailableAnimationSlot(animationType.animationType))
        animationType.sendEvent(RestaurantAnimationState.Idle)
    }

    suspend fun caseThree(holder: SelectedRestaurantHolder, scope: CoroutineScope) {
        runCatching {
            // Both reads share one runCatching, so a failure on the selected restaurant also skips
            // restoring the pending one.
            val restaurant = holder.dataStore.restaurantFlow.first()
            if (restaurant != null) {
                Logger.d("Restore restaurant")
                holder.restoreSelected(restaurant)
                // The fetch runs in its own coroutine on the given scope, so this method returns
                // without waiting for it.
                scope.launch(block = RestaurantFetchLambda(holder, restaurant, 0))
            }
            val pendingRestaurant = holder.dataStore.pendingRestaurantFlow.first()
            if (pendingRestaurant != null) {
                Logger.d("Restore pending restaurant")
                holder.restorePending(pendingRestaurant)
                scope.launch(block = RestaurantFetchLambda(holder, pendingRestaurant, 1))
            }
        }.exceptionOrNull()?.let { Logger.e(it) }
    }

    suspend fun caseFour(viewModel: LoyaltySettingsViewModel) {
        val result = runCatching {
            val repository = viewModel.loyaltyRepository
            val userId = LoyaltySettingsViewModel.loadUserId(viewModel, viewModel)
            // A failed request or a non-String value throws here and ends in the retry dialog
            // below.
            val code = repository.requestCode(userId, viewModel.programId).value() as String
            // Loading is cleared before the code is shown. The failure path clears it again
            // because any step above can throw.
            viewModel.started.set(false)
            viewModel.tracker.track(LoyaltyCodeGenerated)
            viewModel.events.send(ShowLoyaltyCode(code))
        }
        if (result.exceptionOrNull() != null) {
            viewModel.started.set(false)
            viewModel.events.send(ErrorDialogEvent(null, RetryAction(viewModel, 21), 3))
        }
    }

    suspend fun caseFive(viewModel: ProfileViewModel) {
        viewModel.displayName.update {
            (viewModel.currentUserUseCase.fetchCurrentUser() as? AuthenticatedUser)?.displayName
        }
    }

    suspend fun caseSix(viewModel: CatalogDeepLinkViewModel) {
        val catalogRepository = viewModel.catalogRepository
        val dalleBexSelector = viewModel.menuRepository
        val restaurantSelector = viewModel.restaurantRepository
        val params = viewModel.params
        // Opening home takes precedence over every other parameter and skips fetching the user.
        if (params.openHome) {
            CatalogDeepLinkCoroutine(0, viewModel).run()
            viewModel.sendEvent(NavigateToHome)
            return
        }
        val user = viewModel.trackingHelper.fetch()
        // The restaurant comes from the explicit id first, then the current one, then the
        // favorite. If none exists, requireNotNull throws IllegalArgumentException.
        val restaurant = params.restaurantRef?.let { viewModel.dalleBexStore.fetchRestaurant(it) }
            ?: viewModel.sessionStore.restaurant
            ?: requireNotNull(user.favoriteRestaurant)
        if (params.screen == "promotions") {
            viewModel.sendEvent(OpenPromotionsWithFilter(params.offerType))
            return
        }
        if (params.target != null) {
            viewModel.sendEvent(NavigateToProduct(restaurant, DeferredAction(viewModel, user, restaurant, 1)))
            return
        }
        if (params.offerType != OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT) {
            restaurantSelector.updateRestaurant(restaurant)
            viewModel.sendEvent(OpenPromotionsWithFilterAndDalleBex(restaurant, params.offerType))
            return
        }
        val favoriteOnly = params.isOrderByChoosingRestaurantDeeplink
        val categoryId = params.categoryRef
        val section = params.section
        val destination: BaseUiEvent = if (favoriteOnly) {
            viewModel.favoritesLoader.load()
            SelectFavouriteRestaurantForOffers
        } else if (categoryId != null && params.isClickAndCollect == true) {
            val dalleBex = DalleBex.CLICK_AND_COLLECT
            if (restaurant.getDalleBexFromFacilityServices(dalleBex).isOpen()) {
                dalleBexSelector.setDalleBex(dalleBex)
                val category = catalogRepository.getCategory(categoryId)
                NavigateToCatalog(restaurant, dalleBex, categoryId, category?.title)
            } else {
                // When click and collect is closed, no eat type is selected, but the restaurant is
                // still selected below.
                ClickAndCollectClosed
            }
        } else if (categoryId != null) {
            val category = catalogRepository.getCategory(categoryId)
            NavigateToCatalogAndOpenDalleBex(restaurant, categoryId, category?.title)
        } else if (section == "promotions") {
            OpenPromotionsWithFilterAndDalleBex(restaurant, OfferTypeFilter.GAME)
        } else if (section != null) {
            viewModel.resolveDestination(restaurant, section)
        } else if (params.isClickAndCollect == true) {
            val type = DalleBex.CLICK_AND_COLLECT
            if (restaurant.getDalleBexFromFacilityServices(type).isOpen()) {
                dalleBexSelector.setDalleBex(type)
                NavigateToCatalog(restaurant, type, null, null)
            } else {
                ClickAndCollectClosed
            }
        } else {
            NavigateToCatalogAndOpenDalleBex(restaurant, null, null)
        }
        // In the favorites flow the user picks the restaurant, so none is selected here.
        if (!favoriteOnly) {
            restaurantSelector.updateRestaurant(restaurant)
        }
        viewModel.sendEvent(destination)
    }
}
