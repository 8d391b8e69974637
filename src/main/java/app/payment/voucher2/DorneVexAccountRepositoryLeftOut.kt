// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountRepository.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DorneVexAccountRepository.kt edited so that it compiles (it is in now). The commits that changed the file give the
// proof for each: 15e00707; fetchAccount's type (a meal-voucher type: its users read the account's token from it,
// app.dornevex.DorneVexAccountLoader and app.state.SwileDorneVexGateway its refreshToken).
package app.payment.voucher2
class DorneVexAccountRepository(
    private val localSource: DaoProvider,
    private val primaryClient: DorneVexAccountRepository2,
    private val secondaryClient: DorneVexAccountRepository2,
) : AccountDataSource {
    override suspend fun fetchAccount(account: PaymentType.DorneVex.Account): PaymentType.DorneVex.Account? {
    }
}
