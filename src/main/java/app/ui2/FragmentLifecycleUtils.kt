/*
 * Compose and Fragment glue. One function registers a location-state observer on the current
 * lifecycle until the effect is disposed or its keys change. The other routes a back press either
 * to reorder handling or to the checkout handler's back action.
 */
package app.ui2

import android.content.Context
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.location.GpsStateObserver
import app.location.ResultListener
import app.order.RecapHolder
import app.order.Reorder
import app.restaurant.dallebex.CheckoutHandler
import app.ui3.observeOrder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Composable
fun observeLifecycle(observer: ResultListener) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    val locationObserver = GpsStateObserver {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    // Keyed on lifecycleOwner and observer, so the observer added is the one from the composition where
    // a key last changed. onDispose removes that same instance.
    DisposableEffect(lifecycleOwner, observer) {
        locationObserver.listener = observer
        lifecycleOwner.lifecycle.addObserver(locationObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(locationObserver) }
    }
}

/**
 * Both lookups are lazy delegates. The holder is resolved on every call, but the handler only on
 * the non-Reorder branch.
 */
fun Fragment.handleFragmentBack() {
    val holder: RecapHolder by inject()
    val handler: CheckoutHandler by viewModel()
    when (val state = holder.state) {
        is Reorder -> observeOrder(state.order)
        else -> handler.dispatch { handler.onBackClick() }
    }
}
