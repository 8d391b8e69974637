/*
 * Compose dialog wrappers plus converters between the app.http and app.network4 request and
 * response types. The dialogs route their close and button callbacks onto the caller's lambdas.
 * toRequest copies a RequestBody's status, timestamps, headers and body source into a
 * NetworkResponse. executeRequest builds a Request from a NetworkRequest's URL, method and
 * headers.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import app.flow.ViewStateFlow
import app.network4.HttpHeaders
import app.network4.HeadersMap
import app.network4.NetworkRequest
import app.network4.NetworkResponse
import app.network4.CoroutineOwner
import app.http.RequestBody
import app.http.RequestBuilder
import app.http.Request
import app.message.sheet.MessageBottomSheet
import app.message.sheet.MessageBottomSheetPayload
import app.ui.components.DeletionDialog
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

object DialogHelpers {

    @Composable
    fun showGenericError(onDismiss: () -> Unit) {
        // The sheet has no button texts, and both closing it and the secondary click call
        // onDismiss.
        MessageBottomSheet(
            MessageBottomSheetPayload(
                onClose = onDismiss,
                title = stringResource(R.string.error_generic_title),
                message = stringResource(R.string.complete_error_generic),
                primaryText = null,
                secondaryText = null,
                isFullscreen = false,
                onPrimaryClick = null,
                onSecondaryClick = onDismiss,
            ),
        )
    }

    @Composable
    fun showDeletionDialog(
        visible: Boolean,
        pluralIndex: ViewStateFlow?,
        onDeletion: () -> Unit,
    ) {
        // DeletionDialog's close callback takes two arguments, which are ignored, so every close
        // ends up calling onDeletion.
        DeletionDialog(
            visible = visible,
            state = pluralIndex,
            onClose = { _, _ -> onDeletion() },
        )
    }

    @Composable
    fun showRemovePaymentDialog(
        visible: Boolean,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // The visible flag is passed as isPrimaryBuilding, not as the sheet's visibility. Closing
        // the sheet and pressing No both call onCancel, and only Yes calls onConfirm.
        MessageBottomSheet(
            MessageBottomSheetPayload(
                onClose = onCancel,
                title = stringResource(R.string.edit_payment_remove_payment_method),
                message = null,
                primaryText = stringResource(R.string.yes),
                secondaryText = stringResource(R.string.no),
                isFullscreen = true,
                onPrimaryClick = onConfirm,
                onSecondaryClick = onCancel,
                isPrimaryBuilding = visible,
            ),
        )
    }

    /**
     * Headers are grouped by lower-cased name, keeping the order in which they were first seen.
     * For example, "Set-Cookie: a" and then "set-cookie: b" become "set-cookie" → [a, b].
     */
    fun toRequest(response: RequestBody): NetworkResponse {
        val code = response.code
        val sentAtMillis = response.sentAtMillis
        val receivedAtMillis = response.receivedAtMillis
        val iterator = response.headers.iterator()
        val headers = LinkedHashMap<String, MutableList<String>>()
        while (iterator.hasNext()) {
            // Each header element must be a Pair of two Strings, or the casts throw
            // ClassCastException.
            val pair = iterator.next() as Pair<*, *>
            val name = pair.first as String
            val value = pair.second as String
            // Locale.ROOT keeps lower-casing independent of the device locale, so rules such as
            // the Turkish dotless i cannot change the keys.
            val lowerCase = name.lowercase(Locale.ROOT)
            // Creates and registers the list the first time a name is seen, so later values for
            // that name append to the same list.
            val values = headers[lowerCase] ?: ArrayList<String>().also { headers[lowerCase] = it }
            values.add(value)
        }
        // toMap copies the grouped map, so the HeadersMap does not hold the LinkedHashMap itself.
        val httpHeaders = HeadersMap(headers.toMap())

        // The body is null when the response has no body; otherwise its source is wrapped in a
        // CoroutineOwner.
        val body: CoroutineOwner? = response.body?.source()?.let(::CoroutineOwner)
        return NetworkResponse(code, sentAtMillis, receivedAtMillis, httpHeaders, body, response)
    }

    /**
     * Copies only the URL, method and headers. The method is set with a null body.
     */
    suspend fun executeRequest(request: NetworkRequest): Request {
        val requestBuilder = RequestBuilder()
        requestBuilder.url(request.url)
        requestBuilder.method(request.method, null)
        val httpHeadersBuilder = request.headers
        val builderHttpHeaders = HttpHeaders(6)
        for (entry in httpHeadersBuilder.data.entries) {
            val key = entry.key
            val iterator = entry.value.iterator()
            // Adds each value separately, so a header with several values keeps all of them.
            while (iterator.hasNext()) {
                builderHttpHeaders.add(key, iterator.next())
            }
        }
        requestBuilder.headers(builderHttpHeaders.build())

        return Request(requestBuilder)
    }
}
