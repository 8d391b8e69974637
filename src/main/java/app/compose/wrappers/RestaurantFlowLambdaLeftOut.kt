// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantFlowLambda.kt no
// longer holds (151 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of RestaurantFlowLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 42f8aa6f,
// b8cd0637, c2ff9140, 28a11ee4, 44533d36, 327d63a1, 60345975.
// What was dropped, and the proof: app.compose.wrappers.RestaurantFlowLambda: only kinds 0 (the email read) and 3
// (the restore of the selected restaurant) are built. The others are created by no project file and their events,
// states or owner members would have to be made up (a creator whose argument form or owner doesn't fit is another
// lambda under that name): 1 (the email save: email.EmailSaveFailed and a failure channel EmailViewModel lacks), 2
// (the restaurant animation: RestaurantAnimationState.Idle), 4 (a loyalty code: LoyaltyCodeGenerated,
// ShowLoyaltyCode, ErrorDialogEvent, RetryAction), 5 (a profile's name: profile.ProfileViewModel;
// SettingsViewModel's (this, null, 5) is the Java form of another lambda) and else, kind 6 (a catalog deep link:
// the link parameters openHome, screen, target, section, favoritesLoader, menu.MenuRepository).
package app.compose.wrappers
import app.animation.AnimationViewModel
import app.animation.RestaurantAnimationInfoLoaded
import app.animation.RestaurantAnimationState
import app.animation.RestaurantWithoutAnimationInfo
import app.catalog.navigation2.CatalogDeepLinkViewModel
import app.catalog.navigation2.ClickAndCollectClosed
import app.catalog.navigation2.NavigateToCatalog
import app.catalog.navigation2.NavigateToCatalogAndOpenDalleBex
import app.catalog.navigation2.NavigateToHome
import app.catalog.navigation2.NavigateToProduct
import app.catalog.navigation2.OpenPromotions
import app.catalog.navigation2.OpenPromotionsWithFilter
import app.catalog.navigation2.SelectFavouriteRestaurantForOffers
import app.events.LoyaltyCodeGenerated
import app.events.UnavailableAnimationSlot
import callbacks.RetryAction
import deeplinkactions.ProductDeepLinkAction
import dialog.ErrorDialogEvent
import email.EmailSaveFailed
import email.EmailSaved
import execution.Calls
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel
import kotlinx.coroutines.flow.getAndUpdate
import loyalty.ShowLoyaltyCode
import navigation.Destination
import outcome.Outcome
import profile.ProfileViewModel
/**
 * Runs one of seven blocks chosen by kind (any value other than 0 to 5 runs the catalog deep link
 * block). The owner is cast to the type that block expects, so a kind paired with the wrong owner
 * throws ClassCastException.
 */
