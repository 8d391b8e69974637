// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountActionContinuation.kt
// no longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of AccountActionContinuation.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// aa52db15.
package account.menu
internal suspend fun AccountViewModel.onAccountAction() {
    if (offersRepository.isAuthenticated()) {
        launchAction {
        }
    } else {
        launchLoad(exceptionDisplay = LoadingExceptionFactory) {
        }
    }
}
internal suspend fun AccountViewModel.onAccountActionTaken() {
    accountRepository.post(AccountActionTaken)
}
