/*
 * Fragment extensions that show alert dialogs for message and error states, start guest-status
 * coroutines, set up a container-transform enter transition, register a back-press callback and
 * attach view model effect observers. The two dialog functions build a non-cancellable or
 * cancellable AlertDialog, call refresh on the NetworkResponse and hand it a listener that
 * dismisses the dialog, then suspend in AlertDialogLauncher.showAndAwait until the dialog returns.
 * Cancellation is rethrown, while any other failure is logged and swallowed. Coroutines and
 * callbacks are bound to viewLifecycleOwner, so they end with the fragment's view.
 */
package app.dialog2

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.compat.DeviceCompat
import app.di.StringFormatter
import app.dialogresult.AlertDialogLauncher
import androidx.appcompat.app.AlertDialog
import app.dialogs.AlertDialogHandle
import alert.AlertData
import alert.ErrorAlertState
import app.dao.DaoProvider
import app.handlers.SwitchHandler
import logging.Logger
import app.loyalty2.GuestActionCoroutine
import app.dialog3.ImageIllustration
import app.di6.ActionGlobalMessageDialog
import androidx.navigation.fragment.NavHostFragment
import app.payment.webflow.BackPressedCallback
import app.register.NetworkResponse
import app.register.ComposeFragment
import app.viewmodel.ChallengeSink
import app.suspend.MultiCaseSuspendLambda
import app.theme.ThemeColors
import app.threading.MainThreadChecker
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform
import app.typed.ThemeAttributeResolver
import app.viewstate.ViewModelStateHandler
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Navigates to the global message dialog with the event's title, message, action label and an
 * illustration from its icon resource. findNavController throws if the fragment is not inside a
 * NavHostFragment.
 */
fun Fragment.showEventMessage(event: AlertData) {
    val navController = NavHostFragment.findNavController(this)
    val title = event.title
    val message = event.message
    val arguments = ImageIllustration(event.iconRes)
    navController.navigate(
        ActionGlobalMessageDialog(title, message, event.actionLabel, null, false, false, arguments)
    )
}

suspend fun Fragment.showMessageDialog(
    handle: NetworkResponse,
    title: CharSequence?,
    message: CharSequence,
) {
    // The whole build-and-await sequence sits in one try, so a failure at any step is logged below
    // instead of reaching the caller.
    try {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setView(null)
        builder.setCancelable(false)
        val dialog = builder.create()
        // The handle is refreshed before its listener is set, so it can dismiss this dialog from
        // outside while the call is still suspended.
        handle.refresh()
        handle.setListener(AlertDialogHandle(dialog::dismiss))
        val positiveCaption = context!!.resources.getString(
            R.string.error_generic_buttons_ok
        )
        val positive = Pair(positiveCaption, true)
        val negativeCaption = DeviceCompat.requireAppContext().resources.getText(
            android.R.string.ok
        )
        val negative = Pair(negativeCaption, positive)
        // Suspends until the dialog produces a result, which this function ignores.
        AlertDialogLauncher.showAndAwait(dialog, negative, null, false)
    } catch (e: Throwable) {
        // Rethrowing cancellation lets the caller's coroutine cancel normally instead of logging
        // it as a dialog error.
        if (e is CancellationException) throw e
        Logger.e(e, StringFormatter.concat("Error for show alert dialog : ", e.message))
    }
}

