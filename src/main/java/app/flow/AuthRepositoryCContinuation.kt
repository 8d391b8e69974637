/*
 * Keeps the passed value in result, sets the sign bit of stateIndex, and returns retrieveUserToken
 * called with null.
 */
package app.flow

internal class AuthRepositoryCContinuation(private val repository: AuthRepository) {
    var result: Any? = null
    internal var stateIndex: Int = 0

     suspend fun invokeSuspend(j: kotlin.Any?): kotlin.Any? {
                result = j
                stateIndex = stateIndex or Int.MIN_VALUE
                return repository.retrieveUserToken(null)
            }
}
