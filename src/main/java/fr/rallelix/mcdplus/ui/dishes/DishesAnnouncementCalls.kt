package fr.rallelix.mcdplus.ui.dishes

import androidx.navigation.fragment.findNavController
import app.dishes.DishesRetryPolicy
import app.storage.counter.DishAnnouncementCounterStore
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/*
 * The members DishesAnnouncementFragment calls that its view model (app.dishes.DishesRetryPolicy, which holds only
 * the tracker) and its base do not hold. Written from their callers.
 */

/** The announcement's button: leaves it (ReceiverActionFunction kind 19, the fragment's `validate` reference, pops the back stack). */
fun DishesAnnouncementFragment.validate() {
    findNavController().popBackStack()
}

/** Runs [block] in the view model's scope, its errors going to the view model's handling. */
fun DishesRetryPolicy.execute(block: suspend CoroutineScope.() -> Unit) = launch(block)

/**
 * Counts one more showing of the announcement in its counter (the `dishesAnnouncementCounter` store, through
 * IncrementDishCounterAction, which nothing else creates). Inferred: the view model of this version holds the
 * store; this one holds only the tracker, so the store is Koin's.
 */
suspend fun DishesRetryPolicy.markAnnouncementSeen() {
    GlobalContext.get().get<DishAnnouncementCounterStore>().increment()
}
