// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountFragmentCallback.kt no
// longer holds (80 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of AccountFragmentCallback.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// da3f9e28, cbecf7e8, 6924a789, 966aa6e9, 3dfaced0.
// What was dropped, and the proof: The account menus' entry ProfileState.ITEM names no such item; every menu item
// class of account/menu already stands in both menus and in the parcel creator. The other lines here are edits of
// names the build holds under other names.
package account.menu
import app.clicks.StateClickListener
import app.compose.ComposeViewExtensions
import app.composeruntime.ComposableContent
import app.fidelity.ReferenceFormatter
import app.mvi.UiEvent
import app.navigationutils.NavControllerHelpers
import app.resources.FormattedStrings
import app.text.StringHelpers
import app.transitions.NavigationTransition
import app.ui3.ConfirmationDialogFactory
import app.ui3.RetrievalScreens
import app.ui.SharedElementExtras
import app.webview.openFullscreenWebView
import com.google.android.gms.internal.measurement.j4_2
class AccountFragmentCallback(val fragment: AccountFragment, val kind: Int) : Function1<Any?, Unit> {
    /**
     * ClassCastException. Kinds 0 to 4 take a Throwable, 5 a UiState and 6 a UiEvent. Any other
     */
    private fun showNoActivityFound(error: Throwable) {
        val navController = RetrievalScreens.findNavController(fragment)
        navController.navigate(
            ConfirmationDialogFactory.create(
                StringHelpers.getString(R.string.no_activity_found_for_url, "resources.getString(stringResId)"),
                null,
                973
            )
        )
    }
    /**
     * Only AccountDefaultState and AccountLoadedState change the screen; other states are ignored.
     */
    private fun renderState(value: Any?) {
        if (state is AccountDefaultState) {
        } else if (state is AccountLoadedState) {
            if (fragment.isFirstState.getAndSet(false)) {
                when (screen) {
                    AccountScreen.AUTO_OPEN -> {
                        viewModel.launchAction(AccountViewModelTask(viewModel, null, 5))
                    }
                }
            }
            val physicalCardEnabled = state.physicalCardEnabled
            val referenceId = state.referenceId
            fragment.binding.accountName.text = state.name
            if (referenceId != null) {
                val formatArgs = arrayOf<Any?>(ReferenceFormatter.format(referenceId))
                accountReferenceId.text = FormattedStrings.getFormatted(
                    formatArgs,
                    formatArgs.size,
                    resources,
                    R.string.account_reference_id,
                    "resources.getString(stringResId, *formatArgs)"
                )
                val content = AccountComposeContent(fragment, 3)
                ComposeViewExtensions.setAppContent(identifierButton, ComposableContent(content, true, -1513660868))
            }
            if (physicalCardEnabled) {
                if (state.hasPhysicalCard) {
                } else {
                }
                fragment.binding.physicalCardManaging.setOnClickListener(StateClickListener(1, state, fragment))
            }
            val loginAction = AccountClickAction(fragment, 2)
            val registerAction = AccountClickAction(fragment, 3)
            val walletContent = AccountComposeContent(fragment, 0)
            ComposeViewExtensions.setAppContent(addToGoogleWallet, ComposableContent(walletContent, true, 1173430341))
            ComposeViewExtensions.setAppContent(sections, ComposableContent(sectionsContent, true, 1295900462))
            ComposeViewExtensions.setAppContent(
                accessibilityNonCompliantAndAppVersion,
                ComposableContent(footerContent, true, -1859363074)
            )
        }
    }
    private fun handleEvent(value: Any?) {
        val event = value as UiEvent
        if (event is RestartApp) {
            val navController = RetrievalScreens.findNavController(fragment)
            NavControllerHelpers.navigate(R.id.restart_app, navController)
        } else if (event is DisplayFidelityCard) {
            fragment.viewModel.accountRepository.execute(FidelityCardDisplayed)
            fragment.exitTransition = NavigationTransition(false)
            fragment.reenterTransition = NavigationTransition(true)
            val extras = SharedElementExtras.create(Pair(barcode, "sharedBarcode"))
            val navController = RetrievalScreens.findNavController(fragment)
        } else if (event is AssociatePhysicalCard) {
            fragment.exitTransition = NavigationTransition(false)
            fragment.reenterTransition = NavigationTransition(true)
            val navController = RetrievalScreens.findNavController(fragment)
            NavControllerHelpers.navigate(R.id.navigate_to_physical_card_association, navController)
        } else if (event is ManagePhysicalCard) {
            fragment.exitTransition = NavigationTransition(false)
            fragment.reenterTransition = NavigationTransition(true)
            val navController = RetrievalScreens.findNavController(fragment)
            NavControllerHelpers.navigate(R.id.navigate_to_physical_card_management, navController)
        } else if (event is ActionInfo) {
            RetrievalScreens.findNavController(fragment).navigate(
            )
        } else if (event is NavigateToLogin) {
            NavControllerHelpers.navigate(R.id.navigate_to_login, RetrievalScreens.findNavController(fragment))
        } else if (event is NavigateToRegister) {
            val navController = RetrievalScreens.findNavController(fragment)
            NavControllerHelpers.navigate(R.id.navigate_to_register, navController)
        } else if (event is AnimationBookingDetailsLayout) {
        } else if (event is Decision) {
            val navController = RetrievalScreens.findNavController(fragment)
            navController.navigate(j4_2.c(title, message, button, EmojiIllustration(emoji)))
        }
    }
    private fun handleGuestEvent(value: Any?) {
        val event = value as UiEvent
        if (event is RestaurantSelectedEvent) {
            NavControllerHelpers.navigate(R.id.navigate_to_login, RetrievalScreens.findNavController(fragment))
        }
    }
}
