package app.legals.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.contentstack.StackHolder
import app.legals.ErrorState
import app.legals.HyperLinkClicked
import app.legals.LoadedState
import app.legals.LoadingState
import com.contentstack.sdk.CachePolicy
import com.contentstack.sdk.Entry
import com.contentstack.sdk.Error
import com.contentstack.sdk.ResponseType
import com.contentstack.sdk.SingleQueryResultCallback
import fr.rallelix.mcdplus.domain.contentstack.models.ColdContentDomain
import fr.rallelix.mcdplus.domain.contentstack.models.PageContentDomain
import fr.rallelix.mcdplus.domain.contentstack.models.RichTextDomain
import fr.rallelix.mcdplus.ui.account.legals.detail.ColdContentState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.json.JSONObject

/**
 * The legal page's view model (app.legals.LegalsScreen's). No file holds it; written from its callers: the screen
 * reads [state] and [events]; the page is the one the navigation names (NavigateToLegalDetail's
 * `coldContentType`, an entry id of ColdContentType). Inferred from the CMS classes beside it
 * (app.contentstack.ColdContentQuery, ColdContentCS): the page is the CMS's "cold_content" entry of that uid,
 * read from the app's stack (StackHolder), its fields title, url, uid and page_content (each a rich_text with
 * its content). A page the stack does not hold, or a failed read, is told by an [ErrorState] event.
 */
class LegalsViewModel(savedStateHandle: SavedStateHandle, private val stackHolder: StackHolder) : ViewModel() {

    private val coldContentType: String? = savedStateHandle["coldContentType"]

    private val mutableState = MutableStateFlow<ColdContentState>(LoadingState)
    val state: StateFlow<ColdContentState> = mutableState

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    init {
        load()
    }

    private fun load() {
        val stack = stackHolder.stack
        val uid = coldContentType
        if (stack == null || uid == null) {
            eventChannel.trySend(ErrorState("No content for $uid"))
            return
        }
        val query = stack.contentType("cold_content").query()
        query.setCachePolicy(CachePolicy.NETWORK_ELSE_CACHE)
        query.where("uid", uid)
        query.findOne(object : SingleQueryResultCallback() {
            override fun onCompletion(responseType: ResponseType?, entry: Entry?, error: Error?) {
                if (error != null || entry == null) {
                    eventChannel.trySend(ErrorState(error?.errorMessage ?: "No content for $uid"))
                } else {
                    mutableState.value = LoadedState(domainOf(entry.toJSON()))
                }
            }
        })
    }

    /** A link of the page: the screen opens it (LegalsContent). */
    fun onLinkClicked(uri: String) {
        eventChannel.trySend(HyperLinkClicked(uri))
    }

    private fun domainOf(json: JSONObject?): ColdContentDomain? = json?.let {
        val pages = it.optJSONArray("page_content")
        ColdContentDomain(
            title = it.optString("title").takeIf { title -> title.isNotEmpty() },
            url = it.optString("url").takeIf { url -> url.isNotEmpty() },
            uid = it.optString("uid").takeIf { uid -> uid.isNotEmpty() },
            pageContent = (0 until (pages?.length() ?: 0)).map { index ->
                val richText = pages!!.optJSONObject(index)?.optJSONObject("rich_text")
                PageContentDomain(richText?.let { text -> RichTextDomain(text.optString("content")) })
            },
        )
    }
}