suspend fun Fragment.showRetryDialog(
    event: ErrorAlertState,
    handle: NetworkResponse,
) {
    try {
        val dialogContext = requireContext()
        val title = context!!.resources.getText(
            R.string.error_generic_title
        )
        // When the event has no message, the generic retry text is used.
        var message: CharSequence? = event.message
        if (message == null) {
            message = context!!.resources.getText(
                R.string.error_generic_retry
            )
        }
        val builder = AlertDialog.Builder(dialogContext)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setView(null)
        // Unlike the message dialog, this one can be cancelled by the user.
        builder.setCancelable(true)
        val dialog = builder.create()
        handle.refresh()
        handle.setListener(AlertDialogHandle(dialog::dismiss))
        val positiveCaption = context!!.resources.getString(
            R.string.error_generic_buttons_retry
        )
        val positive = Pair(positiveCaption, true)
        val negativeCaption = context!!.resources.getString(
            R.string.error_generic_buttons_ok
        )
        val negative = Pair(negativeCaption, false)
        // The retry button maps to true and OK to false. A non-Boolean result would throw
        // ClassCastException, which the catch below logs.
        val result = AlertDialogLauncher.showAndAwait(dialog, positive, negative, false) as Boolean
        // retryAction runs only on an explicit retry answer.
        if (result) {
            event.retryAction.invoke()
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Any other failure while building or awaiting the dialog is logged and not rethrown.
        Logger.e(e, StringFormatter.concat("Error for show alert dialog : ", e.message))
    }
}

fun Fragment.launchGuestAction(isUserAGuestUseCase: DaoProvider, function: () -> Unit) {
    // Launched in the view lifecycle scope, so the work is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(
        block = GuestActionCoroutine(isUserAGuestUseCase, this, function, null, 2)
            as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Builds a container transform over the nav host container, with a theme-resolved duration, a
 * transparent scrim and one container color.
 */
fun Fragment.setupSharedElementTransition(arcMotion: Boolean) {
    val transform = MaterialContainerTransform()
    if (arcMotion) {
        transform.setPathMotion(MaterialArcMotion())
    }
    // Limits drawing of the transform to the nav host container view.
    transform.drawingViewId = R.id.nav_host_container
    val themedContext = context!!
    // Resolves the integer duration attribute from the theme, reusing a cached TypedValue
    val duration: Int
    // On the main thread the cached TypedValue is reused without locking. Other threads lock the
    // shared instance, because callers may use it at the same time.
    if (MainThreadChecker.mainThread == Thread.currentThread()) {
        val theme = themedContext.theme
        val typedValue = ThemeAttributeResolver.mainThreadValue
        // With resolveRefs true, references are followed to the final value. An unresolvable
        // attribute throws NotFoundException.
        if (!theme.resolveAttribute(R.attr.motionDurationLong1, typedValue, true)) {
            throw Resources.NotFoundException(
                "Couldn't resolve attribute resource #0x" +
                    Integer.toHexString(R.attr.motionDurationLong1) + " from the theme of this Context."
            )
        }
        val type = typedValue.type
        // Only decimal or hex integer values are accepted. Any other type fails require with
        // IllegalArgumentException.
        require(type == TypedValue.TYPE_INT_DEC || type == TypedValue.TYPE_INT_HEX) {
            ThemeAttributeResolver.unexpectedTypeMessage(typedValue, "int")
        }
        duration = typedValue.data
    } else {
        val typedValue = ThemeAttributeResolver.sharedValue
        duration = synchronized(typedValue) {
            if (!themedContext.theme.resolveAttribute(R.attr.motionDurationLong1, typedValue, true)) {
                throw Resources.NotFoundException(
                    "Couldn't resolve attribute resource #0x" +
                        Integer.toHexString(R.attr.motionDurationLong1) + " from the theme of this Context."
                )
            }
            val type = typedValue.type
            require(type == TypedValue.TYPE_INT_DEC || type == TypedValue.TYPE_INT_HEX) {
                ThemeAttributeResolver.unexpectedTypeMessage(typedValue, "int")
            }
            typedValue.data
        }
    }
    // The resolved integer becomes the transition duration in milliseconds.
    transform.duration = duration.toLong()
    // Color 0 is fully transparent, so no dimming scrim is drawn.
    transform.scrimColor = 0
    val color = ThemeColors.containerColor(context!!)
    transform.containerColor = color
    // Start and end share the same color, so the container does not change color mid-transition.
    transform.startContainerColor = color
    transform.endContainerColor = color
    sharedElementEnterTransition = transform
}

fun ComposeFragment.handleBackPressed(function: () -> Unit) {
    // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        BackPressedCallback(function, this, 1)
    )
}

fun Fragment.launchGuestCheck(isUserAGuestUseCase: DaoProvider) {
    val onGuest = SwitchHandler(16)
    // Uses the same view lifecycle scope as launchGuestAction.
    viewLifecycleOwner.lifecycleScope.launch(
        block = MultiCaseSuspendLambda(this, isUserAGuestUseCase, onGuest, null, 9)
            as suspend CoroutineScope.() -> Unit
    )
}

fun Fragment.observeViewModels(
    viewModels: List<Any>,
    handle: NetworkResponse,
) {
    for (viewModel in viewModels) {
        // viewLifecycleOwner throws if the view does not exist, so this must run after view
        // creation.
        val owner = viewLifecycleOwner
        // View models without a state store are skipped. Observation follows the view
        // lifecycle.
        val stateStore = (viewModel as? ChallengeSink)?.stateStore
        // Each view model gets its own handler tied to this fragment and the shared handle.
        stateStore?.publicEffect?.observe(
            owner,
            ViewModelStateHandler(owner, viewModel, this, handle)
        )
    }
}
