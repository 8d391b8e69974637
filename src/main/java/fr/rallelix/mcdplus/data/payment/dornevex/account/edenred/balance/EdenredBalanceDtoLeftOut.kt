// Left out of the build (build/left-out.txt): the first commit's lines that the built EdenredBalanceDto.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EdenredBalanceDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 88189b31.
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.balance
data class EdenredBalanceDto(
) : DorneVexAccountBalanceDto {
    override fun getBalance() = data.firstOrNull()?.availableAmount?.div(100.0) ?: 0.0
}
