/*
 * Records its argument in result and sets stateIndex's sign bit, which makes it negative. It then
 * returns fetchOrRefresh's answer for a null first argument and false.
 */
package app.flow

internal class AuthRepositoryDContinuation(private val repository: AuthRepository) {
    var result: Any? = null
    internal var stateIndex: Int = 0
    var refresh: Boolean = false
    suspend fun invokeSuspend(k: kotlin.Any?): kotlin.Any? {
                result = k
                stateIndex = stateIndex or Int.MIN_VALUE
            return repository.fetchOrRefresh(
                    null,
                    false,
                )
            }
}
