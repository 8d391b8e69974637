/*
 * Builds the content of a navigation destination as a four-argument function: kind 0 shows the
 * account info screen and any other kind shows the animation booking screen. Each branch takes the
 * ViewModelStoreOwner from composition and gets a view model of its own class from yl0.b_2.a,
 * using the owner's ViewModelStore, extras from the owner and a scope from fl0.b_2.a. It then
 * builds navigation callbacks on navController and passes them with the view model to the screen.
 * The scope, entry and changed arguments are never read.
 */
package app.account.personaldata

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.account.info.AccountInfoScreen
import app.account.info.AccountInfoViewModel
import app.animation.booking.AnimationBookingViewModel
import app.animation.booking.ui.AnimationBookingScreen
import app.animation.navigation.navigateToAnimationBookingValidation
import n7.i0_2
import n7.n_2
import app.ui.animation2.k_2

/**
 * Navigation route content that builds a view model and its screen.
 */
class NavRouteComposable(
    @JvmField val navController: i0_2,
    @JvmField val kind: Int
) : Function4<k_2, n_2, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: k_2, entry: n_2, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                composerImpl.Y(-1614864554)
                // Throws IllegalStateException with this message when composition provides no
                // ViewModelStoreOwner, so this content can only run under a host that supplies
                // one.
                val owner = checkNotNull(
                    LocalViewModelStoreOwner.getCurrent(composerImpl, LocalViewModelStoreOwner.`$stable`)
                ) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val extras = yl0.a_2.a(owner)
                val koinScope = fl0.b_2.a(composerImpl)
                val model = yl0.b_2.a(
                    AccountInfoViewModel::class, owner.viewModelStore, extras, null, koinScope, null
                )
                composerImpl.q(false)
                val viewModel = model as AccountInfoViewModel
                val controllerChanged = composerImpl.i(navController)
                var onBack = composerImpl.M()
                // A new navigateUp reference is built and stored through j0 only when
                // i(navController) is true or M() returned Composer.Empty; otherwise the value
                // from M() is reused.
                if (controllerChanged || onBack === Composer.Empty) {
                    val reference: () -> Unit = navController::navigateUp
                    onBack = reference
                    composerImpl.j0(onBack)
                }
                AccountInfoScreen(viewModel, onBack as () -> Unit, composerImpl, 0)
            }

            else -> {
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
                    AnimationBookingViewModel::class, owner.viewModelStore, extras, null, koinScope, null
                )
                composerImpl.q(false)
                val viewModel = model as AnimationBookingViewModel
                val controllerChanged = composerImpl.i(navController)
                // Slots are read in a fixed order on each call, validation callback first and back
                // callback second, each with its own check of navController.
                var onValidate = composerImpl.M()
                val empty = Composer.Empty
                if (controllerChanged || onValidate === empty) {
                    onValidate = navController::navigateToAnimationBookingValidation
                    composerImpl.j0(onValidate)
                }
                val onValidateAction = onValidate as () -> Unit
                val backChanged = composerImpl.i(navController)
                var onBack = composerImpl.M()
                if (backChanged || onBack === empty) {
                    val reference: () -> Unit = navController::navigateUp
                    composerImpl.j0(reference)
                    onBack = reference
                }
                // Both screens get 0 as their last argument, whatever changed value came in.
                AnimationBookingScreen(viewModel, onValidateAction, onBack as () -> Unit, composerImpl, 0)
            }
        }
    }
}
