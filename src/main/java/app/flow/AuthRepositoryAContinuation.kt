/*
 * Stores the incoming value in result, sets the top bit of stateIndex, then returns
 * fetchOrRefreshSafe's result for repository.
 */
package app.flow

internal class AuthRepositoryAContinuation(private val repository: AuthRepository) {
    var result: Any? = null
    internal var stateIndex: Int = 0

     suspend fun invokeSuspend(j: kotlin.Any?): kotlin.Any? {

                result = j
                stateIndex = stateIndex or Int.MIN_VALUE

                return AuthRepository.fetchOrRefreshSafe(repository, null)
            }
}
