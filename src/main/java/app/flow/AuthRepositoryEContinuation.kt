/*
 * Stores the incoming value in result and sets the sign bit of stateIndex2, leaving stateIndex
 * untouched. It then returns fetchFidelityOrNull called with null.
 */
package app.flow

internal class AuthRepositoryEContinuation(private val repository: AuthRepository) {
    var result: Any? = null
    var userId: String? = null
    var request: Any? = null
    internal var stateIndex2: Int = 0
    internal var stateIndex: Int = 0

     suspend fun invokeSuspend(m: kotlin.Any?): kotlin.Any? {
                result = m
                stateIndex2 = stateIndex2 or Int.MIN_VALUE
                return repository.fetchFidelityOrNull(
                    null
                )
            }
}
