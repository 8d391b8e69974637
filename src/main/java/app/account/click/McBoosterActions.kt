package app.account.click

import android.os.Bundle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.photo.PhotoSource
import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The staff card's members that its files call under names the build does not hold. Written from those calls.

/** [ErrorHandlingViewModel.setState] as McBoosterViewModel and ResultCallback call it. */
internal suspend fun ErrorHandlingViewModel.publish(state: UiState) = setState(state)

/** The view model itself: ResultCallback reads the fragment's view model through its lazy (`viewModel.value`). */
internal val McBoosterViewModel.value: McBoosterViewModel get() = this

/**
 * The card's load that McBoosterFragment starts in onStart (`DispatchFunction(viewModel, null, 4)`: a suspend
 * lambda of another R8-merged class than the built app.coroutine.tasks.DispatchFunction, which has no such
 * constructor; the fragment imports this one under that name). Kind 4 loads the employee's card.
 */
internal class McBoosterLoadLambda(
    private val viewModel: McBoosterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) viewModel.load()
    }
}

/**
 * The staff card's answer from the photo source chooser (PHOTO_SOURCE_REQUEST_KEY), as the compiled listener
 * (app.order.dialog.DispatchingFunction2 kind 11, left out with that R8-merged class) takes it: it stops
 * listening, then the gallery opens the image picker (images only, the launcher whose answer is a Uri) and the
 * camera takes a picture (the launcher whose answer is a Bitmap; the compiled camera branch runs a block,
 * FragmentSuspendBlock kind 23, that exists nowhere, so the camera starts at once).
 */
class PhotoSourceResultListener(private val fragment: McBoosterFragment) : (String, Bundle) -> Any? {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(key: String, bundle: Bundle): Any? {
        if (key == "PHOTO_SOURCE_REQUEST_KEY") {
            fragment.parentFragmentManager.clearFragmentResultListener("PHOTO_SOURCE_REQUEST_KEY")
            when (bundle.get("PHOTO_SOURCE_RESULT") as PhotoSource?) {
                PhotoSource.GALLERY -> (fragment.pickImageLauncher as androidx.activity.result.ActivityResultLauncher<Any?>).launch("image/*")
                PhotoSource.CAMERA -> (fragment.takePictureLauncher as androidx.activity.result.ActivityResultLauncher<Any?>).launch(null)
                null -> Unit
            }
        }
        return Unit
    }
}
