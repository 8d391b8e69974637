package data.loyalty.model

/**
 * A remote request that runs its own call; apiCall uses call() for it instead of executing a Retrofit
 * call.
 */
interface SuspendableCall {
    suspend fun call(): Any?
}
