// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ZenvarelCardRegistrationUseCase.kt no longer holds (4 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ZenvarelCardRegistrationUseCase.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 9c8e527f, 88189b31.
package app.payment.zenvarel
class ZenvarelCardRegistrationUseCase(
    private val remoteSource: ZenvarelCardTokenDataSource,
    private val walletRepository: WalletRepository,
    private val sessionProvider: UserRequester,
) {
    suspend fun requestSession(): Result2<AuthenticatedUser> =
        runCatching { Success(sessionProvider.selectSession()) }
}
