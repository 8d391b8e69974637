package app.coroutine.tasks

import android.graphics.Bitmap
import app.account.click.McBoosterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A task that a view model runs (one class for several, picked by [i]). Written: the class exists nowhere. The
 * one kind built is 15, the staff card's new photo (app.account.click.ResultCallback: the view model and the
 * photo's bitmap): the view model uploads it. The kinds that left-out files create (18, 22, with other view
 * models) show their bodies in no file, so the constructor takes kind 15's types only.
 */
internal class TaskSuspendLambda(
    private val viewModel: McBoosterViewModel,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") task: Continuation<*>?,
    private val i: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (i == 15) viewModel.uploadPhoto(bitmap)
    }
}
