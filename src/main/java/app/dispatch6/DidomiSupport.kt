/*
 * Hosts the trusted-devices navigation graph as a restartable composable, and turns the Didomi
 * ready callback into a suspend call. trustedDevicesScreen resolves a controller, either the given
 * one or a remembered new one, and remembers a graph builder keyed on that controller and both
 * callbacks. It then opens the app nav host at the "trustedDevices" route and registers itself for
 * restart with the same arguments.
 */
package app.dispatch6

import adapter.RecapAdapterBranch
import androidx.compose.runtime.Composer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import didomi.DidomiReadyCallback
import io.didomi.sdk.Didomi
import kotlinx.coroutines.suspendCancellableCoroutine
import recap.RecapAdapterToggle4
import app.trusteddevices.TrustedDevicesRoute
import app.compose.screens.ComposeUtils
import app.ui2.MembershipScreens

fun trustedDevicesScreen(
    onBack: () -> Unit,
    backHome: () -> Unit,
    navController: NavHostController?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(924359549)
    // Each callback sets its changed bit (4 or 32) or its same bit (2 or 16). The controller slot
    // is always marked with 0x80.
    val dirty = changed or
        (if (composer.changedInstance(onBack)) 4 else 2) or
        (if (composer.changedInstance(backHome)) 32 else 16) or
        0x80
    val controller: NavHostController?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        val dirtyDefaults: Int
        // When the defaults were already computed and are still valid, the given controller is
        // kept as-is. Otherwise a null controller is replaced by a remembered one.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirtyDefaults = dirty and 0x380.inv()
            controller = navController
        } else {
            controller = navController ?: ComposeUtils.rememberNavArgs(emptyArray<Navigator<*>>(), composer)
            dirtyDefaults = dirty and 0x380.inv()
        }
        composer.endDefaults()
        TrustedDevicesRoute.values()
        val invalid = ((dirtyDefaults and 0xe) == 4) or
            composer.changedInstance(controller) or
            ((dirtyDefaults and 0x70) == 32)
        var builder = composer.rememberedValue()
        // The builder is rebuilt when onBack (4), backHome (32) or the controller instance
        // changes.
        if (invalid || builder === Composer.Empty) {
            builder = RecapAdapterBranch(controller, onBack, backHome, 27)
            composer.updateRememberedValue(builder)
        }
        MembershipScreens.getAppNavHost(
            controller,
            "trustedDevices",
            null,
            null,
            null,
            null,
            null,
            null,
            builder as (NavGraphBuilder) -> Unit,
            composer,
            48,
        )
    } else {
        composer.skipToGroupEnd()
        controller = navController
    }
    // The restart lambda gets the resolved controller and the original flags.
    composer.endRestartGroup()?.updateScope(RecapAdapterToggle4(onBack, backHome, controller, changed, 21))
}

/** Suspends until the Didomi SDK reports that it is ready. */
suspend fun Didomi.awaitDidomiReady(): Unit = suspendCancellableCoroutine { continuation ->
    val callback = DidomiReadyCallback()
    // Both fields are set before onReady registers the callback, so they are already in place
    // whenever the SDK invokes it.
    callback.continuation = continuation
    callback.didomi = this@awaitDidomiReady
    onReady(callback)
}
