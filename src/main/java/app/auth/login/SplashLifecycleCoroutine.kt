/*
 * Ties a login check to the owner's lifecycle: on each resume it reads the login state from the
 * view model's tracker, launches delivery content with the negated flag, then either tracks a
 * clear signal or records the user as logged out.
 */
package app.auth.login

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.checkout.CheckoutDeliveryInfoContent
import app.events.CheckoutClearSignal

// Runs the login check each time the owner is resumed; once that ends,
// launches the follow-up task on the view model.
suspend fun SplashLifecycleCoroutine(
    owner: androidx.lifecycle.LifecycleOwner,
    viewModel: LoginViewModel,
    args: Bundle,
    context: Context,
) {
    // repeatOnLifecycle only returns once the lifecycle is destroyed, so the final launch waits
    // until then.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.launch {
                        // Read fresh on every resume.
                        val isLoggedIn = viewModel.analyticsTracker.isLoggedIn()
                        viewModel.launch(
                            CheckoutDeliveryInfoContent(args, !isLoggedIn, viewModel, null, 10)
                        )
                        if (isLoggedIn) {
                            viewModel.connectionState.track(CheckoutClearSignal)
                        } else {
                            // Not logged in: store the logged-out state through the context.
                            viewModel.setLogged(context, false)
                        }
                    }
                }
    viewModel.launch(AnimationBookingDetailsViewModel(viewModel, null, 0))
}
