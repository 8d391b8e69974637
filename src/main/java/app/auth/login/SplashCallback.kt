package app.auth.login

import fr.rallelix.mcdplus.ui.login.LoginSplashFragment

/**
 * The guest-login landing's lazy initializers, one class for both (the shrinker's merged form):
 * kind 1 is the owner producer of its view-model lazy (the view-model factory reads
 * `(host as LoginFragmentProvider).fragment` and takes its view-model store, as it does for
 * [app.compose.screens.FragmentLazyInitializer]); kind 0 is `loginStateLazy`'s initializer.
 *
 * Written from its callers (LoginSplashFragment, app.catalog.detail.ViewModelProviderLambda kind 23).
 * Kind 0's value is read only by SplashNavigationAction's branch 1 (left out), as something with
 * `navigate(NavController)`; no file shows what it is, so it is not written: nothing in the build
 * reads that lazy.
 */
class SplashCallback(
    val fragment: LoginSplashFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> fragment
        else -> throw IllegalStateException("The login state (kind $kind) is read by no built screen")
    }
}

/** The name under which the view-model factory reads the landing's owner producer (kind 1 above). */
typealias LoginFragmentProvider = SplashCallback
