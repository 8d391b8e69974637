// Left out of the build (build/left-out.txt): the first commit's lines that AccountDeletionFragment.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AccountDeletionFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: dd615ea2, 7326dd9d, 3dfaced0.
package fr.rallelix.mcdplus.ui.account.deleteaccount
import accountdeletion.AccountDeletionScreen
class AccountDeletionFragment : ComposeScreenFragment() {
    override fun Screen() = AccountDeletionScreen(
        onBackClick = this::back,
        onDeletionConfirmed = this::deletionConfirmed,
    )
}
