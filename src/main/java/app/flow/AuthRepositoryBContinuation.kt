/*
 * Saves the argument, sets the top bit of stateIndex, then returns whatever storeToken yields when
 * called with null.
 */
package app.flow

internal class AuthRepositoryBContinuation(private val repository: AuthRepository) {
    var result: Any? = null
    var argument: Any? = null
    internal var stateIndex: Int = 0

     suspend fun invokeSuspend(o: kotlin.Any?): kotlin.Any? {
                argument = o
                stateIndex = stateIndex or Int.MIN_VALUE
                return repository.storeToken(
                    null
                )
            }
}
