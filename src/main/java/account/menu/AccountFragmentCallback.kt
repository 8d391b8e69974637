/*
 * Routes values to one handler picked by an integer kind fixed at construction: kinds 0 to 4 show
 * a no-activity error dialog, 5 renders account state, 6 handles one-off events, and any other
 * kind handles guest events. renderState writes the state into the fragment's view binding,
 * toggling which views show and mounting Compose content. It also clears the fragment's
 * isFirstState flag so the screen argument acts once. handleEvent turns each event type into a
 * navigation call or an activity start. Every handler reaches the fragment's binding, context or
 * NavController, so calls must run while the fragment is attached and its view exists.
 */
package account.menu

import android.os.Bundle
import android.view.View
import app.account.AccountScreen
import app.composables.ComposableCallback
import app.dialog3.EmojiIllustration
import app.dialog3.RestaurantSelectedEvent
import app.events.FidelityCardDisplayed
import app.delivery.cgu.formatExternalRef
import app.events3.SerializableUiState
import app.events3.UiState
import app.intents.NavigationIntents
import navhelpers.navigateTo
import app.navigation7.RestaurantFavoriteRef
import app.fetch2.getResourceString
import com.google.android.material.transition.MaterialElevationScale
import app.di6.ActionGlobalMessageDialog
import app.common.mvi.IngredientClickListener
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.utils.setAppContent
import androidx.compose.runtime.currentComposer
import ui.account.helpers.openFullscreenWebView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.AccountFragment
import guestmode.GuestModeHeaderViewActions
import guestmode.HeaderClickListener
import androidx.navigation.fragment.NavHostFragment

/**
 * Callback used by [AccountFragment]; [kind] selects which handler runs.
 */
class AccountFragmentCallback(val fragment: AccountFragment, val kind: Int) : Function1<Any?, Unit> {

    /**
     * Ignores the view argument and fixes kind 6, so an instance built this way always goes to
     * handleEvent.
     */
    constructor(fragment: AccountFragment, view: View) : this(fragment, 6)

    /**
     * Every branch casts value without a check, so a value of the wrong type for the kind throws
     * ClassCastException. Kinds 0 to 4 take a Throwable, 5 a UiState and 6 an event (SerializableUiState). Any other
     * kind goes to handleGuestEvent.
     */
    override fun invoke(value: Any?) {
        // Kinds 0 through 4 run the same code, so any of them shows the same dialog for a given
        // error.
        when (kind) {
            0 -> {
                showNoActivityFound(value as Throwable)
            }
            1 -> {
                showNoActivityFound(value as Throwable)
            }
            2 -> {
                showNoActivityFound(value as Throwable)
            }
            3 -> {
                showNoActivityFound(value as Throwable)
            }
            4 -> {
                showNoActivityFound(value as Throwable)
            }
            5 -> {
                renderState(value)
            }
            6 -> {
                handleEvent(value)
            }
            else -> {
                handleGuestEvent(value)
            }
        }
    }

    // Shows an error dialog when no activity can open a link.
    private fun showNoActivityFound(error: Throwable) {
        // Looks up the controller through the fragment's nav host; the Navigation library throws
        // IllegalStateException when the fragment has none.
        val navController = NavHostFragment.findNavController(fragment)
        // The global message dialog with only its text given: the call's default mask (973) leaves
        // every other argument of the graph's ten-argument action at its default.
        navController.navigate(
            ActionGlobalMessageDialog(
                null,
                getResourceString(R.string.no_activity_found_for_url),
                null,
                null,
                false,
                false,
                null
            )
        )
    }

