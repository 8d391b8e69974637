package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.concurrency.ErrorHandlingViewModel
import app.events3.EventConsumer
import app.events3.UiState
import app.state3.StateStore
import app.viewmodel.ChallengeSink
import com.md.mcdonalds.gomcdo.R

@Composable
fun AccountSection(
    accountSection: AccountSectionModel
) {
    // The theme's spacing scale (dimens_uikit.xml): the gap above a section is its large step, the
    // title's inset its normal step.
    val modifier = Modifier.padding(top = dimensionResource(R.dimen.large))
    Column(
        modifier = modifier
    ) {
        val text = accountSection.titleRes
        // Material3's label style, which ThemedBox fills from the app typography (headline04).
        val textStyle = MaterialTheme.typography.labelLarge
        val modifier2 = Modifier.padding(dimensionResource(R.dimen.normal))
        Text(
            text = string(text),
            modifier = modifier2,
            style = textStyle
        )
        VerticalSpace()
    }
}

fun observeFragmentEvents(
    fragment: Fragment,
    vm: ErrorHandlingViewModel,
    handler: (Any?) -> Unit
) {
    val store: Any? = vm.stateStore
    // If the store is not a StateStore, nothing is observed and the handler is never called.
    if (store is StateStore) {
        // This uses the view's lifecycle rather than the fragment's, so the observer is removed
        // when the view is destroyed. Reading it before the view exists throws.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        dispatchEvents(store, viewLifecycleOwner, ScreenTags.nameOf(fragment), handler)
    }
}

fun observeEvents(
    owner: LifecycleOwner,
    vm: ChallengeSink,
    handleEvents: (Any?) -> Unit
) {
    val stateStore = vm.stateStore
    if (stateStore is StateStore) {
        dispatchEvents(stateStore, owner, ScreenTags.nameOf(owner), handleEvents)
    }
}

fun observeFragmentState(
    fragment: Fragment,
    vm: ErrorHandlingViewModel,
    onState: (UiState?) -> Unit
) {
    val store = vm.stateStore
    if (store is StateStore) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // State goes through publicState, while one-off effects go through publicEffect in
        // dispatchEvents.
        store.publicState.observe(viewLifecycleOwner, ObserverAdapter2(2, viewLifecycleOwner, onState))
    }
}

fun observeState(
    owner: LifecycleOwner,
    vm: ChallengeSink,
    onState: (UiState?) -> Unit
) {
    val stateStore = vm.stateStore
    if (stateStore is StateStore) {
        stateStore.publicState.observe(owner, ObserverAdapter2(2, owner, onState))
    }
}

/** [observeEvents] called on the owner whose lifecycle bounds the observation (an activity, a fragment or its view). */
@JvmName("observeEventsOf")
fun LifecycleOwner.observeEvents(vm: ChallengeSink, handleEvents: (Any?) -> Unit) = observeEvents(this, vm, handleEvents)

/** [observeState] called on the owner whose lifecycle bounds the observation (an activity, a fragment or its view). */
@JvmName("observeStateOf")
fun LifecycleOwner.observeState(vm: ChallengeSink, onState: (UiState?) -> Unit) = observeState(this, vm, onState)

fun dispatchEvents(
    store: StateStore,
    owner: LifecycleOwner,
    name: String,
    handleEvents: (Any?) -> Unit
) {
    // Each effect observer gets an EventConsumer tagged with the screen name passed in.
    store.publicEffect.observe(
        owner,
        ObserverAdapter(EventConsumer(name), owner, handleEvents)
    )
}
