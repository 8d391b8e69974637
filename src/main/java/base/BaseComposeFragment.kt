package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.viewmodel.BaseViewModel
import event.UiEvent
import kotlinx.coroutines.launch

/**
 * The Compose screen base that the fragments importing base.BaseComposeFragment extend. It exists nowhere in the
 * project, so it is written from those subclasses (inferred): each draws its screen in [Content], names the view
 * models it works with in one of the ways below (each subclass picks one: [screenViewModel], [viewModelBase],
 * [displayState], [getComponents], [viewModels], [getItems], [provideState]) and takes their events in [onEvent] or
 * [handleEvent]. The events are the ones a [BaseViewModel] sends on its event channel (its `stateFlow`), which this
 * base collects while the view is started, as ComposeScreenFragment's screens have their view models observed.
 * [showHeader] is given by the subclasses and read by none of them. A `viewModel` member is not declared here:
 * three subclasses hold a private `viewModel` of their own (two others override one; they name their view model
 * in one of the ways above once they come in).
 */
abstract class BaseComposeFragment(val showHeader: Boolean = false) : Fragment() {

    @Composable
    abstract fun Content()

    open fun screenViewModel(): BaseViewModel? = null

    open val viewModelBase: BaseViewModel? get() = null

    open val displayState: BaseViewModel? get() = null

    open fun getComponents(): List<BaseViewModel> = emptyList()

    open fun viewModels(): List<ViewModel> = emptyList()

    open fun getItems(): List<Any> = emptyList()

    open fun provideState(): BaseViewModel? = null

    /** An event of the view models; the subclass handles it here or in [handleEvent]. */
    open fun onEvent(event: UiEvent) = Unit

    open fun handleEvent(event: UiEvent) = Unit

    /** Every view model the subclass names, each once. */
    internal open fun observedViewModels(): List<Any> =
        (listOfNotNull(screenViewModel(), viewModelBase, displayState, provideState()) +
            getComponents() + viewModels() + getItems()).distinct()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // As ComposeScreenFragment: transitions animate the view as one unit, and the composition lives as long as
        // the view's lifecycle.
        isTransitionGroup = true
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Inside apply, a bare Content() would be the ComposeView's own.
        setContent { this@BaseComposeFragment.Content() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observedViewModels().filterIsInstance<BaseViewModel>().forEach { model ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    model.stateFlow.collect { event ->
                        // Events that are not UiEvents are not the screen's: nothing takes them.
                        if (event is UiEvent) {
                            onEvent(event)
                            handleEvent(event)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The same base under the name VehicleChoiceFragment and FidelityTutoFragment import (`ComposeFragment(true)`, with
 * Content, handleEvent and provideState as here); app.register.ComposeFragment is another class (an XML layout's).
 */
typealias ComposeFragment = BaseComposeFragment
