// Left out of the build (build/left-out.txt): the first commit's lines that the built ZenvarelCardRepository.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ZenvarelCardRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 9c8e527f,
// 88189b31.
package app.payment.zenvarel
class ZenvarelCardRepository(
    private val remoteSource: ZenvarelCardTokenDataSource,
    private val walletRepository: WalletRepository,
) {
    suspend fun createTemporaryCard(request: ZenvarelCardRegistrationRequest): Result2<TemporaryZenvarelCard> {
        return when (val validation = walletRepository.validateTemporaryCard(card)) {
        }
    }
}
