// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountService.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of DorneVexAccountService.kt
// edited so that it compiles (it is in now). The commits that changed the file give the proof for each:
// 1e181351, 848ec39f.
package app.payment.voucher2
class DorneVexAccountService(private val container: PaymentContainer) : DorneVexAccountRepository2 {
    override suspend fun AccountDto.saveBalance(userId: String) {
    }
}
