package app.customer

import app.coroutines4.MultiStateSuspendLambda

class StateRunner(val state: OrderedItem) {

    /** Runs the holder's work on its own dispatcher. */
    suspend fun runSuspending() {
        // Throws ClassCastException if the state is not a ConsentHolder.
        val holder = state as ConsentHolder
        val dispatcher = holder.dispatchers.dispatcher()
        aj0.h0_2.y(MultiStateSuspendLambda(holder, null, 5), dispatcher)
    }
}
