package app.compose.screens

import app.webbridge.AuthCoordinator
import app.webbridge.FileToShare
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragmentState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import userdata.UrlParameterRepository
import app.effects.actions.NetworkRequest2
import weburl.UrlFormatter

/**
 * Each instance runs one suspend body chosen by tag. The three fields are cast to whatever that
 * body expects, so a receiver or argument of the wrong type fails with ClassCastException at the
 * cast, not earlier.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlockRunner(
    var receiver: Any?,
    var firstArg: Any?,
    val secondArg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val tag: Int
) : suspend (CoroutineScope) -> Unit {

    /** The one-capture form its Java creators use: the captured value is [secondArg]. */
    constructor(secondArg: Any?, completion: Continuation<*>?, tag: Int) : this(null, null, secondArg, completion, tag)

    /** The body run as a launched coroutine: the scope is this lambda's argument. */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke(scope as Any?)
    }

    /**
     * The input is the lambda's own argument: a scope, collector or connection, depending on the
     * tag. Each body returns Unit.
     */
    suspend operator fun invoke(input: Any?): Any? {
        return when (tag) {
            2 -> openWebView()
            25 -> sendApiRequest()
            else -> throw IllegalArgumentException("Unknown tag: $tag")
        }
    }

    private suspend fun openWebView(): Any? {
        val viewModel = secondArg as NetworkRequest2
        val baseUrl = viewModel.baseUrl
        val url = if (baseUrl == null) {
            null
        } else {
            UrlFormatter.format(baseUrl, (viewModel.request.repository as UrlParameterRepository).fetchParameter())
        }
        viewModel.setState(GenericWebViewFragmentState(url, viewModel.path))
        return Unit
    }

    private suspend fun sendApiRequest(): Any? {
        val viewModel = receiver as AuthCoordinator
        viewModel.sendEvent(FileToShare(firstArg as String, secondArg as String))
        return Unit
    }
}
