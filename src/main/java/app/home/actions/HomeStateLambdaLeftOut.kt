// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeStateLambda.kt no longer
// holds (20 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeStateLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// 7a7516d7, e0add46f.
// What was dropped, and the proof: kind 0 (the home's password check's result) is built, but the keyed request it
// hands the prompt's effect to (the view model's deepLinkRequest, KeyedRequest, RequestReleaseLambda,
// PasswordExpirationKey) exists nowhere: the built kind runs the effect at once.
package app.home.actions
import app.requests.KeyedRequest
import app.requests.RequestReleaseLambda
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationResult
/**
 * Mode 0 expects a PasswordExpirationResult; any other mode expects the flow's FlowCollector.
 */
class HomeStateLambda(
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (mode) {
            // Handles a password expiration result
            0 -> {
                // Any other input type throws ClassCastException here.
                val passwordExpirationResult = input as PasswordExpirationResult
                // Notifies before the deep-link request is handled.
                viewModel.expiryNotifier.notifyIfExpiring()
                val deepLinkRequest = viewModel.deepLinkRequest
                // Keyed by PasswordExpirationKey; the release lambda is built on the same
                // deepLinkRequest.
                deepLinkRequest.handle(
                    KeyedRequest(
                        CoroutineEffect(passwordExpirationResult, viewModel, null, 15),
                        RequestReleaseLambda(deepLinkRequest, null, 0),
                        PasswordExpirationKey::class,
                    ),
                )
            }
            else -> {
                viewModel.offersUseCase
            }
        }
    }
}
