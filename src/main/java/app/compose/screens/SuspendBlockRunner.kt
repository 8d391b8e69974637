package app.compose.screens

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.news.NewsRepository
import app.store.DataStoreHolder
import app.webbridge.AuthCoordinator
import app.webbridge.FileToShare
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.loyalty.LoyaltyCatalogFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragmentState
import androidx.navigation.fragment.NavHostFragment
import fragmentutils.FragmentState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import remotelist.RemoteListMapper
import retrofit2.HttpException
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
     * tag. Most bodies return Unit; fetchRemoteList returns a value.
     */
    suspend operator fun invoke(input: Any?): Any? {
        return when (tag) {
            2 -> openWebView()
            7 -> fetchRemoteList()
            16 -> selectReward()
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

    private suspend fun fetchRemoteList(): Any? {
        val source = secondArg as NewsRepository
        val mapper = RemoteListMapper(source, 1)
        val errorHandler = ApiErrorBuilder()
        // Any failure from fetch or mapping is logged first and then classified. Either way a
        // failure ends as an empty list, so the caller sees the same result as an empty response.
        val result = runCatching { Success(mapper.map(source.service.fetch())) }
        result.exceptionOrNull()?.let { error ->
            Logger.e(error, "Error in api request : ${error.message}")
        }
        val outcome: Result2<Any?> = result.getOrElse { error ->
            val converted = runCatching {
                // Only HttpException is converted to a DomainFailure. An unreadable error body
                // becomes null rather than aborting the conversion, and if the conversion itself
                // throws, the result falls back to ErrorFailure.
                val apiError = if (error is HttpException) {
                    val response = error.response()
                    val errorBody = if (response != null) {
                        runCatching {
                            response.errorBody()?.let { body -> DataStoreHolder.DATA_STORE.parseToJsonElement(body.string()) }
                        }.getOrNull()
                    } else {
                        null
                    }
                    errorHandler.handler.handle(HttpError(error.code(), error.message(), errorBody))
                } else {
                    null
                }
                apiError?.let { NetworkFailure(it) }
            }.getOrNull()
            converted ?: GenericFailure(error)
        }
        return when (outcome) {
            is Success -> outcome.value
            is Failure -> emptyList<Any?>()
        }
    }

    private suspend fun selectReward(): Any? {
        val fragment = receiver as LoyaltyCatalogFragment
        // The reward is selected only while FragmentState reports the fragment alive.
        if (FragmentState.isAlive(fragment)) {
            fragment.viewModel.selectReward(
                NavHostFragment.findNavController(fragment),
                firstArg as Product,
                secondArg as RewardSimple
            )
        }
        return Unit
    }

    private suspend fun sendApiRequest(): Any? {
        val viewModel = receiver as AuthCoordinator
        viewModel.sendEvent(FileToShare(firstArg as String, secondArg as String))
        return Unit
    }
}
