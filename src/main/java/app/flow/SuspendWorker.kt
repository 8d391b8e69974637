package app.flow

import android.content.Intent
import app.concurrency.ErrorHandlingViewModel
import app.di4.Failure
import app.payment.webflow.LoadUrlAction
import app.payment.webflow.PaymentResultViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One coroutine body class shared by several screens, run as the body (scope, continuation) of a
 * launch or a launched effect; the continuation passed to the constructor is always null. [kind]
 * picks the body and the types [first] and [second] are cast to, so a mismatched pair throws
 * ClassCastException when the block runs, not when it is built.
 *
 * Kinds created in the project: 2 (PaymentResultViewModel's start), 3 (catalog detail deep-link
 * check), 17 (a failure handed to a view model after popping the back stack), 25 (notification
 * permission request).
 */
class SuspendWorker(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalPermissionsApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val intent = first as Intent
                val viewModel = second as PaymentResultViewModel
                // The page to open comes with the start intent, beside the result URL the view
                // model reads at construction (PaymentService puts both extras).
                viewModel.submit(LoadUrlAction(intent.getStringExtra("EXTRA_PAY_URL") ?: ""))
            }

            3 -> {
                val viewModel = first as CatalogDetailViewModel
                // The callback runs only when a restaurant and its mode are already set.
                viewModel.checkDeepLinkRequirements(second as () -> Unit)
            }

            17 -> {
                val failure = first as Failure
                val viewModel = second as ErrorHandlingViewModel
                // The failure goes through the view model's own error handling, with the state it
                // holds now.
                viewModel.handleError(failure.error as Exception, viewModel.stateStore.state)
            }

            25 -> {
                val permissionState = first as PermissionState
                val onPermissionResult = second as (Boolean) -> Unit
                // Already granted: the caller hears it at once. Otherwise the system request is
                // shown.
                if (permissionState.status.isGranted) {
                    onPermissionResult(true)
                } else {
                    permissionState.launchPermissionRequest()
                }
            }
        }
    }
}
