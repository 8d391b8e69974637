/*
 * Keeps a carousel's title, loading flag, actions, items and more-items flag in Compose mutable
 * state, so composable content that reads them recomposes whenever a caller assigns one. Each
 * property reads and writes its own backing state directly, and loading is changed only through
 * setLoading while its state stays readable.
 */
package fr.rallelix.mcdplus.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.message.sheet.CarouselActions

abstract class BaseCarouselView<T : Any>(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs) {

    private val titleState: MutableState<String> = mutableStateOf("")
    /**
     * Starts true, so the carousel reads as loading until setLoading(false) is called.
     */
    val loadingState: MutableState<Boolean> = mutableStateOf(true)
    private val actionsState: MutableState<CarouselActions?> = mutableStateOf(null)
    private val itemsState: MutableState<List<T>> = mutableStateOf(emptyList())
    private val hasMoreItemsState: MutableState<Boolean> = mutableStateOf(false)

    var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    var actions: CarouselActions?
        get() = actionsState.value
        set(value) {
            actionsState.value = value
        }

    var items: List<T>
        get() = itemsState.value
        set(value) {
            itemsState.value = value
        }

    var hasMoreItems: Boolean
        get() = hasMoreItemsState.value
        set(value) {
            hasMoreItemsState.value = value
        }
}
