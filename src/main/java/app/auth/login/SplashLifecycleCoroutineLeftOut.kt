// Left out of the build (build/left-out.txt): the first commit's lines that SplashLifecycleCoroutine.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// SplashLifecycleCoroutine.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 8bb6643b.
package app.auth.login
suspend fun SplashLifecycleCoroutine(
) {
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.launch {
                        if (isLoggedIn) {
                            viewModel.connectionState.f(CheckoutClearSignal)
                        } else {
                        }
                    }
                }
}
