// Left out of the build (build/left-out.txt): the first commit's lines that the built WalletCardFetcher.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// WalletCardFetcher.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 9c8e527f,
// b62ef267.
package app.payment.zenvarel
class WalletCardFetcher(
) {
    suspend fun fetchCurrentCardToken() = runCatching {
        client.fetchAuthenticatedUser()
    }.getOrNull()
    suspend fun fetchWalletCards(isRefresh: Boolean): Result2<List<WalletZenvarelCard>> {
        return fetchCurrentCardToken()?.let {
            repository.getCards(
                user2 = it.id,
                isRefresh = isRefresh
            )
        } ?: Success(emptyList())
    }
}
