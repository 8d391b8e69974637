package dornevex.registration.nav

import app.di4.Failure
import app.di4.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * RegistrableMealVouchersViewModel's start-up work (the shrinker's suspend lambda kind 3, `new
 * SystemServiceAccessor(this, null)`; written from the view model's fields, as the lambda exists nowhere): the
 * providers that can be linked, as DorneVexRegistrar computes them (its `analytics` field), for the order's payment
 * choice the order's own options (`isOrder`, inferred: the registrar's flag picks the order's eligible options over
 * all enabled ones), become the [MealVouchersLoaded] state; a failure goes out as the list's one event.
 */
@Suppress("UNCHECKED_CAST")
class SystemServiceAccessor(
    private val viewModel: RegistrableMealVouchersViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.analytics.getDorneVexOptions(viewModel.isOrder)) {
            is Success -> (viewModel.mutableState as MutableStateFlow<Any?>).value =
                MealVouchersLoaded(result.value.mealVouchers.map { it.value })
            is Failure -> (viewModel.eventChannel as Channel<Any?>).send(result)
            else -> Unit
        }
    }
}
