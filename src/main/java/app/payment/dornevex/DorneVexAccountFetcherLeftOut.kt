// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountFetcher.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of DorneVexAccountFetcher.kt edited
// so that it compiles (it is in now): the handler's and the loader's parameters are named code/customerId and
// forceRefresh/accountType.
package app.payment.dornevex
class DorneVexAccountFetcher(
) {
    suspend fun fetchAccount(
    ): Result<DorneVexAccount, RemoteApiError> {
        val authenticationResult = dorneVexAccountSynchronizer.authorizeAccount(
            orderToken = orderToken,
            ticketToken = ticketToken,
        ).normalized()
        return when (authenticationResult) {
            is Success -> {
                val account = dorneVexAccountProvider.loadAccount(
                    fromRemote = true,
                    localAccount = localAccount,
                )
            }
        }
    }
}
