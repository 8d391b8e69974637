// Left out of the build (build/left-out.txt): the first commit's lines that SwileDorneVexGateway.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of SwileDorneVexGateway.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 15e00707, 6f868959.
package app.state
class SwileDorneVexGateway(
    private val transactionApi: SwileTransactionApi,
) : OrderPricer {
    private suspend fun fetchSwileAccountId(): String? =
    private suspend fun confirmPayment(
    ): Result2<Unit> = fetchSwileCredentials()?.let { refreshToken ->
        request {
            SwileInitializer(
            ).initialize()
        }.mapFailure { PaymentException(InvalidTransaction(PaymentType.DorneVex.Swile)) }
    } ?: GenericFailure(PaymentException(DisconnectedAccount(PaymentType.DorneVex.Swile)))
}
