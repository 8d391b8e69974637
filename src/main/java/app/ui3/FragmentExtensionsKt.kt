/*
 * Looks up system services through a6.a_2.p(). For a given order, it subscribes a fragment's view
 * lifecycle to a lazily obtained RestaurantViewModel and then launches a job for that order.
 */
package app.ui3

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import fr.rallelix.mcdplus.domain.order.model.Order
import app.order.state.RestaurantViewModel

fun getSystemService(name: String): Any? = a6.a_2.p().getSystemService(name)

fun Fragment.observeOrder(order: Order) {
    val ownerProducer = dg0.e_2(this, 4)
    val viewModel = lazy(LazyThreadSafetyMode.NONE, kg0.b_2(21, this, ownerProducer))
    // viewLifecycleOwner throws when the fragment has no view, so observeOrder must run while the
    // view exists.
    val owner: LifecycleOwner = viewLifecycleOwner
    observeEvents(owner, viewModel.value as RestaurantViewModel, qb0.i_2(4, this, order))
    val value = viewModel.value as RestaurantViewModel
    value.launch(q5.h_2(value, order, null, 14))
}
