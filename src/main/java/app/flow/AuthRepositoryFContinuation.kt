/*
 * Puts its argument into result and ORs Int.MIN_VALUE into stateIndex so the top bit is set. It
 * then returns loyaltyDataFor(false) from repository.
 */
package app.flow

internal class AuthRepositoryFContinuation(private val repository: AuthRepository) {
    var result: Any? = null
    internal var stateIndex: Int = 0
    var refresh: Boolean = false
    suspend fun invokeSuspend(k: kotlin.Any?): kotlin.Any? {
                result = k
                stateIndex = stateIndex or Int.MIN_VALUE
                return repository.loyaltyDataFor(
                    false,
                )
            }
}
