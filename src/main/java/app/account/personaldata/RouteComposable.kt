/*
 * Supplies the content of several navigation destinations, picked by screenIndex: 0 is the
 * personal data list, 1 the account overview, 2 the account detail, and any other value the
 * animation connection screen. payload and target are untyped and are cast in each branch. In
 * branches 0 to 2, payload is a () -> Unit callback and target the nav controller; the last branch
 * expects an AnimationType and AnimationConnectionActions. A wrong type fails with
 * ClassCastException at the cast. Branches 0 to 2 take a view model from the composition's
 * ViewModelStoreOwner and keep navigation callbacks in composer slots.
 */
package app.account.personaldata

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.account.detail.AccountDetailScreen
import app.account.detail.AccountDetailViewModel
import app.account.navigation.AccountNavigationAction
import app.account.overview.AccountOverviewScreen
import app.account.overview.AccountOverviewViewModel
import app.animation.connection.AnimationConnectionActions
import app.animation.connection.AnimationConnectionUiModel
import app.animation.ui.AnimationConnectionScreen
import app.animation.ui.animationTypeLabel
import app.ui3.PersonalDataScreen
import app.ui3.q7_2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import n7.i0_2
import n7.n_2
import app.ui.animation2.k_2

/**
 * Composable route content for the personal data and related screens.
 */
class RouteComposable(
    @JvmField val screenIndex: Int,
    @JvmField val payload: Any,
    @JvmField val target: Any
) : Function4<k_2, n_2, Composer, Int, Unit> {

    /**
     * Fixes screenIndex to 1, so this constructor always builds the account overview route, with
     * the callback as payload and the controller as target.
     */
    constructor(navController: i0_2, callback: () -> Unit) : this(1, callback, navController)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: k_2, entry: n_2, composer: Composer, changed: Int) {
        when (screenIndex) {
            0 -> {
                val callback = payload as () -> Unit
                val navController = target as i0_2
                val composerImpl = composer as Composer
                composerImpl.Y(-1614864554)
                val owner = checkNotNull(
                    LocalViewModelStoreOwner.getCurrent(composerImpl, LocalViewModelStoreOwner.`$stable`)
                ) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val extras = yl0.a_2.a(owner)
                val koinScope = fl0.b_2.a(composerImpl)
                val model = yl0.b_2.a(
                    PersonalDataViewModel::class, owner.viewModelStore, extras, null, koinScope, null
                )
                composerImpl.q(false)
                val viewModel = model as PersonalDataViewModel
                // The cached click handler is replaced only when navController changed or the slot
                // is still empty (Composer.Empty). Otherwise the same reference is kept across
                // recompositions.
                val controllerChanged = composerImpl.i(navController)
                var onItemClick = composerImpl.M()
                if (controllerChanged || onItemClick === Composer.Empty) {
                    // The bound reference passes the tapped PersonalDataItem straight to
                    // navigateToPersonalDataDetails on this controller.
                    val reference: (PersonalDataItem) -> Unit = navController::navigateToPersonalDataDetails
                    composerImpl.j0(reference)
                    onItemClick = reference
                }
                PersonalDataScreen(viewModel, callback, onItemClick as (PersonalDataItem) -> Unit, composerImpl, 0)
            }
            1 -> {
                val navController = target as i0_2
                val callback = payload as () -> Unit
                val composerImpl = composer as Composer
                composerImpl.Y(-1614864554)
                val owner = checkNotNull(
                    LocalViewModelStoreOwner.getCurrent(composerImpl, LocalViewModelStoreOwner.`$stable`)
                ) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val extras = yl0.a_2.a(owner)
                val koinScope = fl0.b_2.a(composerImpl)
                val model = yl0.b_2.a(
                    AccountOverviewViewModel::class, owner.viewModelStore, extras, null, koinScope, null
                )
                composerImpl.q(false)
                val viewModel = model as AccountOverviewViewModel
                val controllerChanged = composerImpl.i(navController)
                var action = composerImpl.M()
                if (controllerChanged || action === Composer.Empty) {
                    // Instead of a method reference, an AccountNavigationAction built from the
                    // controller and 0 is cached and handed to the screen as its () -> Unit.
                    action = AccountNavigationAction(navController, 0)
                    composerImpl.j0(action)
                }
                // The argument order differs from branches 0 and 2: here the cached action comes
                // before callback.
                AccountOverviewScreen(viewModel, action as () -> Unit, callback, composerImpl, 0)
            }
            2 -> {
                val callback = payload as () -> Unit
                val navController = target as i0_2
                val composerImpl = composer as Composer
                composerImpl.Y(-1614864554)
                val owner = checkNotNull(
                    LocalViewModelStoreOwner.getCurrent(composerImpl, LocalViewModelStoreOwner.`$stable`)
                ) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val extras = yl0.a_2.a(owner)
                val koinScope = fl0.b_2.a(composerImpl)
                val model = yl0.b_2.a(
                    AccountDetailViewModel::class, owner.viewModelStore, extras, null, koinScope, null
                )
                composerImpl.q(false)
                val viewModel = model as AccountDetailViewModel
                val controllerChanged = composerImpl.i(navController)
                var onBack = composerImpl.M()
                if (controllerChanged || onBack === Composer.Empty) {
                    val reference: () -> Unit = navController::navigateUp
                    composerImpl.j0(reference)
                    onBack = reference
                }
                // Same slot pattern as branch 0, but the cached value is navigateUp, passed after
                // callback.
                AccountDetailScreen(viewModel, callback, onBack as () -> Unit, composerImpl, 0)
            }
            else -> {
                // This branch uses no view model and no cached slots, so the logo and title model
                // is rebuilt on every invocation.
                val animationType = payload as AnimationType
                val actions = target as AnimationConnectionActions
                // The label from animationTypeLabel(animationType) is the only entry in the
                // format-argument array passed with R.string.animation_connection_title.
                AnimationConnectionScreen(
                    AnimationConnectionUiModel(
                        R.drawable.happy_animations_logo,
                        q7_2.d(
                            R.string.animation_connection_title,
                            arrayOf<Any>(animationTypeLabel(animationType, composer)),
                            composer,
                        ),
                    ),
                    actions,
                    composer,
                    0,
                )
            }
        }
    }
}
