package data.loyalty.model

/**
 * A suspend source of one value: each implementer makes one remote call (chosen by its fields) and
 * answers what the call returns. Written: exists nowhere; its one member is the form its callers
 * use (RestaurantSuspendAction and ZenvarelTransactionRequest override execute(), ApiTaskLambda and
 * PaymentProcessor call it), the type argument as ZenvarelTransactionRequest names it.
 */
interface Fetcher<T> {
    suspend fun execute(): T
}