    /**
     * Only InitialAccountState and AccountState change the screen; other states are ignored.
     * A null value throws at the cast, because UiState is non-null.
     */
    private fun renderState(value: Any?) {
        val state = value as UiState
        // An initial state only resets the name to the default title and leaves every visibility
        // and listener as it was.
        if (state is InitialAccountState) {
            val accountName = fragment.binding.accountName
            // context!! throws NullPointerException if the fragment is detached when the state
            // arrives, and the same holds at each later context!! in this method.
            val context = fragment.context!!
            val string = context.resources.getString(R.string.account_default_title)
            accountName.text = string
        } else if (state is AccountState) {
            // The screen argument is only handled for the first loaded state.
            if (fragment.isFirstState.getAndSet(false)) {
                // The value comes from navArgs, so a missing "screen" key reaches fromValue as an
                // empty string.
                val screen = AccountScreen.fromValue(fragment.navArgs.value.screen)
                // Only AUTO_OPEN starts work; every other screen value does nothing.
                when (screen) {
                    AccountScreen.AUTO_OPEN -> {
                        val viewModel = fragment.viewModel
                        viewModel.launch(AccountLoadContinuation(viewModel, null, 5))
                    }
                    else -> {
                    }
                }
            }
            val guestModeHeader: View = fragment.binding.guestModeHeader
            val physicalCardEnabled = state.isPhysicalCardAssociationEnabled
            val referenceId = state.externalRef
            val isGuest = state.isGuest
            // Guest mode and the account group exclude each other. isGuest true shows the guest
            // header and hides the account group and, further down, the logout button; false does
            // the reverse.
            guestModeHeader.visibility = if (isGuest) View.VISIBLE else View.GONE
            val accountGroup = fragment.binding.accountGroup
            accountGroup.visibility = if (!isGuest) View.VISIBLE else View.GONE
            fragment.binding.accountName.text = state.userName
            // With a null reference the old text and Compose content stay in place; only the
            // visibility lines below hide them.
            if (referenceId != null) {
                val accountReferenceId = fragment.binding.accountReferenceId
                val formatArgs = arrayOf<Any?>(formatExternalRef(referenceId))
                val context = fragment.context!!
                val resources = context.resources
                accountReferenceId.text = resources.getString(R.string.account_reference_id, *formatArgs)
                val identifierButton = fragment.binding.identifierButton
                // The identifier Compose content is mounted again on each AccountState that has a
                // reference, not just the first.
                val content = AccountFragmentLambda(fragment, 3)
                identifierButton.setAppContent { content(currentComposer, 0) }
            }
            val identifierButton: View = fragment.binding.identifierButton
            identifierButton.visibility = if (referenceId != null) View.VISIBLE else View.GONE
            val accountReferenceId: View = fragment.binding.accountReferenceId
            accountReferenceId.visibility = if (referenceId != null) View.VISIBLE else View.GONE
            // The label follows isPhysicalCardRef: true gives the manage-card string, false the
            // associate-card string.
            if (physicalCardEnabled) {
                val physicalCardManaging = fragment.binding.physicalCardManaging
                val string: String
                if (state.isPhysicalCardRef) {
                    val context = fragment.context!!
                    string = context.resources.getString(R.string.account_manage_card)
                } else {
                    val context = fragment.context!!
                    string = context.resources.getString(R.string.account_associate_card)
                }
                physicalCardManaging.text = string
                // The listener captures this state, so setting it again on each render makes a
                // click act on the latest state. When the feature is off, no new listener is set
                // and the view is only hidden.
                fragment.binding.physicalCardManaging.setOnClickListener(IngredientClickListener(1, state, fragment))
            }
            val physicalCardManaging: View = fragment.binding.physicalCardManaging
            physicalCardManaging.visibility = if (physicalCardEnabled) View.VISIBLE else View.GONE
            val accountLogout: View = fragment.binding.accountLogout
            accountLogout.visibility = if (!isGuest) View.VISIBLE else View.GONE
            // The guest header title and both button listeners are set on every AccountState, even
            // when isGuest is false and the header is hidden.
            val guestModeHeaderView = fragment.binding.guestModeHeader
            val context = fragment.context!!
            val title = context.resources.getString(R.string.guest_mode_title)
            val loginAction = AccountFragmentAction(fragment, 2)
            val registerAction = AccountFragmentAction(fragment, 3)
            val actions = GuestModeHeaderViewActions(loginAction, registerAction)
            guestModeHeaderView.binding.guestModeHeaderTitle.text = title
            val loginButton: View = guestModeHeaderView.binding.loginButton
            // HeaderClickListener gets index 0 for the login button and 1 for the register button,
            // matching the order loginAction, registerAction in the actions holder.
            loginButton.setOnClickListener(HeaderClickListener(actions, 0))
            val registerButton: View = guestModeHeaderView.binding.registerButton
            registerButton.setOnClickListener(HeaderClickListener(actions, 1))
            // Wallet, sections and footer content are mounted on every AccountState regardless of
            // guest mode.
            val addToGoogleWallet = fragment.binding.addToGoogleWallet
            val walletContent = AccountFragmentLambda(fragment, 0)
            addToGoogleWallet.setAppContent { walletContent(currentComposer, 0) }
            val sectionItems = state.sections
            val sections = fragment.binding.sections
            // The sections get only the state's section list, while the footer below gets the
            // whole state.
            val sectionsContent = ComposableCallback(21, sectionItems, fragment)
            sections.setAppContent { sectionsContent(currentComposer, 0) }
            val accessibilityNonCompliantAndAppVersion = fragment.binding.accessibilityNonCompliantAndAppVersion
            val footerContent = ComposableCallback(20, state, fragment)
            accessibilityNonCompliantAndAppVersion.setAppContent { footerContent(currentComposer, 0) }
        }
    }