class RestaurantFlowLambda(
) {
    suspend fun invoke(argument: Any?) {
        when (kind) {
            1 -> caseOne(owner as EmailViewModel)
            // Kind 2 requires a non-null restaurant and an Outcome argument. The other kinds
            // ignore restaurant, and only kind 3 reads the argument.
            2 -> caseTwo(owner as AnimationViewModel, restaurant!!, argument as Outcome<*>)
            4 -> caseFour(owner as LoyaltySettingsViewModel)
            5 -> caseFive(owner as ProfileViewModel)
            else -> caseSix(owner as CatalogDeepLinkViewModel)
        }
    }
    suspend fun caseZero(viewModel: EmailViewModel) {
        viewModel.emailState.update {
            viewModel.configRepository.fetchUser().email
        }
    }
    suspend fun caseOne(viewModel: EmailViewModel) {
        // Ignore the request while a save is already running
        if (viewModel.isSaving.getAndUpdate { true }) {
            return
        }
        val failure = runCatching {
            Calls.execute(EmailSaveLambda(viewModel, null, 0))
            viewModel.events.send(EmailSaved)
            viewModel.isSaving.update { false }
        }.exceptionOrNull() ?: return
        // An exception without a message gives an empty failure text.
        viewModel.events.send(EmailSaveFailed(failure.message ?: ""))
        viewModel.isSaving.update { false }
    }
    suspend fun caseTwo(
        animationType: AnimationViewModel,
        restaurant: Restaurant,
        state: Outcome<*>,
    ) {
        // A failed or empty outcome gives null here and falls through to the no-animation path.
        val info = state.valueOrNull() as RestaurantAnimationInfo?
        if (info != null) {
            animationType.updateState(RestaurantAnimationInfoLoaded(restaurant, info))
            return
        }
        animationType.updateState(RestaurantWithoutAnimationInfo(restaurant))
        animationType.animationEvents.track(UnavailableAnimationSlot(animationType.animationType))
        animationType.sendEvent(RestaurantAnimationState.Idle)
    }
    suspend fun caseThree(holder: SelectedRestaurantHolder, scope: CoroutineScope) {
        runCatching {
            val restaurant = holder.restaurantStore.selectedRestaurant.first()
            if (restaurant != null) {
                Logger.debug("Restore restaurant")
                scope.launch(block = RestaurantFetchLambda(holder, restaurant, null, 0))
            }
            val pendingRestaurant = holder.restaurantStore.pendingRestaurant.first()
            if (pendingRestaurant != null) {
                Logger.debug("Restore pending restaurant")
                scope.launch(block = RestaurantFetchLambda(holder, pendingRestaurant, null, 1))
            }
        }.exceptionOrNull()?.let { Logger.error(it) }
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
            viewModel.isLoading.set(false)
            viewModel.tracker.track(LoyaltyCodeGenerated)
            viewModel.events.send(ShowLoyaltyCode(code))
        }
        if (result.exceptionOrNull() != null) {
            viewModel.isLoading.set(false)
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
        val dalleBexSelector = viewModel.dalleBexSelector
        val restaurantSelector = viewModel.restaurantSelector
        val params = viewModel.params
        // Opening home takes precedence over every other parameter and skips fetching the user.
        if (params.openHome) {
            viewModel.prepareHome()
            viewModel.navigate(NavigateToHome)
            return
        }
        val user = viewModel.getUser.fetchUser()
        // The restaurant comes from the explicit id first, then the current one, then the
        // favorite. If none exists, requireNotNull throws IllegalArgumentException.
        val restaurant = params.restaurantId?.let { viewModel.restaurantFinder.find(it) }
            ?: viewModel.currentRestaurant.get()
            ?: requireNotNull(user.favoriteRestaurant)
        if (params.screen == "promotions") {
            viewModel.navigate(OpenPromotions(params.offerFilter))
            return
        }
        if (params.target != null) {
            viewModel.navigate(NavigateToProduct(restaurant, ProductDeepLinkAction(viewModel, user, restaurant, 1)))
            return
        }
        if (params.offerFilter != OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT) {
            restaurantSelector.select(restaurant)
            viewModel.navigate(OpenPromotionsWithFilter(restaurant, params.offerFilter))
            return
        }
        val favoriteOnly = params.favoriteOnly
        val categoryId = params.categoryId
        val section = params.section
        val destination: Destination = if (favoriteOnly) {
            viewModel.favoritesLoader.load()
            SelectFavouriteRestaurantForOffers
        } else if (categoryId != null && params.clickAndCollect == true) {
            val dalleBex = DalleBex.CLICK_AND_COLLECT
            if (restaurant.getDalleBexFromFacilityServices(dalleBex).isOpen()) {
                dalleBexSelector.select(dalleBex)
                val category = catalogRepository.findCategory(categoryId)
                NavigateToCatalogAndOpenDalleBex(restaurant, dalleBex, categoryId, category?.title)
            } else {
                // When click and collect is closed, no eat type is selected, but the restaurant is
                // still selected below.
                ClickAndCollectClosed
            }
        } else if (categoryId != null) {
            val category = catalogRepository.findCategory(categoryId)
            NavigateToCatalog(restaurant, categoryId, category?.title)
        } else if (section == "promotions") {
            OpenPromotionsWithFilter(restaurant, OfferTypeFilter.GAME)
        } else if (section != null) {
            viewModel.resolveSection(restaurant, section)
        } else if (params.clickAndCollect == true) {
            val type = DalleBex.CLICK_AND_COLLECT
            if (restaurant.getDalleBexFromFacilityServices(type).isOpen()) {
                dalleBexSelector.select(type)
                NavigateToCatalogAndOpenDalleBex(restaurant, type, null, null)
            } else {
                ClickAndCollectClosed
            }
        } else {
            NavigateToCatalog(restaurant, null, null)
        }
        // In the favorites flow the user picks the restaurant, so none is selected here.
        if (!favoriteOnly) {
            restaurantSelector.select(restaurant)
        }
        viewModel.navigate(destination)
    }
}
