// Left out of the build (build/left-out.txt): the first commit's lines that the built AlertDialogHelper.kt no
// longer holds (53 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of AlertDialogHelper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 960aaef6,
// 60345975, ef110e3b, 618fe504, 64e77d35, 74f27d5d, e6d4840a, 329f351c, 5ae1081d.
package app.dialog2
import app.alert.AlertParams
import app.auth.login.ObserverAdapter
import app.components.ComponentViewModel
import app.dialogs.AlertDialogBuilder
import app.errors.AlertData
import app.errors.ErrorAlertState
import app.guest.IsUserAGuestUseCase
import app.logging.Logger
import app.logging2.CompositeHandler
import app.navargs.AlertArguments
import app.navigation.MessageDirections
import app.navigation.NavigationUtils
import app.register.AlertDialogHandle
import app.transition.ArcPathMotion
import app.transition.ContainerTransform
fun Fragment.showEventMessage(event: AlertData) {
    val navController = NavigationUtils.findNavController(this)
    val arguments = AlertArguments(event.extras)
    navController.navigate(
        MessageDirections.actionToMessage(title, message, event.actionLabel, null, false, arguments, 736)
    )
}
suspend fun Fragment.showMessageDialog(
    handle: AlertDialogHandle,
    title: CharSequence,
) {
    try {
        val builder = AlertDialogBuilder(requireContext())
        val params = builder.params as AlertParams
        params.title = title
        params.message = message
        params.customView = null
        params.cancelable = false
        handle.dismissDialog()
        handle.registerDialog(dialog)
        val positive = CompositeHandler(positiveCaption, true)
        val negativeCaption = DeviceCompat.getAppContext().resources.getText(
        )
        val negative = CompositeHandler(negativeCaption, positive)
    } catch (e: Throwable) {
    }
}
suspend fun Fragment.showRetryDialog(
    handle: AlertDialogHandle,
) {
    try {
        val builder = AlertDialogBuilder(dialogContext)
        val params = builder.params as AlertParams
        params.title = title
        params.message = message
        params.customView = null
        params.cancelable = true
        handle.dismissDialog()
        handle.registerDialog(dialog)
        val positive = CompositeHandler(positiveCaption, true)
        val negative = CompositeHandler(negativeCaption, false)
    } catch (e: Throwable) {
        Logger.instance.logError(e, StringFormatter.format("Error for show alert dialog : ", e.message))
    }
}
fun Fragment.launchGuestAction(isUserAGuestUseCase: IsUserAGuestUseCase, function: () -> Unit) {
}
fun Fragment.setupSharedElementTransition(arcMotion: Boolean) {
    val transform = ContainerTransform()
    if (arcMotion) {
        transform.setPathMotion(ArcPathMotion())
    }
}
fun Fragment.launchGuestCheck(isUserAGuestUseCase: IsUserAGuestUseCase) {
}
fun Fragment.observeViewModels(
    viewModels: List<ComponentViewModel>,
    handle: AlertDialogHandle,
) {
    for (viewModel in viewModels) {
        // View models whose state is not a StateStore are skipped. Observation follows the view
        val stateStore = viewModel.state as? StateStore
        stateStore?.liveData?.observe(
            ObserverAdapter(2, ViewModelStateHandler(owner, viewModel, this, handle))
        )
    }
}