    /**
     * Event types not matched below are ignored; a null value throws at the cast because
     * SerializableUiState is non-null.
     */
    private fun handleEvent(value: Any?) {
        val event = value as SerializableUiState
        if (event is NavigateToHome) {
            // Restarts the app (the first commit navigated to R.id.restart_app, which a graph's action can't do:
            // it can't clear the task): the launch activity on a new task that replaces this one, as
            // OpenDefaultScreen does. The new MainActivity's start-up group fetches the guest session the home loads.
            fragment.startActivity(NavigationIntents.Default.create())
        } else if (event is DisplayFidelityCard) {
            val userExternalRef = event.userExternalRef
            // The display is tracked before navigating, so it is recorded even if navigation then
            // throws.
            fragment.viewModel.analyticsTracker.track(FidelityCardDisplayed)
            // Transitions are set before navigating so they apply to this screen change and to the
            // return to it.
            fragment.exitTransition = MaterialElevationScale(false)
            fragment.reenterTransition = MaterialElevationScale(true)
            val barcode = fragment.binding.identifierButton
            // The identifier button is the shared element under the name "sharedBarcode"; the
            // destination must use the same transition name for the animation to match.
            val extras = FragmentNavigatorExtras(Pair(barcode, "sharedBarcode"))
            val navController = NavHostFragment.findNavController(fragment)
            val bundle = Bundle().apply {
                // The destination reads the user's external reference under the key "fidelityRef".
                putString("fidelityRef", userExternalRef)
            }
            navController.navigate(R.id.navigate_to_barcode, bundle, null, extras)
        } else if (event is NavigateToMyOrders) {
            fragment.exitTransition = MaterialElevationScale(false)
            fragment.reenterTransition = MaterialElevationScale(true)
            val navController = NavHostFragment.findNavController(fragment)
            // NavigateToMyOrders opens the physical card association destination, and
            // NavigateToDropoff below opens physical card management.
            navigateTo(R.id.navigate_to_physical_card_association, navController)
        } else if (event is NavigateToDropoff) {
            fragment.exitTransition = MaterialElevationScale(false)
            fragment.reenterTransition = MaterialElevationScale(true)
            val navController = NavHostFragment.findNavController(fragment)
            navigateTo(R.id.navigate_to_physical_card_management, navController)
        } else if (event is SelectedRestaurantLoaded) {
            NavHostFragment.findNavController(fragment).navigate(
                OpenFavoriteRestaurantDirections(RestaurantFavoriteRef(true))
            )
        } else if (event is NavigateToDelivery) {
            // NavigateToDelivery opens login and NavigateToDialer below opens register; neither
            // sets transitions, unlike the card and barcode branches.
            navigateTo(R.id.navigate_to_login, NavHostFragment.findNavController(fragment))
        } else if (event is NavigateToDialer) {
            val navController = NavHostFragment.findNavController(fragment)
            navigateTo(R.id.navigate_to_register, navController)
        } else if (event is NavigateToRestaurantSelection) {
            // NavigateToRestaurantSelection opens the fullscreen web view helper rather than a
            // graph destination.
            fragment.openFullscreenWebView()
        } else if (event is NavigateToRestaurantDecisionDialog) {
            val navController = NavHostFragment.findNavController(fragment)
            val title = fragment.context!!.resources.getString(R.string.game_univers_waiting_for_you)
            val message = fragment.context!!.resources.getString(R.string.connect_for_gaming)
            val button = fragment.context!!.resources.getString(R.string.login_register)
            val emoji = fragment.context!!.resources.getString(R.string.game_center_emoji)
            // Title, message, button text and emoji all come from resources; the fourth argument
            // is null and both flags are false.
            navController.navigate(ActionGlobalMessageDialog(title, message, button, null, false, false, EmojiIllustration(emoji)))
        }
    }

    /**
     * Only RestaurantSelectedEvent acts, by opening login; any other event is ignored, and a null
     * value throws at the cast.
     */
    private fun handleGuestEvent(value: Any?) {
        val event = value as SerializableUiState
        if (event is RestaurantSelectedEvent) {
            navigateTo(R.id.navigate_to_login, NavHostFragment.findNavController(fragment))
        }
    }
}
