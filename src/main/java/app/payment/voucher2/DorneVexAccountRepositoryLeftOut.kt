// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexAccountRepository.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DorneVexAccountRepository.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707.
package app.payment.voucher2
class DorneVexAccountRepository(
    private val localSource: DaoProvider,
    private val primaryClient: DorneVexAccountRepository2,
    private val secondaryClient: DorneVexAccountRepository2,
) : AccountDataSource {
}
