package app.viewstate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.dialog2.ErrorStateObserver
import app.events3.Event2
import app.events3.EventConsumer
import app.events3.SerializableUiState
import app.register.NetworkResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Watches a view model's events for a screen and shows the error and message dialogs among them
 * (ErrorStateObserver), in the owner's lifecycle scope. Its consumer is named after the view
 * model, so each event is shown once here and the screen's own event observer still receives it.
 */
class ViewModelStateHandler(
    private val owner: LifecycleOwner,
    viewModel: Any,
    private val fragment: Fragment,
    private val handle: NetworkResponse,
) : Observer<Any?> {

    private val consumer = EventConsumer(viewModel.javaClass.name)

    override fun onChanged(value: Any?) {
        val event = value as? Event2 ?: return
        val state = Ref.ObjectRef<SerializableUiState>()
        state.element = consumer.consume(event) ?: return
        owner.lifecycleScope.launch {
            ErrorStateObserver(state, fragment, handle)()
        }
    }
}
